/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
	/** A region covering the whole texture. */
	public static TextureRegion extractFromTexture(ITexture pTexture) {
		return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
	}
}
