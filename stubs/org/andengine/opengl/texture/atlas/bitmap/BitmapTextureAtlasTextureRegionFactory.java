/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

/** Places asset images into an atlas; each region has its image's own size. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * An image that cannot be read is logged and gives an empty region; one that does not fit the
	 * atlas at the given place throws IllegalArgumentException.
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, final Context pContext,
			String pAssetPath, int pX, int pY) {
		final String path = sAssetBasePath + pAssetPath;
		int width = 0, height = 0;
		try {
			BitmapTexture image = new BitmapTexture(null, () -> pContext.getAssets().open(path));
			width = image.getWidth();
			height = image.getHeight();
		} catch (IOException e) {
			Debug.e(e);
		}
		if (pX < 0 || pY < 0 || pX + width > pAtlas.getWidth() || pY + height > pAtlas.getHeight()) {
			throw new IllegalArgumentException(path + " (" + width + "x" + height + " at " + pX + "," + pY
					+ ") does not fit the " + pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas");
		}
		return new TextureRegion(width, height);
	}
}
