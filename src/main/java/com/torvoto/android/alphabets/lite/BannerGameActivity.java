/*
 * Supplies what the game screens share: load turns an image under gfx/ into a texture region, and
 * onSetContentView builds the window as a frame layout with AndEngine's render view filling it and
 * a banner ad laid over its top centre. The banner starts hidden and appears only once the ad
 * listener reports a loaded ad. LetterPuzzle and MatchLetters call load from onCreateResources,
 * where the texture manager and assets are ready.
 */
package com.torvoto.android.alphabets.lite;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * What the new game screens share with PuzzleB and Exercise2: a texture region for each image in
 * gfx/, and the banner, hidden until an ad loads, at the top centre over the game view.
 */
public abstract class BannerGameActivity extends SimpleBaseGameActivity {
	AdView adView;

	/**
	 * Each call builds and loads a separate texture and returns a region that covers the whole
	 * image. A missing or unreadable asset throws IOException out of this method.
	 */
	ITextureRegion load(final String file) throws IOException {
		ITexture texture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
			@Override
			public InputStream open() throws IOException {
				// The stream is opened through this callback, so the asset path is only read when
				// the texture needs its pixels.
				return getAssets().open("gfx/" + file);
			}
		});
		texture.load();
		return TextureRegionFactory.extractFromTexture(texture);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		// The banner stays GONE until an ad arrives, so no empty box sits over the game before
		// then.
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The visibility change goes through runOnUiThread so the view is only changed on
				// the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});
			}
		});
		adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
		// setLayerType exists only from API 11, which is why the check and the NewApi suppression
		// are needed. On those versions the banner is drawn in a software layer.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// The render view replaces the one SimpleBaseGameActivity would set. It has to be bound to
		// mEngine here, or nothing is drawn.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		// The banner is added after the render view, so it is drawn on top of the game.
		frameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
		setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL));
	}
}
