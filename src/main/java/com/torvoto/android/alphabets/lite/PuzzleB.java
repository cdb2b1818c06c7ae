/*
 * Runs one drag-and-drop letter puzzle as an AndEngine activity. Four target slot sprites sit on
 * the right of a fixed 1024x580 landscape scene, and four draggable pieces start on the left.
 * onCreateResources fills the texture regions that onCreateScene then turns into sprites, so the
 * regions must exist before the scene is built. Each piece's touch handler drags it and calls
 * checkForACollisions, which snaps the piece onto its matching slot, sends it home through
 * moveAToOriginalPosition when it overlaps a wrong slot, and counts placements in ACount. At four
 * placements a sound plays in BAudio, which every exit path releases, while onSetContentView
 * layers a banner ad over the render view.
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
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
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
 * SimpleBaseGameActivity calls onCreateEngineOptions, onCreateResources and onCreateScene in that
 * order, which is the order the fields below are filled in.
 */
public class PuzzleB extends SimpleBaseGameActivity {
	//Variables
	private static int CAMERA_WIDTH = 1024;
	/**
	 * These dimensions size the camera and also the background atlas, so the background image fits
	 * into one atlas placed at 0,0.
	 */
	private static int CAMERA_HEIGHT = 580;
	//Building scene
	Scene scene = null; 
	//Resources from Memory
	BitmapTextureAtlas mBitmapTextureAtlas;   
	/**
	 * Target slots; a slot's collided flag is set once a piece has been snapped onto it, and
	 * checkForACollisions checks that flag before snapping.
	 */
	Number BOne, BTwo, BThree, BFour;
	/**
	 * Draggable pieces: B1 belongs on BOne, B2 on BTwo, B3 on BThree and B4 on BFour, as
	 * checkForACollisions enforces.
	 */
	Number B1,B2,B3,B4;
	Camera mCamera;
	SpriteBackground bg1;
	/**
	 * Completion sound, created only when ACount reaches 4. The forward arrow, back arrow and key
	 * handlers each stop and release it, then set it to null, so onDestroy skips a second release.
	 */
	MediaPlayer BAudio;
	AdView adView;
	
	Sprite forward,backward;
	/**
	 * Count of pieces snapped onto their own slots. A snapped piece loses its touch area and
	 * cannot be counted again, so the count stops at 4.
	 */
	int ACount=0;

	//Textures
	ITextureRegion mAOneTextureRegion,mATwoTextureRegion,mAThreeTextureRegion,mAFourTextureRegion;
	/**
	 * Regions for the draggable pieces, loaded from b11 to b14; the AOne to AFour regions above
	 * hold the slot images b21 to b24.
	 */
	ITextureRegion mA1TextureRegion,mA2TextureRegion,mA3TextureRegion,mA4TextureRegion;
	ITextureRegion mBackgroundTextureRegion;
	ITextureRegion fwdTextureRegion,backTextureRegion;
	TextureRegion mBgTexture;

