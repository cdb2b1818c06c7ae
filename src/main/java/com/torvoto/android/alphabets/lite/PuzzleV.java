/*
 * Runs one AndEngine puzzle screen: four draggable pieces must each be dropped onto a matching
 * fixed target drawn on a full-screen background. onCreateResources loads ten textures into region
 * fields, onCreateScene builds the sprites from those regions, and every drop or press on a piece
 * goes through checkForACollisions. That method either snaps the piece onto its own target and
 * locks it, or sends it back to its start spot, counting snaps in ACount. The fourth snap plays a
 * sound through VAudio, which every exit path stops, releases and nulls. A banner ad is laid over
 * the render surface in onSetContentView.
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

public class PuzzleV extends SimpleBaseGameActivity { // ===========================================================
                                                    // Constants
                                                    // ===========================================================

	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELLS_VERTICAL = 12;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	/**
	 * The world size used by the camera, the background atlas and the forward button's x offset;
	 * FillResolutionPolicy stretches it to the real screen.
	 */
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	
	// ===========================================================
	// Fields
	// ===========================================================

	Camera mCamera;
	/**
	 * Background region cut from the atlas at (0,0); it becomes the scene's SpriteBackground.
	 */
	TextureRegion mBgTexture;
	SpriteBackground bg1;
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mBackgroundTextureRegion;
	ITextureRegion fwdTextureRegion;
	ITextureRegion backTextureRegion;
	
	/**
	 * Regions with a digit (mA1..mA4) come from v21..v24 and skin the draggable pieces V1..V4;
	 * those with a spelled-out number (mAOne..mAFour) come from v11..v14 and skin the targets
	 * VOne..VFour.
	 */
	ITextureRegion mA1TextureRegion;
	ITextureRegion mATwoTextureRegion;
	ITextureRegion mAThreeTextureRegion;
	ITextureRegion mAFourTextureRegion;
	ITextureRegion mA2TextureRegion;
	
	ITextureRegion mA3TextureRegion;
	ITextureRegion mA4TextureRegion;
	ITextureRegion mAOneTextureRegion;
	
	/**
	 * V1..V4 are the pieces the player drags; VOne..VFour are the targets they must land on,
	 * paired by the same number.
	 */
	Number V1;
	Number V2;
	Number V3;
	Number V4;
	Number VOne;
	Number VTwo;
	Number VThree;
	Number VFour;
	
	/**
	 * Created only when the fourth piece is placed, so it is null until then; every path that
	 * leaves the screen checks it for null before stopping and releasing it.
	 */
	MediaPlayer VAudio;
	
	Sprite forward;
	Sprite backward;
	Scene scene = null;
	/**
	 * Count of pieces snapped onto their own target; each piece can add one at most, because it is
	 * unregistered as a touch area right after it snaps.
	 */
	int ACount = 0;
	AdView adView;
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera spans 1024 by 580 world units from the origin, so every sprite position in
		// onCreateScene is in those units.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

        // Full screen with a fixed landscape orientation; the fill policy scales the camera to the
        // whole surface without keeping its aspect ratio.
        final EngineOptions result = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED , new FillResolutionPolicy(), mCamera);
        return result;
	}

	@Override
	protected void onCreateResources() {
	
		
		// This base path applies only to createFromAsset; the BitmapTexture openers below bypass
		// it and so spell out "gfx/" themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// The atlas is the size of the camera so the background image fits at offset (0,0).
		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT , TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "newjacky.png", 0, 0);
				
		try {
			
			
			// Each BitmapTexture gets an opener that reads its PNG from the app assets; the stream
			// is opened only when the texture needs the bitmap.
			final ITexture AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
				
					return PuzzleV.this.getAssets().open("gfx/v11.png");

				}
			});
			final ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleV.this.getAssets().open("gfx/v12.png");
				}
			});
			final ITexture AThreeTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleV.this.getAssets().open("gfx/v13.png");
				}
			});
			
			final ITexture AFourTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleV.this.getAssets().open("gfx/v14.png");
				}
			});
			final ITexture A1Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleV.this.getAssets().open("gfx/v21.png");
				}
			});
			
			final ITexture A2Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return PuzzleV.this.getAssets().open("gfx/v22.png");
				}
			});
			final ITexture A3Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
			@Override
				public InputStream open() throws IOException {
					return PuzzleV.this.getAssets().open("gfx/v23.png");
				}
			});
			final ITexture A4Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return PuzzleV.this.getAssets().open("gfx/v24.png");
					}
			});
			final ITexture fwdTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				   @Override
				   public InputStream open() throws IOException {
				   return PuzzleV.this.getAssets().open("gfx/forward.png");
				   }
			});

			final ITexture backTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					   @Override
					   public InputStream open() throws IOException {
					   return PuzzleV.this.getAssets().open("gfx/backward.png");
					   }
			});
				
			
			
			// Every texture is loaded into the texture manager here, so the regions extracted
			// below are usable once onCreateScene runs.
			A1Texture.load();
			A2Texture.load();
			A3Texture.load();
			A4Texture.load();
			
			AOneTexture.load();
			ATwoTexture.load();
			AThreeTexture.load();
			AFourTexture.load();
			
			fwdTexture.load();
			backTexture.load();
			
			// Each region covers its whole texture, so a sprite built from it has the image's own
			// pixel size.
			mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
			mATwoTextureRegion = TextureRegionFactory.extractFromTexture(ATwoTexture);
			mAThreeTextureRegion = TextureRegionFactory.extractFromTexture(AThreeTexture);
			mAFourTextureRegion = TextureRegionFactory.extractFromTexture(AFourTexture);
			
			mA1TextureRegion = TextureRegionFactory.extractFromTexture(A1Texture);
			mA2TextureRegion = TextureRegionFactory.extractFromTexture(A2Texture);
			mA3TextureRegion = TextureRegionFactory.extractFromTexture(A3Texture);
			mA4TextureRegion = TextureRegionFactory.extractFromTexture(A4Texture);
			
			fwdTextureRegion = TextureRegionFactory.extractFromTexture(fwdTexture);
			backTextureRegion = TextureRegionFactory.extractFromTexture(backTexture);
			
			
			
			this.mBitmapTextureAtlas.load();
			
			
			
		} catch (IOException e) {
			// On an IOException the error is only logged; any region not assigned before the throw
			// stays null when onCreateScene uses it.
			Debug.e(e);
		}
		
		
	
	}
	
	@Override
	protected Scene onCreateScene() {
		
		scene = new Scene();
	    // Forward button placed 104 units from the right edge (x = 1024 - 104 = 920) at the top.
	    Sprite fwd = new Sprite(CAMERA_WIDTH - 104 , 0 , fwdTextureRegion,this.getVertexBufferObjectManager()) { 
	    	@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	
	    		// Acts only on finger release, so a press followed by a drag off the button still
	    		// navigates when the finger lifts over it.
	    		if (pSceneTouchEvent.isActionUp()) {
	    			Intent intent = new Intent(PuzzleV.this , PuzzleW.class);
	    			// The sound is stopped and released before leaving so it does not keep playing
	    			// over the next puzzle; nulling it prevents a second release in onDestroy.
	    			if(VAudio!=null){
	    				
	    				VAudio.stop();
	    				VAudio.release();
	    				VAudio=null;
	    			}
	    			
	    			// Request code 0 with no result handler shown; this activity is not finished
	    			// and stays on the back stack.
	    			startActivityForResult(intent, 0);
	    		}
	    		
	    		return true;
	    	} 
	    };
	    
	    // Back button at the top-left corner; it mirrors the forward button but opens PuzzleU.
	    Sprite back = new Sprite(10 , 0 , backTextureRegion,this.getVertexBufferObjectManager()) {
	    	@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	
	    		if (pSceneTouchEvent.isActionUp()) {
	    			Intent intent = new Intent(PuzzleV.this , PuzzleU.class);
	    			if(VAudio!=null){
	    				
	    				VAudio.stop();
	    				VAudio.release();
	    				VAudio=null;
	    			}
	    			
	    			startActivityForResult(intent, 0);
	    		}
	    		
	    		return true;
	    	} 
	    };
	    // The background sprite is drawn as the scene background, behind every attached child.
	    SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,this.getVertexBufferObjectManager()));
	    scene.setBackground(bg);
	    
	    // Targets are placed at fixed spots on the right side; their touch handler drags them, but
	    // they are never registered as touch areas, so they stay in place.
	    VOne = new Number(NumberScenes.V1 , false , 680f , 0f + 181f,mAOneTextureRegion, this.getVertexBufferObjectManager()) {
	    	@Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					// Centres the sprite under the finger: a touch at (300, 200) on a 100 by 80
					// sprite puts its top-left corner at (250, 160).
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2, pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					}
					
					else {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						
						}
					}
					return true;
				}
				
	    };
	    
	    VTwo = new Number(NumberScenes.V2 , false ,817f , 0f + 183f, mATwoTextureRegion, this.getVertexBufferObjectManager()) {
	    	@Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2, pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					}
					
					else {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						
						}
					}
					return true;
				}
				
	    };
	    
	    VThree = new Number(NumberScenes.V3 , false ,722f , 0f + 320f, mAThreeTextureRegion, this.getVertexBufferObjectManager()) {
	    	@Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2, pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					}
					
					else {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						
						}
					}
					return true;
				}
				
	    };
	    
	    VFour = new Number(NumberScenes.V4 , false ,797f , 0f + 320f, mAFourTextureRegion, this.getVertexBufferObjectManager()) {
	    	@Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2, pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					}
					
					else {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						
						}
					}
					return true;
				}
				
			};
	    
	    // Pieces start on the left side at the coordinates repeated in moveAToOriginalPosition;
	    // changing one means changing both.
	    V1= new Number(NumberScenes.V5 , false , 50, 110 , mA1TextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				// Collision is checked on press and on release, not while moving, so a piece may
				// pass over a wrong target mid-drag without being sent back.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} 
				
				return true;
			}

		};
	    
	    V2= new Number(NumberScenes.V6 , false , 50, 350 , mA2TextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} 
				
				return true;
			}

		};
		
		V3= new Number(NumberScenes.V7 , false , 200, 350 , mA3TextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} 
				
				return true;
			}

		};
		V4= new Number(NumberScenes.V8 , false , 170, 110 , mA4TextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} 
				return true;
			}
		};
	  
	    
	    // AndEngine draws children in attach order, so targets go first and the pieces attached
	    // after them appear on top.
	    scene.attachChild(VOne);
	    scene.attachChild(VTwo);
	    scene.attachChild(VThree);
	    
	    scene.attachChild(VFour);
	    
	    scene.attachChild(back);
	    scene.attachChild(fwd);
	    scene.attachChild(V1);
	    scene.attachChild(V2);
	    scene.attachChild(V3);
	    scene.attachChild(V4);
	    
	    
	    // Only the four pieces and the two navigation buttons receive touches; pieces are later
	    // removed from this list as they lock.
	    scene.registerTouchArea(V1);
	    scene.registerTouchArea(V2);
	    scene.registerTouchArea(V3);
	    scene.registerTouchArea(V4);
	    
	    
	    scene.registerTouchArea(back);
	    scene.registerTouchArea(fwd);
	    
	return scene;
	}

	/**
	 * The piece is compared by identity with V1..V4 to pick its own target and the three wrong
	 * ones. Its own target sets collided and dest, while overlapping a wrong target moves it home.
	 * The final block then decides whether to snap, using dest's collided flag as an "already
	 * occupied" marker.
	 */
	protected void checkForACollisions(final Number letter) {
		
		
		Number dest = null;
		boolean collided = false;
		// The four blocks are independent ifs, but a piece matches only one of them, so only one
		// block runs per call.
		if (letter.equals(V1)) {
			if (letter.collidesWith(VOne)) {
				collided = true;
				dest = VOne;
				letter.setCollided(true);
				
			}if (letter.collidesWith(VTwo)) {
				
				// A piece overlapping both its own target and a wrong one is sent home here, but
				// collided is already true, so the snap below moves it onto its target anyway.
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VThree)) {
				
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VFour)) {
				
				moveAToOriginalPosition(letter);
				
			}
			
		}
		if (letter.equals(V2)) {
			if (letter.collidesWith(VTwo)) {
				collided = true;
				dest = VTwo;
				letter.setCollided(true);
				
			}if (letter.collidesWith(VOne)) {
			
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VThree)) {
				
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VFour)) {
				
				moveAToOriginalPosition(letter);
				
			}
	}
	
		
		if (letter.equals(V3)) {
			if (letter.collidesWith(VThree)) {
				collided = true;
				dest = VThree;
				letter.setCollided(true);
				
			}if (letter.collidesWith(VTwo)) {
				
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VOne)) {
			
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VFour)) {
				
				moveAToOriginalPosition(letter);
				
			}
	
			
		}
		
		if (letter.equals(V4)) {
			if (letter.collidesWith(VFour)) {
				collided = true;
				dest = VFour;
				letter.setCollided(true);
				
			}if (letter.collidesWith(VTwo)) {
				
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VThree)) {
			
				moveAToOriginalPosition(letter);
				
			}if (letter.collidesWith(VOne)) {
				
				moveAToOriginalPosition(letter);
				
			}
	}

		// A target whose flag is already set counts as taken, so the piece is unmarked and left
		// where it is instead of snapping.
		if (dest != null &&(dest.isCollided())) {
			letter.setCollided(false);
		} else if (collided) {
			// The half-width and half-height terms cancel, so the piece's top-left lands exactly
			// on the target's: V1 dropped on VOne ends at (680, 181).
			letter.setPosition(dest.getX() + dest.getWidth()/2 - dest.getWidth()/2 , dest.getY() + dest.getHeight() - dest.getHeight());
			dest.setCollided(true);
			// Exactly one of these four checks matches, and it unregisters the snapped piece so it
			// can no longer be dragged or counted again.
			if(letter.equals(V1)){
				scene.unregisterTouchArea(letter);
			}
			
			

			if(letter.equals(V2)){
				scene.unregisterTouchArea(letter);
			}
			
			
			if(letter.equals(V3)){
				scene.unregisterTouchArea(letter);
			}
			
			
			if(letter.equals(V4)){
				scene.unregisterTouchArea(letter);
			}	
			
			
			
			// Counted only after a successful snap; a piece sent home or refused because the
			// target is taken adds nothing.
			ACount++;
			
			// For the first three snaps the scale is set to 1 now and again after half a second.
			if(ACount<4){
				
				letter.setScale(1f);
				// The timer is registered on the scene and removes itself when it fires, so it
				// runs once per snap.
				scene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() 
		    	   {
	    		   @Override
	    		   public void onTimePassed(final TimerHandler pTimerHandler) 
	    		   {
	    		   letter.setScale(1f);
	    		   
	    		   scene.unregisterUpdateHandler(pTimerHandler);
	    		 
	    			
	    		   }
		    	   }));
				
			}
			
			
			// all pieces placed: play the letter sound, then lock the remaining pieces
			
			if(ACount==4)
			{
				// Started when the count reaches exactly 4, so the sound plays once per completed
				// puzzle.
				VAudio=MediaPlayer.create(this, R.raw.v);
				VAudio.start();
				
				
				
				
				// After a 3-second pause this outer timer removes itself and hands off to a
				// half-second engine timer.
				scene.registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() 
		    	   {
	    		   @Override
	    		   public void onTimePassed(final TimerHandler pTimerHandler) 
	    		   {
	    			  
	    			   
	    				scene.unregisterUpdateHandler(pTimerHandler);
	    				// This inner timer unregisters every piece whose collided flag is false; a
	    				// placed piece was already unregistered when it snapped.
	    				TimerHandler t = new TimerHandler(0.5f, new ITimerCallback() 
		    	   		{
		    		   @Override
		    		   public void onTimePassed(final TimerHandler pTimerHandler) 
		    		   {
		    		   
		    		
		    			   
		    			   if(!V1.isCollided()){
		    				   scene.unregisterTouchArea(V1);
		    			   }
		    			   if(!V2.isCollided()){
				    			scene.unregisterTouchArea(V2);
				    		}
		    			   if(!V3.isCollided()){
		    				   scene.unregisterTouchArea(V3);
		    			   }
		    			   if(!V4.isCollided()){
		    				   scene.unregisterTouchArea(V4);
		    			   }
		    			 
		    		  
		    		   }
		    		   
			    	   });
	    				// Registered on the engine rather than the scene, so it runs off the
	    				// engine's update loop.
	    				mEngine.registerUpdateHandler(t);
	    		   
	    			   
	    		   }
		    	   }));
				letter.setScale(1f);
			
				
		
			}
			
		}
		
	}
	
	
	/**
	 * This restores a piece to its start coordinates, chosen by the piece's name (NumberScenes.V5 to V8).
	 */
	public void moveAToOriginalPosition(Number letter) {
		
		// Matching is by the NumberScenes constant each piece was built with in onCreateScene (V5
		// to V8 for V1 to V4); a name matching none of them leaves the piece where it is.
		if(letter.getName().equals(NumberScenes.V5)){
			letter.setPosition(50 , 110);
				
		}
		if(letter.getName().equals(NumberScenes.V6)){
			letter.setPosition(50 , 350);
				
		}
		if(letter.getName().equals(NumberScenes.V7)){
			letter.setPosition(200 , 350);
				
		}
		if(letter.getName().equals(NumberScenes.V8)){
			letter.setPosition(170 , 110);
				
		}
		
	}
	
	@SuppressLint("NewApi") @Override
	protected void onSetContentView() {
		// The root layout stacks the game surface and the ad banner; the later child is drawn on
		// top.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);
		      // The banner wraps its content and sits at the top centre, over the game view.
		      final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		    
		    adView = new AdView(this);

		    
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


		    
		adView.setAdSize(AdSize.BANNER);
		// The banner stays hidden until an ad has loaded, so no empty box covers the game.
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		// On a successful load the banner is made visible; the change is posted to the UI thread
		// with runOnUiThread.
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

		 // The request is marked for child-directed treatment, and the emulator is registered as a
		 // test device.
		 AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)

		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)

		        .build();

		    adView.loadAd(adRequest);
		    // From API 11 up the banner is drawn with a software layer.
		    if (Build.VERSION.SDK_INT > 10) // Honeycomb+
		    	adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		   
		    
		    // The render surface is built here because this override replaces the activity's
		    // default content view, which would otherwise create it.
		    this.mRenderSurfaceView = new RenderSurfaceView(this);
		    this.mRenderSurfaceView.setRenderer(this.mEngine, this);

		    final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		    surfaceViewLayoutParams.gravity = Gravity.CENTER;
		    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		    // Added after the surface so the banner overlays the game rather than sitting beside
		    // it.
		    frameLayout.addView(this.adView, adViewLayoutParams);

		    this.setContentView(frameLayout, frameLayoutLayoutParams);
		   
		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// VAudio is null unless the puzzle was completed and the screen was not left through a
		// button or key, since those paths release and null it.
		if(VAudio!=null){
			VAudio.release();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		 
		// Back stops any sound, finishes this screen and opens the puzzle menu in its place.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(PuzzleV.this, PuzzleMenu.class);
			
			if(VAudio!=null){
	 			
	   			VAudio.stop();
	   			VAudio.release();
	   			VAudio=null;
	   		}
	   		
			finish();
			startActivity(in);
		}
		// Home releases the sound and finishes without starting another screen.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			
			
			if(VAudio!=null){
		 			
		   			VAudio.stop();
		   			VAudio.release();
		   			VAudio=null;
		   		}
			finish();
			
		}
	
		// Both key branches still fall through to the default handling.
		return super.onKeyDown(keyCode, event);

	}

}
