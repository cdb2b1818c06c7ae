package com.torvoto.android.alphabets.lite;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

/**
 * Match the letters, played as Exercise2 plays: four pictures in a row (gfx/<picture>.png) and
 * below them the four letter tiles (gfx/<letter>.png) to drag onto them. Each exercise names its
 * four letters, one picture a letter, and the screens its back and forward arrows open.
 */
public class MatchLetters extends BannerGameActivity {

	private static int CAMERA_WIDTH = 1000;
	private static int CAMERA_HEIGHT = 580;

	private final String letters;
	private final String[] pictures;
	private final Class<?> backward, forward;

	private TextureRegion mBgTexture;
	private final ITextureRegion[] mLetterRegions = new ITextureRegion[4];
	private final ITextureRegion[] mPictureRegions = new ITextureRegion[4];
	private ITextureRegion mForwardTextureRegion, mBackwardTextureRegion;
	private final Letter[] targets = new Letter[4];

	Camera mCamera;
	Scene scene;
	MediaPlayer player;
	int answerCount = 0;

	protected MatchLetters(String letters, String[] pictures, Class<?> backward,
			Class<?> forward) {
		this.letters = letters;
		this.pictures = pictures;
		this.backward = backward;
		this.forward = forward;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		final BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this,
				"board.png", 0, 0);
		try {
			for (int i = 0; i < 4; i++) {
				mLetterRegions[i] = load(letters.charAt(i) + ".png");
				mPictureRegions[i] = load(pictures[i] + ".png");
			}
			mForwardTextureRegion = load("forward.png");
			mBackwardTextureRegion = load("backward.png");
			atlas.load();
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		scene = new Scene();
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager())));

		// The pictures stand in the letters' order on the upper row. They take no touches.
		for (int i = 0; i < 4; i++) {
			targets[i] = new Letter(letters.charAt(i), 100 + 200 * i, 140,
					mPictureRegions[i], getVertexBufferObjectManager());
			scene.attachChild(targets[i]);
		}
		for (int i = 0; i < 4; i++) {
			final Letter tile = new Letter(letters.charAt(i), startX(i), 370,
					mLetterRegions[i], getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// The tile follows the finger, centred on it, and is judged on press and
					// release.
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
							pSceneTouchEvent.getY() - this.getHeight() / 2);
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
							|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			scene.attachChild(tile);
			scene.registerTouchArea(tile);
		}
		arrow(850, forward, mForwardTextureRegion);
		arrow(8, backward, mBackwardTextureRegion);
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		return scene;
	}

	/** The tiles start on the lower row in the order third, fourth, first, second letter. */
	private static float startX(int index) {
		return 100 + 200 * ((index + 2) % 4);
	}

	private void arrow(float x, final Class<?> to, ITextureRegion region) {
		final Sprite arrow = new Sprite(x, 8, region, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// releaseAudio also finishes this activity before the other screen starts.
					releaseAudio();
					startActivityForResult(new Intent(MatchLetters.this, to), 0);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					finish();
				}
				return true;
			}
		};
		scene.attachChild(arrow);
		scene.registerTouchArea(arrow);
	}

	/**
	 * A tile over its own picture snaps onto it and stays; over no picture or only over others it
	 * goes back to where it began. The fourth right drop plays the remark.
	 */
	private void checkForCollisionsWithTowers(final Letter letter) {
		Letter dest = null;
		for (Letter target : targets) {
			if (letter.collidesWith(target) && letter.getLetter().equals(target.getLetter())) {
				dest = target;
			}
		}
		if (dest == null) {
			letter.setPosition(startX(letters.indexOf(letter.getLetter())), 370);
		} else {
			letter.setPosition(dest.getX(), dest.getY());
			scene.unregisterTouchArea(letter);
			answerCount++;
			if (answerCount == 4) {
				player = MediaPlayer.create(this, R.raw.marvellous);
				player.start();
			}
		}
	}

	/** Frees the player and, as in Exercise2, finishes the activity. */
	public void releaseAudio() {
		if (player != null) {
			player.release();
			player = null;
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this exercise and opens the menu screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(this, MenuScreen.class);
			in.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(in);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