	public static final int CELLS_VERTICAL = 12;
	public static final int CELL_HEIGHT = 32;
	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELL_WIDTH = 32;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// The engine runs full screen in fixed landscape, and FillResolutionPolicy stretches the
		// 1024x580 camera to the whole display without keeping its aspect ratio.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		//-------------------------Setting the asset path for all the textures---------------
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		//-------------------------Creating bitmap textures----------------------------------
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		
		// The background region is created at 0,0 in the atlas, but the atlas itself is uploaded
		// only at the end of the try block.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "backgreen.png", 0, 0);
		// Each BitmapTexture reads its own PNG from the gfx asset folder through an anonymous
		// opener. If any of them throws IOException, the catch block logs it, and every region not
		// yet assigned stays null.
		try {
			//-------------------------Resources for the target slots-----------------------------
			ITexture AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b21.png");
				}
			});
			
			ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b22.png");
				}
			});
			
			ITexture AThreeTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b23.png");
				}
			});
			
			ITexture AFourTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b24.png");
				}
			});
			//-------------Resources for the draggable pieces---------------------------------
			ITexture A1Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b11.png");
				}
			});
			
			ITexture A2Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b12.png");
				}
			});
			
			ITexture A3Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b13.png");
				}
			});
			
			ITexture A4Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/b14.png");
				}
			});
			
			ITexture fwdTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/forward.png");
				}
			});
			ITexture backTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return PuzzleB.this.getAssets().open("gfx/backward.png");
				}
			});
			//----------------Load all the resources----------------------------------------------
			//Draggable pieces
			
			A1Texture.load();
			// Textures are loaded before any region is extracted, so each region refers to a
			// texture that has been handed to the texture manager.
			A2Texture.load();
			A3Texture.load();
			A4Texture.load();
			
			//Target slots
			AOneTexture.load();
			ATwoTexture.load();
			AThreeTexture.load();
			AFourTexture.load();
			
			//Forward , backward arrows
			fwdTexture.load();
			backTexture.load();
			//-------------------Extract the resources into textureregion--------------------------
			//Target slots
			
			mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
			mATwoTextureRegion = TextureRegionFactory.extractFromTexture(ATwoTexture); 
			mAThreeTextureRegion = TextureRegionFactory.extractFromTexture(AThreeTexture);
			mAFourTextureRegion = TextureRegionFactory.extractFromTexture(AFourTexture);
			//Draggable pieces
			
			mA1TextureRegion = TextureRegionFactory.extractFromTexture(A1Texture);
			mA2TextureRegion = TextureRegionFactory.extractFromTexture(A2Texture);
			mA3TextureRegion = TextureRegionFactory.extractFromTexture(A3Texture);
			mA4TextureRegion = TextureRegionFactory.extractFromTexture(A4Texture);
			
			//Extracting arrows
			fwdTextureRegion = TextureRegionFactory.extractFromTexture(fwdTexture);
			backTextureRegion = TextureRegionFactory.extractFromTexture(backTexture);
			//-----------Loading the background texture atlas-------------------------------------
			this.mBitmapTextureAtlas.load();
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {
		//Create A scene
		scene = new Scene();
		//Create Sprite for the components
		final Sprite fwd = new Sprite(920,0, fwdTextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					Intent intent = new Intent(PuzzleB.this,
							PuzzleC.class);
					if (BAudio != null) {
						  BAudio.stop(); 
						  BAudio.release();
						  BAudio = null;
						}
					startActivityForResult(intent, 0);
				}
				
				return true;
			}
		};
		
		// The back arrow sits at the top left and works like the forward arrow, but opens
		// AlphabetsActivity.
		final Sprite back = new Sprite(10,0, backTextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					Intent intent = new Intent(PuzzleB.this,
							AlphabetsActivity.class);
					if (BAudio != null) {
						  BAudio.stop(); 
						  BAudio.release();
						  BAudio = null;
						}

					startActivityForResult(intent, 0);
				}
			
				return true;
			}
		};

		//Create Background
		final SpriteBackground bg = new SpriteBackground(new Sprite(0,0, mBgTexture,this.getVertexBufferObjectManager()));
		
		//Set the background of the scene
		scene.setBackground(bg);
		//create alphabet sprite and add it to scene
		
		BOne = new Number (NumberScenes.B1,false,680, 181, mAOneTextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Centres the sprite under the finger. For example, with a width of 100 and a
				// touch at x 300, the new left edge is 300 - 50 = 250.
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		BTwo = new Number (NumberScenes.B2,false,778, 181, mATwoTextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		BThree = new Number (NumberScenes.B3,false,680, 318, mAThreeTextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		BFour = new Number (NumberScenes.B4,false,777, 318, mAFourTextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		// Piece B1 starts at (50,110). moveAToOriginalPosition uses the same coordinates for the
		// NumberScenes.B5 name, so a misplaced piece returns exactly here.
		B1 = new Number (NumberScenes.B5,false,50, 110, mA1TextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				// The check runs on both press and lift, so a piece already lying over a slot is
				// tested the moment it is touched. Move events only reposition the piece.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					checkForACollisions(this);
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		B2 = new Number (NumberScenes.B6,false,50, 350, mA2TextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					checkForACollisions(this);
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		B3 = new Number (NumberScenes.B7,false,200, 350, mA3TextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					checkForACollisions(this);
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		B4 = new Number (NumberScenes.B8,false,170, 110, mA4TextureRegion, this.getVertexBufferObjectManager()){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2 , pSceneTouchEvent.getY() - getHeight() / 2);
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					checkForACollisions(this);
				}
				else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					
				}
				return true;
			}
		};
		
		//attaching the alphabet sprite to scene
		scene.attachChild(BOne);
		scene.attachChild(BTwo);
		scene.attachChild(BThree);
		scene.attachChild(BFour);
		scene.attachChild(back);
		scene.attachChild(fwd);
		scene.attachChild(B1);
		scene.attachChild(B2);
		scene.attachChild(B3);
		scene.attachChild(B4);
		
		// Only the two arrows and the four pieces get touch areas. Pieces are unregistered again
		// as they snap, which freezes them in place.
		scene.registerTouchArea(back);
		scene.registerTouchArea(fwd);
		scene.registerTouchArea(B1);
		scene.registerTouchArea(B2);
		scene.registerTouchArea(B3);
		scene.registerTouchArea(B4);
	
		return scene;
	}
	/**
	 * Receives the piece that was just touched. The block for that piece first tests its own slot,
	 * recording it as dest and flagging the piece. Any other slot the piece overlaps sends it back
	 * to its start. The snap below runs after these tests, so a piece overlapping both its own
	 * slot and a wrong one still ends up on its own slot.
	 */
	protected void checkForACollisions(final Number letter) {
		Number dest = null;
		boolean collided = false;
		if (letter.equals(B1)) {
			if (letter.collidesWith(BOne)) {
				collided = true;
				dest = BOne;
				letter.setCollided(true);
			}
			if (letter.collidesWith(BTwo)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BThree)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BFour)) {
				moveAToOriginalPosition(letter);
			}
		}
		if (letter.equals(B2)) {
			if (letter.collidesWith(BTwo)) {
				collided = true;
				dest = BTwo;
				letter.setCollided(true);
			}
			if (letter.collidesWith(BOne)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BThree)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BFour)) {
				moveAToOriginalPosition(letter);
			}
		}
		if (letter.equals(B3)) {
			if (letter.collidesWith(BThree)) {
				collided = true;
				dest = BThree;
				letter.setCollided(true);
			}
			if (letter.collidesWith(BTwo)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BOne)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BFour)) {
				moveAToOriginalPosition(letter);
			}
		}
		if (letter.equals(B4)) {
			if (letter.collidesWith(BFour)) {
				collided = true;
				dest = BFour;
				letter.setCollided(true);
			}
			if (letter.collidesWith(BTwo)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BThree)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(BOne)) {
				moveAToOriginalPosition(letter);
			}
		}
		// If the matching slot is already marked collided, only the piece's flag is cleared and
		// nothing moves. Otherwise a fresh match snaps the piece and marks the slot.
		if (dest != null && dest.isCollided() ) {
			letter.setCollided(false);
		} else if (collided) {
			// The added and subtracted halves cancel, so the piece's top-left corner lands on the
			// slot's top-left corner. For BOne at (680,181), x is 680 + w/2 - w/2 = 680 and y is
			// 181 + h - h = 181.
			letter.setPosition(dest.getX() + dest.getWidth()/2 - dest.getWidth()/2, dest.getY() + dest.getHeight() - dest.getHeight());	
			dest.setCollided(true);
			// Removing the touch area stops further drags, so the snapped piece stays put and
			// cannot raise ACount again.
			if (letter.equals(B1)) {
				scene.unregisterTouchArea(letter);
			}
			if (letter.equals(B2)) {
				scene.unregisterTouchArea(letter);
			}
			if (letter.equals(B3)) {
				scene.unregisterTouchArea(letter);
			}
			if (letter.equals(B4)) {
				scene.unregisterTouchArea(letter);
			}
			ACount++;
			// For the first three placements, the scale is set to 1 now and again 0.5 s later, by
			// a one-shot handler that unregisters itself when it fires.
			if (ACount < 4) {
				letter.setScale(1.0f);
				scene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						letter.setScale(1.0f);
						scene.unregisterUpdateHandler(pTimerHandler);
					}
				}));
			}
			// On the fourth placement the letter's sound starts. Three seconds later, a second 0.5
			// s timer unregisters the touch area of any piece whose collided flag is false.
			if (ACount == 4) {
				// MediaPlayer.create returns a player that is already prepared, so start can
				// follow at once. It returns null if the resource cannot be opened.
				BAudio = MediaPlayer.create(PuzzleB.this, R.raw.b);
				BAudio.start();
				scene.registerUpdateHandler(new TimerHandler(3.0f, new ITimerCallback() {

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			// The 3 s handler removes itself before creating the follow-up timer, so it runs only
			// once.
			scene.unregisterUpdateHandler(pTimerHandler);
			TimerHandler t = new TimerHandler(0.50f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					if (!B1.isCollided()) {
						scene.unregisterTouchArea(B1);
					}

					if (!B2.isCollided()) {
					scene.unregisterTouchArea(B2);
					}
          
					if (!B3.isCollided()) {
						scene.unregisterTouchArea(B3);
					}

					if (!B4.isCollided()) {
						scene.unregisterTouchArea(B4);
					}
				}
			});


			// The follow-up timer is added to the engine's update loop, not the scene's, unlike
			// the other timers here.
			mEngine.registerUpdateHandler(t);
		}
	}));
				letter.setScale(1.0f);
				
			}
			
		}
	}
	
	/**
	 * Maps a piece's name back to the coordinates it was created at. For example, B2, named
	 * NumberScenes.B6, dropped on BOne returns to (50,350). Any other name leaves the piece where
	 * it is.
	 */
	public void moveAToOriginalPosition(Number letter) {
		if (letter.getName().equals(NumberScenes.B5)) {
			letter.setPosition(50, 110);
		}
		if (letter.getName().equals(NumberScenes.B6)) {
			letter.setPosition(50, 350);
		}
		if (letter.getName().equals(NumberScenes.B7)) {
			letter.setPosition(200, 350);
		}
		if (letter.getName().equals(NumberScenes.B8)) {
			letter.setPosition(170,110);
		}

	}
	/**
	 * The NewApi suppression covers setLayerType, which exists only from API 11. The SDK_INT > 10
	 * check keeps that call from running on older versions.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		// This replaces the default content view so the banner can share one FrameLayout with the
		// GL surface. In a FrameLayout, children added later draw above those added earlier.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT,
				Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);

		adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.BANNER);
	    // The banner starts hidden and takes no space. onAdLoaded makes it visible through
	    // runOnUiThread, so the view is changed on the UI thread.
	    adView.setVisibility(View.GONE);
	    adView.setBackgroundColor(Color.TRANSPARENT);
	    adView.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdLoaded() {
	    		super.onAdLoaded();
	    		runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);  
					}
				});
	    	}
		});
	    adView.refreshDrawableState();
		//Create an ad request
		AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.build();
		
		// The request marks the content as child-directed and treats the emulator as a test
		// device.
		adView.loadAd(adRequest);
		
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} 
				
		// The render surface is bound to the engine with this activity as the callback target. It
		// is added to the layout before the ad, so the banner draws on top of the game.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	@Override
	protected void onDestroy() {
		// Only releases the player. Paths that already released it set BAudio to null, so this
		// check skips them.
		super.onDestroy();
		if (BAudio != null) {
			BAudio.release();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves for PuzzleMenu. The sound is stopped and released before finish and
		// startActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent in = new Intent(PuzzleB.this, 
					PuzzleMenu.class);
			if (BAudio != null) {
				  BAudio.stop(); 
				  BAudio.release();
				  BAudio = null;
				}
			finish();
			startActivity(in);
		}

		// The Home key gets the same cleanup and finish but starts no new activity.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			  if (BAudio != null) {
				  BAudio.stop(); 
				  BAudio.release();
				  BAudio = null;
				}
			  finish();   
			  }
        // Every key, including Back and Home after finish, still goes on to the default handling
        // in super.onKeyDown.
        return super.onKeyDown(keyCode, event);

    }

}
