/*
 * Runs a drag-and-drop letter matching exercise on an AndEngine scene. Four picture sprites sit in
 * a row at y=140 and four letter sprites sit below them at y=370. onCreateEngineOptions fixes a
 * landscape camera, onCreateResources loads the board and every image into textures, and
 * onCreateScene builds the sprites from those regions. Each drag of a lower letter ends in
 * checkForCollisionsWithTowers, which either snaps the letter onto its matching picture and counts
 * it, or sends it home; the fourth match plays a sound. onSetContentView layers a banner ad over
 * the render surface, and the arrows and Back key release audio before switching activity.
 */
package com.torvoto.android.alphabets.lite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

public class Exercise2 extends SimpleBaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELLS_VERTICAL = 12;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	// ===========================================================
	// Fields
	// ===========================================================

	int answerCount = 0;
	/**
	 * Camera size in world units; it is also used as the atlas size, so the board image fits at
	 * origin 0,0.
	 */
	private static int CAMERA_WIDTH = 1000;
	private static int CAMERA_HEIGHT = 580;
	Scene scene;

	private Letter eagle;
	private Letter frog;
	private Letter grasshopper;
	private Letter horse;
	/**
	 * Holds only the board image, at 0,0; every other image gets its own BitmapTexture.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;

	private ITextureRegion mHTextureRegion;

	private ITextureRegion mHorseTextureRegion;
	private ITextureRegion mFTextureRegion;
	private ITextureRegion mETextureRegion;
	private ITextureRegion mGTextureRegion;
	private TextureRegion mBgTexture;
	private ITextureRegion mForwardTextureRegion;
	private ITextureRegion mBackwardTextureRegion;

	private ITextureRegion mFrogTextureRegion;
	private ITextureRegion mGrassHoperTextureRegion;
	private ITextureRegion mEagleTextureRegion;

	Camera mCamera;

	AdView adView;
	MediaPlayer player;
	int ival = 0;
	private InterstitialAd interstitial;

	@Override
	public EngineOptions onCreateEngineOptions() {

		// Touch coordinates and every sprite position below are in this 1000x580 space, whatever
		// the screen size, because FillResolutionPolicy stretches it to fill the display.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {

		// Applies only to the factory call below, which resolves "board.png" to gfx/board.png; the
		// stream openers bypass the factory, so they spell out full asset paths.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, "board.png", 0, 0);

		try {
			// Each image gets its own opener, which the texture calls to read the asset from the
			// APK, so each picture is a separate texture, not a slot in the atlas.
			final ITexture eTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/e.png");
						}
					});
			final ITexture fTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/f.png");
						}
					});
			final ITexture gTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/g.png");
						}
					});
			final ITexture hTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/h.png");
						}
					});

			
			final ITexture eagleTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/eagle.png");
						}
					});
			final ITexture frogTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/frog.png");
						}
					});
			final ITexture grasshopperTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/grasshoper.png");
						}
					});
			final ITexture horseTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/horse.png");
						}
					});

			final ITexture forwardTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/forward.png");
						}
					});

			final ITexture backwardTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {

							return Exercise2.this.getAssets().open(
									"gfx/backward.png");
						}
					});
			// Each texture must be loaded through the texture manager, or its sprite has nothing
			// to draw; the extracted regions then span each whole image.
			eTexture.load();
			fTexture.load();
			gTexture.load();
			hTexture.load();
			frogTexture.load();
			grasshopperTexture.load();
			eagleTexture.load();
			horseTexture.load();
			forwardTexture.load();
			backwardTexture.load();
			mETextureRegion = TextureRegionFactory
					.extractFromTexture(eTexture);
			mFTextureRegion = TextureRegionFactory
					.extractFromTexture(fTexture);
			mGTextureRegion = TextureRegionFactory
					.extractFromTexture(gTexture);
			mHTextureRegion = TextureRegionFactory
					.extractFromTexture(hTexture);

			mFrogTextureRegion = TextureRegionFactory
					.extractFromTexture(frogTexture);
			mGrassHoperTextureRegion = TextureRegionFactory
					.extractFromTexture(grasshopperTexture);
			mEagleTextureRegion = TextureRegionFactory
					.extractFromTexture(eagleTexture);
			mHorseTextureRegion = TextureRegionFactory
					.extractFromTexture(horseTexture);

			mForwardTextureRegion = TextureRegionFactory
					.extractFromTexture(forwardTexture);

			mBackwardTextureRegion = TextureRegionFactory
					.extractFromTexture(backwardTexture);

			this.mBitmapTextureAtlas.load();

		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {

		// Logs the frame rate periodically while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		scene = new Scene();
		final Sprite bg = new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager());
		final SpriteBackground bkground = new SpriteBackground(bg);
		scene.setBackground(bkground);

		eagle = new Letter('e', 100, 140, mEagleTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Centres the sprite on the finger: a 64-wide sprite touched at x=400 gets
				// x=400-32=368. Moves happen on every event, including moves between down and up.
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				// Checked on both down and up. On down the letter is usually still far from the
				// pictures, so it collides with none and is snapped back to its home spot. On up
				// the drop is judged.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};
		frog = new Letter('f', 300, 140, mFrogTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};
		grasshopper = new Letter('g', 500, 140, mGrassHoperTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};
		horse = new Letter('h', 700, 140, mHorseTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};

		// The lower row is placed in the order g, h, e, f, different from the pictures above.
		// moveLettertoOriginalPos must hold these same x positions, or a failed drop sends a
		// letter somewhere else.
		Letter g = new Letter('g', 100, 370, mGTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};

		Letter h = new Letter('h', 300, 370, mHTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};

		Letter e = new Letter('e', 500, 370, mETextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};

		Letter f = new Letter('f', 700, 370, mFTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2 - 0, pSceneTouchEvent.getY() - this.getHeight()
						/ 2 - 0);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForCollisionsWithTowers(this);
				}
				return true;
			}
		};

		// The forward arrow sits near the top right of the 1000-wide camera; the backward arrow
		// sits at the top left.
		Sprite forward = new Sprite(850, 8, mForwardTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Navigation happens only on release, so touching and sliding off still triggers
				// it when the finger lifts.
				if (pSceneTouchEvent.isActionUp()) {
					// releaseAudio itself calls finish(), so this screen is already finishing
					// before the next activity starts.
					releaseAudio();
					final Intent intent = new Intent(Exercise2.this,
							Exercise3.class);
					// With NO_HISTORY the next exercise is not kept on the back stack once the
					// user leaves it.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					startActivityForResult(intent, 0);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					finish();
				}

				return true;
			}
		};

		Sprite backward = new Sprite(8, 8, mBackwardTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					releaseAudio();
					final Intent intent = new Intent(Exercise2.this,
							Exercise1.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					startActivityForResult(intent, 0);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					finish();
				}

				return true;
			}
		};

		scene.attachChild(eagle);
		scene.attachChild(frog);
		scene.attachChild(grasshopper);
		scene.attachChild(horse);
		scene.attachChild(g);
		scene.attachChild(h);
		scene.attachChild(e);
		scene.attachChild(f);
		scene.attachChild(forward);
		scene.attachChild(backward);

		// Only the four lower letters and the two arrows receive touches; the pictures stay fixed
		// because they are never registered.
		scene.registerTouchArea(e);
		scene.registerTouchArea(f);
		scene.registerTouchArea(g);
		scene.registerTouchArea(h);
		scene.registerTouchArea(forward);
		scene.registerTouchArea(backward);

		// Binds a touch to the area hit on down, so a fast drag keeps moving the same letter even
		// when the finger outruns the sprite's bounds.
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		return scene;

	}

	/**
	 * Tests the dragged letter against all four pictures. collided records any overlap, and
	 * matchletter records an overlap with the picture whose expected character equals the
	 * letter's. Example: 'g' dropped over the horse gives collided=true and matchletter=false, so
	 * it returns to (100,370). Dropped over the grasshopper, it snaps there and is counted. If it
	 * overlaps two pictures, the last matching test sets dest.
	 */
	private void checkForCollisionsWithTowers(final Letter letter) {
		boolean matchletter = false;
		Letter dest = null;
		boolean collided = false;

		if (letter.collidesWith(eagle)) {
			collided = true;
			// getLetter returns a boxed Character: equals compares it here, and == in
			// moveLettertoOriginalPos unboxes it.
			if (letter.getLetter().equals('e')) {
				dest = eagle;
				matchletter = true;
			}
		}

		if (letter.collidesWith(horse)) {
			collided = true;
			if (letter.getLetter().equals('h')) {
				dest = horse;
				matchletter = true;
			}
		}
		if (letter.collidesWith(grasshopper)) {
			collided = true;
			if (letter.getLetter().equals('g')) {
				dest = grasshopper;
				matchletter = true;
			}
		}
		if (letter.collidesWith(frog)) {
			collided = true;
			if (letter.getLetter().equals('f')) {
				dest = frog;
				matchletter = true;
			}
		}

		// No overlap at all sends the letter home, as does an overlap with only wrong pictures.
		if (!collided) {
			moveLettertoOriginalPos(letter);

		} else {
			if (collided && !matchletter)
				moveLettertoOriginalPos(letter);
			else if (collided && matchletter) {
				// The width/2 and height terms cancel, so the letter's top-left corner lands
				// exactly on the picture's top-left corner.
				letter.setPosition(dest.getX() + dest.getWidth() / 2
						- dest.getWidth() / 2, dest.getY() + dest.getHeight()
						- dest.getHeight());
				// Once unregistered, a placed letter gets no more touches, so it cannot be moved
				// off or counted a second time; answerCount thus rises at most once per letter.
				scene.unregisterTouchArea(letter);

				answerCount++;
				// Equality, not >=, so the sound starts once, when the fourth distinct letter is
				// placed.
				if (answerCount == 4) {
					// Kept in a field so releaseAudio and onDestroy can free the player later.
					player = MediaPlayer.create(this, R.raw.marvellous);
					player.start();
				}
			}
		}

	}

	/**
	 * Home spots per character, matching where onCreateScene creates each lower letter; a
	 * character outside e to h leaves the position unchanged.
	 */
	private void moveLettertoOriginalPos(Letter letter) {
		if (letter.getLetter() == 'e')
			letter.setPosition(500, 370);
		if (letter.getLetter() == 'f')
			letter.setPosition(700, 370);
		if (letter.getLetter() == 'g')
			letter.setPosition(100, 370);
		if (letter.getLetter() == 'h')
			letter.setPosition(300, 370);

	}

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		// Replaces the engine's default content view so the banner can be stacked in a FrameLayout
		// with the render surface; views added later draw on top.
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
						| Gravity.TOP);

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);

		// Hidden until an ad arrives; the listener below makes it visible on the UI thread, since
		// the callback may come from elsewhere.
		adView.setVisibility(View.GONE);

		// Colour 0 is fully transparent, so the game shows around the banner.
		adView.setBackgroundColor(0);
		// Show the banner only once an ad has been loaded
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				Exercise2.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});

			}

		});
		adView.refreshDrawableState();

		// The request is tagged as child-directed, and the emulator is registered as a test device
		// so it receives test ads.
		AdRequest request = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(request);

		// setLayerType exists only from API 11, hence the version check before switching the ad
		// view to software rendering.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// This override takes over the work of the base class, so the surface must be created and
		// given the engine as renderer here, or nothing is drawn.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the surface so the banner draws over the game, top centre.
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}

	/**
	 * Frees the completion sound and nulls the field so onDestroy does not release it again. It
	 * also finishes the activity, so every caller ends this screen.
	 */
	public void releaseAudio() {
		if (player != null) {
			player.release();
			player = null;
		}
		finish();

	}

	/**
	 * Sets ival, then builds and requests an interstitial on the UI thread; the listener shows it
	 * as soon as it reports loaded.
	 */
	public void adViewInterstial() {
		ival = 1;
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Create the interstitial.
				interstitial = new InterstitialAd(Exercise2.this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true)
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
				// Begin loading the interstitial.
				interstitial.loadAd(adRequest);

				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}
				});

			}
		});

	}

	/**
	 * Calls the base finish() directly.
	 */
	protected void Quit() {
		super.finish();

	}

	protected static final int MENU_RESET = 0;
	protected static final int MENU_QUIT = MENU_RESET + 1;
	protected MenuScene mMenuScene;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player exists only after the fourth match and is nulled by releaseAudio, so it may
		// be null here.
		if (player != null) {
			player.release();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves for the menu screen, with no history, instead of the previous activity.
		// Returning true stops the default Back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(this, MenuScreen.class);
			Quit();
			in.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(in);
			return true;

		}
		// Releases audio, finishes, and calls onStop directly, then falls through to the default
		// key handling.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			releaseAudio();
			Quit();
			onStop();

		}
		return super.onKeyDown(keyCode, event);
	}
}
