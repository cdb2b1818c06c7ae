/*
 * A drag-and-match alphabet exercise screen built on AndEngine, with a banner ad overlaid on the
 * game view. onCreateEngineOptions fixes a 1000x580 landscape camera, onCreateResources loads a
 * board background and ten image textures, and onCreateScene places four picture sprites in a top
 * row at y 140, four draggable letter sprites in a bottom row at y 370, and forward and back
 * arrows. Dropping a letter on the picture carrying the same character snaps it there and locks
 * it, while any other drop sends it back through moveLettertoOriginalPos. After four matches a
 * sound plays, and the arrows or the Back key release audio and leave for another activity.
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

public class Exercise8 extends SimpleBaseGameActivity

{   
    
    
        
        public static final int CELLS_HORIZONTAL = 16;	
		public static final int CELLS_VERTICAL = 12;	
		public static final int CELL_HEIGHT = 32;
		public static final int CELL_WIDTH = 32;
		
		/**
		 * Besides sizing the camera, these two values also size the texture atlas that holds the
		 * board image.
		 */
		private static int CAMERA_WIDTH = 1000;				    // defines the camera width.
	private static int CAMERA_HEIGHT =580;			    // defines the camera height.

	

	/**
	 * Built in onCreateEngineOptions, which runs before resources and scene are created.
	 */
	Camera mCamera;									// In AndEngine the Java - cocos2d term camera == viewport.
	private TextureRegion mBgTexture;						// The background image.
	private BitmapTextureAtlas mBitmapTextureAtlas;			 

	
	/**
	 * The four picture targets; each sprite's character is the one a letter must carry to match
	 * it.
	 */
	private Letter caterpillar ;
	private Letter dice ;
	private Letter elephant ;
	private Letter fox ;
	/**
	 * Kept as a field so checkForCollisionsWithTowers can unregister a matched letter's touch
	 * area.
	 */
	Scene scene;
	/**
	 * player holds the completion sound; both players are released and nulled by releaseAudio.
	 */
	MediaPlayer player, match;
	private ITextureRegion mcaterpillarTextureRegion;
	private ITextureRegion mdiceTextureRegion;
	private ITextureRegion melephantTextureRegion;
	private ITextureRegion mfoxTextureRegion;
	private ITextureRegion mCTextureRegion;
	private ITextureRegion mDTextureRegion;
	private ITextureRegion mETextureRegion;
	private ITextureRegion mFTextureRegion;
	private ITextureRegion mForwardTextureRegion;
	private ITextureRegion mBackwardTextureRegion;
	
	/**
	 * Counts successful matches. Each match unregisters its letter, and the completion sound
	 * starts when the count equals exactly 4.
	 */
	int answerCount=0;

	@Override

	public EngineOptions onCreateEngineOptions() {
		// Contruct the Engine options
		
		mCamera = new Camera(0, 0, Exercise8.CAMERA_WIDTH , Exercise8.CAMERA_HEIGHT);
		
		// true requests full screen, and FillResolutionPolicy stretches the 1000x580 camera to the
		// whole display, so sprite coordinates are in camera units, not pixels.
		return new EngineOptions(true,ScreenOrientation.LANDSCAPE_FIXED,new FillResolutionPolicy(),mCamera);
	}
		
		
		@Override
		protected void onCreateResources() {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");	// Images are located in the to be constructed "assets/gfx/" directory.
		
			// A single atlas the size of the camera holds only board.png at offset 0,0.
			mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
			
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "board.png", 0, 0);
	       
			// Each of these images gets its own texture, loaded straight from the assets.
			
			try 
			{
				

				// BitmapTexture opens the stream through this opener when it is constructed and
				// again when loaded, so a missing asset raises IOException here and jumps to the
				// catch.
				final ITexture caterpillarTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
						public InputStream open() throws IOException {
						return getAssets().open("gfx/caterpillar.png");
					}
				});
				
				final ITexture diceTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/dice.png");
				}
			});
				
				final ITexture elephantTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/elephant.png");
				}
			});
				
				final ITexture foxTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/mfox.png");
				}
			});
				
				final ITexture fTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/f.png");
				}
			});
				
				final ITexture cTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/c.png");
				}
			});
				
				final ITexture dTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/d.png");
				}
			});
				
				final ITexture eTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/e.png");
				}
			});
				
				final ITexture forwardTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/forward.png");
				}
			});
				
				final ITexture backwardTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					public InputStream open() throws IOException {
					return getAssets().open("gfx/backward.png");
				}
			});
				
				
				// A texture must be loaded before regions extracted from it can be drawn.
				cTexture.load();
				dTexture.load();
				eTexture.load();
				fTexture.load();
				caterpillarTexture.load();
				diceTexture.load();
				foxTexture.load();
				elephantTexture.load();
				forwardTexture.load();
				backwardTexture.load();
				
				
				// Each region covers its whole texture, so a sprite built from it takes the
				// image's own size.
				mCTextureRegion = TextureRegionFactory.extractFromTexture(cTexture);
				mDTextureRegion = TextureRegionFactory.extractFromTexture(dTexture);
				mETextureRegion = TextureRegionFactory.extractFromTexture(eTexture);
				mFTextureRegion = TextureRegionFactory.extractFromTexture(fTexture);
				this.mcaterpillarTextureRegion = TextureRegionFactory.extractFromTexture(caterpillarTexture);
				this.mdiceTextureRegion = TextureRegionFactory.extractFromTexture(diceTexture);
				this.mfoxTextureRegion= TextureRegionFactory.extractFromTexture(foxTexture);
				this.melephantTextureRegion = TextureRegionFactory.extractFromTexture(elephantTexture);
				this.mForwardTextureRegion  = TextureRegionFactory.extractFromTexture(forwardTexture);
				this.mBackwardTextureRegion  = TextureRegionFactory.extractFromTexture(backwardTexture);
				// This atlas load sits inside the try, so an IOException from any earlier texture
				// also skips loading the background atlas.
				this.mBitmapTextureAtlas.load();

			} 
			catch (IOException e) 
		{
			Debug.e(e);
		}
	}

		protected MenuScene mMenuScene;	//The menu.
		@Override
		protected Scene onCreateScene() {
			
			
			// Logs frame rate to the debug log at intervals while the engine runs.
			this.mEngine.registerUpdateHandler(new FPSLogger());

			 scene = new Scene();
		
	
			// The background sprite uses the atlas region at 0,0, so board.png fills the scene
			// from the top-left.
			final SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, this.mBgTexture, this.getVertexBufferObjectManager()));
			scene.setBackground(bg);

			
			

			// Only the four letter sprites and the arrows are registered as touch areas below, so
			// this handler and the other three picture handlers receive no touches.
			caterpillar = new Letter('a',300, 140, this.mcaterpillarTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Centres the sprite under the finger on every event, so dragging is just
					// repeated repositioning.
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					
					// Collisions are checked only on press and release, not during moves. On a
					// press away from any picture the letter jumps to the finger, finds no overlap
					// and snaps straight back home.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						
						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			
			dice = new Letter('b',100, 140, this.mdiceTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			

			elephant = new Letter('c',700, 140, this.melephantTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						
						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};

			 fox = new Letter('d',500, 140, this.mfoxTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			// The letter row: characters b, d, c, a at x 100, 300, 500, 700. These coordinates
			// must match moveLettertoOriginalPos, which restores them by character.
			final  Letter b = new Letter('b',100, 370, this.mDTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			final  Letter d = new Letter('d',300, 370, this.mFTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			final  Letter c = new Letter('c',500, 370, this.mETextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			final  Letter a = new Letter('a',700, 370, this.mCTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

						checkForCollisionsWithTowers(this);
					}
					return true;
				}
			};
			
			// Acts only on ACTION_UP, so a press that slides off does nothing; on release it frees
			// audio, opens Exercise9 with a fade and finishes this screen.
			final Sprite forward = new Sprite(860,  8, this.mForwardTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						releaseAudio();
						Intent in=new Intent(Exercise8.this,Exercise9.class);
				        startActivityForResult(in, 0);
						overridePendingTransition(R.anim.fadein, R.anim.fadeout);
						finish();
					}
					return true;
				}
			};
			// Same as the forward arrow but opens Exercise7.
			final Sprite backward = new Sprite(8,  8, this.mBackwardTextureRegion, this.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						releaseAudio();
						Intent in=new Intent(Exercise8.this,Exercise7.class);
				        startActivityForResult(in, 0);
						overridePendingTransition(R.anim.fadein, R.anim.fadeout);
						finish();
					}
					return true;
				}
			};
	
			
	
			// Children draw in attach order, so letters attached after the pictures appear on top
			// of them, and the arrows on top of everything.
			scene.attachChild(caterpillar);
			scene.attachChild(dice);
			scene.attachChild(elephant);
			scene.attachChild(fox);
			scene.attachChild(b);
			scene.attachChild(d);
			scene.attachChild(c);
			scene.attachChild(a);
			scene.attachChild(forward);
			scene.attachChild(backward);
	
			
			// register touch areas.
			
			scene.registerTouchArea(b);
			scene.registerTouchArea(a);
			scene.registerTouchArea(c);
			scene.registerTouchArea(d);
			
			scene.registerTouchArea(forward);
			scene.registerTouchArea(backward);
	
			// Once a touch goes down on a letter, later move and up events go to that letter even
			// when the finger outruns the sprite.
			scene.setTouchAreaBindingOnActionDownEnabled(true); // keep a touched area bound to the touch from action down on.
			
			return scene;
			
		}

		/**
		 * Checks the dropped letter against all four pictures in the order caterpillar, fox,
		 * elephant, dice. Any overlap sets collided; an overlap with the picture holding the same
		 * character sets matchletter and records it as dest, so if several pictures overlap, the
		 * last matching one in that order wins.
		 */
		private void checkForCollisionsWithTowers(final Letter letter) {
			boolean matchletter = false;
			Letter dest= null;
			boolean collided= false;
			
			if(letter.collidesWith(caterpillar)){collided = true;
				// getLetter() is compared with equals against a char, which boxes 'a' to a
				// Character for the comparison.
				if(letter.getLetter().equals('a')){
					dest=caterpillar; matchletter=true;
				}}
			if(letter.collidesWith(fox)){collided = true;
				if(letter.getLetter().equals('d')){
					dest=fox; matchletter=true;
				}}
				if(letter.collidesWith(elephant)){collided = true;
					if(letter.getLetter().equals('c')){
						dest=elephant; matchletter=true;
					}}
					if(letter.collidesWith(dice)){collided = true;
						if(letter.getLetter().equals('b')){
							dest=dice; matchletter=true;
						}}
					
					// Both a drop on empty board and a drop on the wrong picture return the letter
					// home.
					if(!collided)
					{
						moveLettertoOriginalPos(letter);
					}
					else if(collided && !matchletter)
					{
						moveLettertoOriginalPos(letter);
					}
					else if(collided && matchletter)
					{
						// The added and subtracted halves cancel, so the letter is placed at
						// dest's own top-left; for the fox at 500,140 the letter lands at 500,140.
						letter.setPosition(dest.getX()
								+ dest.getWidth() / 2 - dest.getWidth() / 2, dest
								.getY()
								+ dest.getHeight()
								- dest.getHeight());
						// Unregistering locks the matched letter in place, since later touches no
						// longer reach it.
						scene.unregisterTouchArea(letter);
						answerCount++;
						if(answerCount==4)
						{
							// A new player is created when the count hits 4 and is freed later by
							// releaseAudio or onDestroy.
							player = MediaPlayer.create(this, R.raw.excellent);
							player.start();
						}
					}
		}
		protected static final int MENU_RESET = 0;				// Menu item for resetting the game.
		protected static final int MENU_QUIT = MENU_RESET + 1;	// Menu item for quitting the game.
		AdView adView;
		 @SuppressLint("NewApi")
		@Override
	    protected void onSetContentView() {
	    	
			
	        final FrameLayout frameLayout = new FrameLayout(this);
	        final FrameLayout.LayoutParams frameLayoutLayoutParams =
	                new FrameLayout.LayoutParams(
	                        FrameLayout.LayoutParams.MATCH_PARENT, 
	                        FrameLayout.LayoutParams.MATCH_PARENT, 
	                        Gravity.FILL);
	        final FrameLayout.LayoutParams adViewLayoutParams =
	                new FrameLayout.LayoutParams(
	                        FrameLayout.LayoutParams.WRAP_CONTENT, 
	                        FrameLayout.LayoutParams.WRAP_CONTENT,
	                        Gravity.TOP|Gravity.CENTER_HORIZONTAL);
	         // The banner starts GONE so it takes no space until an ad arrives; the listener below
	         // makes it VISIBLE on the UI thread.
	         adView = new AdView(this);
			
	       	 adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		        adView.setAdSize(AdSize.BANNER);
		         adView.setVisibility(View.GONE);
	        adView.setBackgroundColor(Color.TRANSPARENT);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					runOnUiThread(new Runnable() {
				        public void run() {
				        	adView.setVisibility(View.VISIBLE);
				        }
					});
				}
			});
	        adView.refreshDrawableState();
	         // The request is tagged for child-directed treatment and treats the emulator as a
	         // test device.
	         AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			adView.loadAd(adRequest);
			
			// On API levels above 10 the banner is drawn with a software layer.
			if (Build.VERSION.SDK_INT > 10) {
					  adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);}
			
	        // The engine renders into this surface; it is created here because this override
	        // replaces the default content view setup.
	        this.mRenderSurfaceView = new RenderSurfaceView(this);
	        this.mRenderSurfaceView.setRenderer(this.mEngine, this);

	   	 final FrameLayout.LayoutParams surfaceViewLayoutParams =
	             new FrameLayout.LayoutParams(
	                     FrameLayout.LayoutParams.MATCH_PARENT, 
	                     FrameLayout.LayoutParams.MATCH_PARENT);
	     surfaceViewLayoutParams.gravity = Gravity.CENTER; 
	        // The surface is added before the ad, so the FrameLayout draws the banner over the
	        // top-centre of the game.
	        frameLayout.addView(this.mRenderSurfaceView,surfaceViewLayoutParams);
	       
	     
	        frameLayout.addView(adView, adViewLayoutParams);
	        this.setContentView(frameLayout, frameLayoutLayoutParams);
	          
	    }
		 /**
		  * Releases both players and nulls them so a second call skips them, then calls finish().
		  * finish() does not return early, so callers continue with their own intents after it.
		  */
		 public void releaseAudio() {
				if (player != null) {
					player.release();
					player = null;
				}
				if (match != null) {
					match.release();
					match = null;
				}
		
				finish();

			}
		/**
		 * Restores a letter to its starting spot by character: b 100, d 300, c 500, a 700, all at
		 * y 370. A character outside these four leaves the sprite where it was.
		 */
		private void moveLettertoOriginalPos(Letter letter) {
			if(letter.getLetter()== 'b'){
				letter.setPosition(100,  370);
				
			}if(letter.getLetter()== 'd'){
				letter.setPosition(300, 370);
				
			}if(letter.getLetter()== 'c'){
				letter.setPosition(500,  370);
				
			}if(letter.getLetter()== 'a'){
				
				letter.setPosition(700,  370);
				
			}
				
		
			
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Releases without nulling, since the activity is being torn down.
			if (player != null) {
				player.release();
			}
			if (match != null) {
				match.release();
			}
		}
		@Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) 
		{

					
			boolean success=true;
			// Back frees audio and finishes this screen through releaseAudio, opens MenuScreen,
			// and returns true so the key is consumed; other keys go to the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{
				releaseAudio();
				Intent in = new Intent(
						com.torvoto.android.alphabets.lite.Exercise8.this, com.torvoto.android.alphabets.lite.MenuScreen.class);
				startActivity(in);
				
				if (keyCode == KeyEvent.KEYCODE_HOME)
				{
					releaseAudio();
					finish();

					onStop();
				}

			}

			else
				success = super.onKeyDown(keyCode, event);

			return success;
		}
}
