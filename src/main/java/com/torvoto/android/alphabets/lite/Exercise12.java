/*
 * Runs one drag-and-match exercise on an AndEngine scene: four picture targets sit in a row at
 * y=140, four draggable letters sit below at y=370, and each picture is paired with one of the
 * characters q, r, s or t. AndEngine calls onCreateEngineOptions, then onCreateResources, then
 * onCreateScene, so the camera is built first, the texture regions are filled next, and the scene
 * then uses both. Each letter's touch handler moves it under the finger and calls
 * checkForCollisionsWithTowers. That method either snaps the letter onto its matching picture and
 * counts it, or sends it back through moveLettertoOriginalPos. Forward, backward and back-key
 * navigation all pass through releaseAudio, while onSetContentView places a banner ad over the
 * game surface.
 */
package com.torvoto.android.alphabets.lite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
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

/**
 * Exercise in which the letters q, r, s and t are dragged onto their
 * matching pictures.
 */
public class Exercise12 extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELLS_VERTICAL = 12;
	/**
	 * 1000 by 580 sets both the camera's visible area and the size of the background atlas;
	 * board.png is placed at the atlas origin and must fit inside that rectangle.
	 */
	private static int CAMERA_WIDTH = 1000;
	private static int CAMERA_HEIGHT = 580;
	// ===========================================================
	// Fields
	// ===========================================================
	private BitmapTextureAtlas mBitmapTextureAtlas;

	/**
	 * Only this background region comes from the shared atlas; each region below is extracted from
	 * a texture of its own.
	 */
	private TextureRegion mBgTexture;
	private ITextureRegion mSTextureRegion;
	private ITextureRegion mSnakeTextureRegion;
	private ITextureRegion mTTextureRegion;
	private ITextureRegion mUTextureRegion;
	private ITextureRegion mVTextureRegion;
	private ITextureRegion mVaseTextureRegion;
	private ITextureRegion mUnicornTextureRegion;
	private ITextureRegion mTortoiseTextureRegion;
	private ITextureRegion mForwardTextureRegion;
	private ITextureRegion mBackwardTextureRegion;

	/**
	 * These four are the drop targets that checkForCollisionsWithTowers reads, so onCreateScene
	 * must assign them before any letter can be touched.
	 */
	private Letter snake;
	private Letter tortoise;
	private Letter unicorn;
	private Letter vase;

	/**
	 * Stays null until the fourth correct answer creates it; releaseAudio and onDestroy both
	 * release it.
	 */
	MediaPlayer player;
	AdView adView;
	Scene scene;
	Camera mCamera;
	/**
	 * Counts the letters snapped onto their matching pictures. Only checkForCollisionsWithTowers
	 * changes it, and nothing resets it while the activity lives.
	 */
	int answerCount = 0;

	protected static final int MENU_RESET = 0;
	protected static final int MENU_QUIT = MENU_RESET + 1;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera is kept in a field because the engine options need it. FillResolutionPolicy
		// stretches the 1000 by 580 view to fill the whole screen instead of letterboxing it.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// create new engine options object.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	@Override
	protected void onCreateResources() {
		// The base path applies only to createFromAsset calls through this factory; the stream
		// openers below give their full "gfx/" paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this
				.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);

		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "board.png",
						0, 0);

		// Each BitmapTexture reads its image through an opener that returns a fresh asset stream
		// on every call, so the texture can reopen the file whenever it needs the pixels, such as
		// on load.
		try {
			final ITexture sTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/s.png");
				}
			});
			final ITexture tTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/t.png");
				}
			});
			final ITexture uTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/u.png");
				}
			});
			final ITexture vTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/v.png");
				}
			});
			final ITexture tortoiseTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/mtortise.png");
				}
			});
			final ITexture unicornTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/municorn.png");
				}
			});
			final ITexture snakeTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/msnake.png");
				}
			});
			final ITexture vaseTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/mvase.png");
				}
			});

			final ITexture forwardTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/forward.png");
				}
			});

			final ITexture backwardTexture = new BitmapTexture(this
					.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/backward.png");
				}
			});

			// A texture must be loaded before any sprite drawn with it can appear.
			sTexture.load();
			tTexture.load();
			uTexture.load();
			vTexture.load();
			tortoiseTexture.load();
			unicornTexture.load();
			snakeTexture.load();
			vaseTexture.load();
			forwardTexture.load();
			backwardTexture.load();

			// Each region covers its whole texture, so every sprite built from it has the image's
			// own pixel size.
			mSTextureRegion = TextureRegionFactory.extractFromTexture(sTexture);
			mTTextureRegion = TextureRegionFactory.extractFromTexture(tTexture);
			mUTextureRegion = TextureRegionFactory.extractFromTexture(uTexture);
			mVTextureRegion = TextureRegionFactory.extractFromTexture(vTexture);
			mTortoiseTextureRegion = TextureRegionFactory
					.extractFromTexture(tortoiseTexture);
			mUnicornTextureRegion = TextureRegionFactory
					.extractFromTexture(unicornTexture);
			mSnakeTextureRegion = TextureRegionFactory
					.extractFromTexture(snakeTexture);
			mVaseTextureRegion = TextureRegionFactory
					.extractFromTexture(vaseTexture);
			mForwardTextureRegion = TextureRegionFactory
					.extractFromTexture(forwardTexture);
			mBackwardTextureRegion = TextureRegionFactory
					.extractFromTexture(backwardTexture);
			// This runs last inside the try, so an IOException from any texture above also skips
			// this atlas load and every assignment after the failing texture.
			mBitmapTextureAtlas.load();
		} catch (IOException e) {
			// The error is only logged and the activity continues.
			Debug.e(e);
		}

	}

	@Override
	protected Scene onCreateScene() {

		// FPSLogger periodically logs the frame rate to the debug output.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		scene = new Scene();

		// The background sprite sits at the origin and shows the board image.
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				mBgTexture, getVertexBufferObjectManager()));

		scene.setBackground(bg);

		// The first four Letter objects are the pictures, spaced 200 apart from x=100 to x=700 and
		// paired with q, r, s and t. They are not registered as touch areas below, so the scene
		// never passes touches to them.
		snake = new Letter('q', 100, 140, mSnakeTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// The check also runs on ACTION_DOWN, so a letter that is tapped without being
				// dragged is judged at once; if it overlaps no picture, it goes back to its start.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				// Returning true consumes the event.
				return true;
			}
		};

		tortoise = new Letter('r', 300, 140, mTortoiseTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		unicorn = new Letter('s', 500, 140, mUnicornTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		vase = new Letter('t', 700, 140, mVaseTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		// The draggable letters use the same x positions as the pictures, but at y=370.
		// moveLettertoOriginalPos repeats these coordinates, so a change here must be made there
		// too. The image each letter shows comes from the region passed in, not from its variable
		// name; for example, 's' draws mUTextureRegion.
		final Letter s = new Letter('s', 100, 370, mUTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		final Letter t = new Letter('t', 300, 370, mVTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		final Letter q = new Letter('q', 500, 370, mSTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		final Letter r = new Letter('r', 700, 370, mTTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// keep the letter centred under the finger
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth()
						/ 2f, pSceneTouchEvent.getY() - this.getHeight() / 2f);

				// on finger down or up, check whether the letter lies on a
				// picture
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					checkForCollisionsWithTowers(this);

				return true;
			}
		};

		// The forward button at (850, 8) acts only on ACTION_UP, so pressing it and sliding away
		// does nothing until the finger lifts.
		final Sprite forward = new Sprite(850, 8, mForwardTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// releaseAudio itself calls finish(), so this activity is already finishing
					// before the next one starts.
					releaseAudio();
					final Intent intent = new Intent(Exercise12.this,
							Exercise13.class);
					startActivityForResult(intent, 0);
					// The fade transition applies to the startActivityForResult call just above.
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					finish();
				}
				return true;
			}
		};

		// The backward button at (8, 8) follows the same sequence as forward but opens Exercise11.
		final Sprite backward = new Sprite(8, 8, mBackwardTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					releaseAudio();
					final Intent intent = new Intent(Exercise12.this,
							Exercise11.class);
					startActivityForResult(intent, 0);
					overridePendingTransition(R.anim.fadein, R.anim.fadeout);
					finish();
				}
				return true;
			}
		};

		// Attach order is draw order: the pictures come first, the letters are drawn over them,
		// and the buttons are drawn on top.
		scene.attachChild(snake);
		scene.attachChild(tortoise);
		scene.attachChild(unicorn);
		scene.attachChild(vase);
		scene.attachChild(s);
		scene.attachChild(t);
		scene.attachChild(q);
		scene.attachChild(r);
		scene.attachChild(forward);
		scene.attachChild(backward);

		// Only the four draggable letters and the two buttons receive touches.
		scene.registerTouchArea(q);
		scene.registerTouchArea(r);
		scene.registerTouchArea(s);
		scene.registerTouchArea(t);

		scene.registerTouchArea(forward);
		scene.registerTouchArea(backward);

		// Binding keeps sending move and up events to the area hit on ACTION_DOWN, even after a
		// fast drag leaves its bounds.
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		return scene;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void checkForCollisionsWithTowers(final Letter letter) {
		// Checks the dropped letter against all four pictures in a fixed order: snake, vase,
		// tortoise, unicorn. collided records overlap with any picture, while dest and matchletter
		// record overlap with the picture whose character equals the letter's getLetter() value.
		// For example, an 'r' overlapping both snake and tortoise sets collided, sets dest to
		// tortoise, and snaps onto it. An 'r' over the snake alone counts as collided with no
		// match, so it returns to its start.
		Letter dest = null;
		boolean matchletter = false;
		boolean collided = false;

		if (letter.collidesWith(snake)) {
			collided = true;
			if (letter.getLetter().equals('q')) {
				dest = snake;
				matchletter = true;
			}
		}

		if (letter.collidesWith(vase)) {
			collided = true;
			if (letter.getLetter().equals('t')) {
				dest = vase;
				matchletter = true;
			}
		}

		if (letter.collidesWith(tortoise)) {
			collided = true;
			if (letter.getLetter().equals('r')) {
				dest = tortoise;
				matchletter = true;
			}
		}

		if (letter.collidesWith(unicorn)) {
			collided = true;
			if (letter.getLetter().equals('s')) {
				dest = unicorn;
				matchletter = true;
			}
		}

		// A letter overlapping no picture goes back to where it started.
		if (!collided)
			moveLettertoOriginalPos(letter);

		else {
			if (collided) {
				// Overlapping only pictures of other characters also sends the letter back.
				if (!matchletter)
					moveLettertoOriginalPos(letter);
				else {
					if (collided) {
						if (matchletter) {
							// Both offsets cancel, so the letter lands on the picture's top-left
							// corner. For the snake picture at (100, 140), the letter moves to
							// (100, 140).
							letter.setPosition(((dest.getX() + dest.getWidth()
									/ 2) - (dest.getWidth() / 2)),
									(dest.getY() + dest.getHeight())
											- (dest.getHeight()));
							// Once unregistered, the letter gets no new touches from the scene, so
							// it stays on its picture.
							scene.unregisterTouchArea(letter);
							answerCount++;
							// 4 equals the number of draggable letters, so the sound plays when
							// the last one is placed.
							if (answerCount == 4) {
								// win!
								player = MediaPlayer.create(
										this, R.raw.marvellous);
								// The player is kept in a field so releaseAudio or onDestroy can
								// release it later.
								player.start();
							}
						}
					}

				}
			}
		}
	}

	// a letter dropped away from its matching picture goes back to its
	// starting position
	private void moveLettertoOriginalPos(final Letter letter) {
		// Each character has its own start point. A character other than these four leaves the
		// letter where it is.
		if (letter.getLetter() == 's')
			letter.setPosition(100, 370);

		if (letter.getLetter() == 't')
			letter.setPosition(300, 370);

		if (letter.getLetter() == 'q')
			letter.setPosition(500, 370);

		if (letter.getLetter() == 'r')
			letter.setPosition(700, 370);
	}

	// releasing the audio media player so other apps can play
	public void releaseAudio() {
		// The null check makes repeated calls harmless, and setting player to null stops onDestroy
		// from releasing it a second time.
		if (player == null)
			;
		else {
			player.release();
			player = null;
		}
		// Because finish() is called here, every caller ends this activity, including the back-key
		// path.
		finish();
	}

	/**
	 * Replaces the engine's default content view with a layout that holds both the game surface
	 * and an ad.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView() {
		// FrameLayout stacks its children, and each later child is drawn above the earlier ones.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT,
				Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);

		// Ad for this screen with publisher id.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		// The ad stays GONE until one loads, so it takes no space while empty.
		adView.setVisibility(View.GONE);

		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				// The listener switches to the UI thread before changing the view's visibility.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});
			}
		});

		adView.refreshDrawableState();

		// The request is tagged as child-directed, and the emulator is registered as a test device
		// so it gets test ads.
		final AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		// software layer for the ad view on Android 3.0 and above

		if (Build.VERSION.SDK_INT > 10) {
			// API levels 11 and higher support view layer types, so the ad view is drawn with a
			// software layer above the GL surface.
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Because the default content setup is replaced, this method must create the render
		// surface and attach the engine's renderer itself.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// The ad is added after the surface, so it draws over the game at top center.
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player can still be set here if the activity is destroyed without going through
		// releaseAudio.
		if (player != null)
			player.release();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean eventResult = false;
		// The back key releases audio, which also finishes this activity, opens MenuScreen, and
		// returns true so the system does not handle back again. All other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			final Intent in = new Intent(this, MenuScreen.class);
			startActivity(in);

			if (keyCode == KeyEvent.KEYCODE_HOME) {
				releaseAudio();
				this.finish();
				this.onStop();
			}

			eventResult = true;
		} else
			eventResult = super.onKeyDown(keyCode, event);

		return eventResult;
	}

}
