/*
 * Runs one drag-and-drop matching screen on AndEngine: four draggable pieces K1–K4 start on the
 * left, and each belongs on one fixed target among KOne–KFour on the right. onCreateResources
 * loads the textures that onCreateScene turns into sprites and touch handlers. Each press or
 * release on a piece calls checkForACollisions, which either sends it back to its start through
 * moveAToOriginalPosition or snaps it onto its own target and stops it taking touches. The shared
 * counter ACount tracks snapped pieces, and at four a sound plays and the other pieces are locked.
 * The forward and back sprites and the Back key switch to other activities, releasing KAudio
 * first, while onSetContentView lays a banner ad over the game view.
 */
package com.torvoto.android.alphabets.lite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

public class PuzzleK extends SimpleBaseGameActivity { 
	
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELLS_VERTICAL = 12;

	/**
	 * The camera size is the world size that every sprite coordinate below is measured in, and it
	 * is also the size of the atlas that holds the background image.
	 */
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	
    BitmapTextureAtlas mBitmapTextureAtlas;
    Camera mCamera;
    TextureRegion mBgTexture;
    SpriteBackground bg1;
    Scene scene = null;
    /**
     * K1–K4 are the draggable pieces and KOne–KFour the targets they are dropped on; K1 belongs on
     * KOne, K2 on KTwo, K3 on KThree and K4 on KFour.
     */
    Number K1,K2,K3,K4,KOne,KTwo,KThree,KFour;
    Sprite forward,backward;
    /**
     * Created only once all four pieces are placed; every navigation path stops and releases it
     * and then sets it to null, so the null checks elsewhere can tell whether it is still live.
     */
    MediaPlayer KAudio;
    ITextureRegion mBackgroundTextureRegion, mAOneTextureRegion, mATwoTextureRegion,mAThreeTextureRegion,
    mAFourTextureRegion, mA1TextureRegion, mA2TextureRegion, mA3TextureRegion, mA4TextureRegion, fwdTextureRegion, backTextureRegion;
    
	/**
	 * Number of pieces snapped onto their own target. Each piece stops taking touches once it is
	 * snapped, so it is counted at most once, and the completion steps run when the count reaches
	 * 4.
	 */
	int ACount = 0;
	
	private InterstitialAd interstitial;
	/**
	 * Set to 1 by adViewInterstial when an interstitial is requested.
	 */
	int ival = 0;
	AdView adView;
    
    @Override
    public EngineOptions onCreateEngineOptions() {
            // The camera covers the whole 1024 x 580 world from the origin, so all sprite
            // positions in this class are in that fixed space.
            this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
            // FillResolutionPolicy stretches the camera view to fill the screen without keeping
            // its aspect ratio, and the orientation is locked to landscape.
            final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),this.mCamera);
            return engineOptions;
    }

    @Override
    protected void onCreateResources() {
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
            // The atlas is exactly camera-sized, so the background image placed at 0,0 must fit
            // within 1024 x 580.
            mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
            mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,this, "newround.png",0,0);
                       
            try {
            	// Each image below gets its own BitmapTexture rather than an atlas slot. The
            	// opener reads the asset on demand, and the constructor can throw IOException,
            	// which the catch at the end handles.
            	ITexture AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k11.png");                                           
                    }
            });
            	
            	ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k12.png");                                     
                    }
            });
            	
            	ITexture AThreeTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k13.png");                                    
                    }
            });
            	
            	ITexture AFourTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k14.png");                                      
                    }
            });
            	
            	ITexture A1Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k21.png");                                       
                    }
            });
            	
            	ITexture A2Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k22.png");                                       
                    }
            });
            	
            	ITexture A3Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k23.png");                                      
                    }
            });
            	
            	ITexture A4Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/k24.png");                                       
                    }
            });
            	
            	ITexture fwdTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/forward.png");                                       
                    }
            });
            	
            	ITexture backTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {                        
                    @Override
                    public InputStream open() throws IOException { 
                            return getAssets().open("gfx/backward.png");                                       
                    }
            });
            	
            	// load() uploads each texture to the texture manager; a region extracted below
            	// covers the full texture, so each sprite gets the whole image.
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
                // The background atlas is loaded last, so an IOException from any earlier texture
                // skips it along with every region assignment that follows the failing line.
                mBitmapTextureAtlas.load();
                } catch (IOException e) {
                    // The failure is only logged; the regions that were not reached stay null when
                    // onCreateScene runs.
                    Debug.e(e);
            }
    }

    
    @Override
    protected Scene onCreateScene() {
        scene = new Scene();                        
                            
        // The forward button sits near the right edge at x 920, top of the screen.
        Sprite fwd = new Sprite(920, 0,fwdTextureRegion, getVertexBufferObjectManager() ) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                     // Only the release of a touch starts the next activity, so a press followed
                     // by a drag off the button still counts once the finger lifts over it.
                     // Returning true consumes every touch event on the button.
                     if (pSceneTouchEvent.isActionUp()) {
                    	 Intent intent = new Intent(PuzzleK.this, PuzzleL.class);
                         // The completion sound is stopped and released before leaving, so it does
                         // not keep playing in the next activity; nulling it keeps onDestroy from
                         // releasing it twice.
                         if(KAudio != null){
                         	KAudio.stop();
                         	KAudio.release();
                         	KAudio = null;
                         }
                         // Request code 0 is passed, but this class does not override
                         // onActivityResult, so no result is read back here.
                         startActivityForResult(intent, 0);
                     }
                     return true;}
        };
        
        // The back button mirrors the forward button at the left edge and opens PuzzleJ instead of
        // PuzzleL.
        Sprite back = new Sprite(10, 0,backTextureRegion, getVertexBufferObjectManager() ) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                     if (pSceneTouchEvent.isActionUp()) {
                         Intent intent = new Intent(PuzzleK.this, PuzzleJ.class);
                         if(KAudio != null){
                         	KAudio.stop();
                         	KAudio.release();
                         	KAudio = null;
                         }
                         startActivityForResult(intent, 0);
                     }
                     return true;
                     }
        };
        
        // The background sprite sits at the origin and uses the camera-sized atlas region, so it
        // covers the full world.
        SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
        scene.setBackground(bg);
	        
        //initialize the KOne
        KOne = new Number(NumberScenes.K1, false, 680, 181, mAOneTextureRegion, getVertexBufferObjectManager()) {
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		// Centers the sprite on the finger. For a touch at (400, 300) on a 100 x 80
        		// sprite, the top-left corner becomes (350, 260). The targets are never registered
        		// as touch areas below, so this scene does not route touches to them.
        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
        				pSceneTouchEvent.getY() - getHeight() / 2);
        		if ( pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP ) { //stop dragging

        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
        			
        		} 
        		return true;
        	}
        };
        
      //initialize the KTwo
        KTwo = new Number(NumberScenes.K2, false, 792, 179, mATwoTextureRegion, getVertexBufferObjectManager()) {
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
        				pSceneTouchEvent.getY() - getHeight() / 2);
        		if ( pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP ) { //stop dragging

        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
        			
        		} 
        		return true;
        	}
        };
        
      //initialize the KThree
        KThree = new Number(NumberScenes.K3, false, 681, 322, mAThreeTextureRegion, getVertexBufferObjectManager()) {
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
        				pSceneTouchEvent.getY() - getHeight() / 2);
        		
        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP ) { //stop dragging
        			
        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
        			
        		} 
        		return true;
        	}
        };
        
      //initialize the KFour
        KFour = new Number(NumberScenes.K4, false, 792, 322, mAFourTextureRegion, getVertexBufferObjectManager()) {
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
        				pSceneTouchEvent.getY() - getHeight() / 2);
        		
        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP ) { //stop dragging
        			
        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
        			
        		} 
        		return true;
        	}
        };
	        
        
        //initialize the K1 with its TextureRegion mA1TextureRegion;
        K1 = new Number(NumberScenes.K5, false, 50, 110, mA1TextureRegion, getVertexBufferObjectManager()) {
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		// Every touch event, including moves, repositions the piece so it follows the
        		// finger while dragging.
        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
        				pSceneTouchEvent.getY() - getHeight() / 2);
        		
        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP ) { //stop dragging
        			
        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
        			
        		} 
        		
        		// The collision check runs only on press and release, not on every move, so a
        		// piece passes over targets freely while it is being dragged.
        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP  || pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){        			
        			checkForACollisions(this);
        		}	
        		
        		return true;
        	}
        };
              
	        //initialize the K2 with its TextureRegion mA2TextureRegion;
	        K2 = new Number(NumberScenes.K6, false, 50, 350, mA2TextureRegion, getVertexBufferObjectManager()) {
	        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
	        				pSceneTouchEvent.getY() - getHeight() / 2);
	        		
	        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP ) { //stop dragging
	        			
	        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
	        			
	        		} 
	        		
	        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP  || pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){        			
	        			checkForACollisions(this);
	        		}
	        		
	        		return true;
	        	}
	        };
	        
	      //initialize the K3 with its TextureRegion mA3TextureRegion;
	        K3 = new Number(NumberScenes.K7, false, 200, 350, mA3TextureRegion, getVertexBufferObjectManager()) {
	        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
	        				pSceneTouchEvent.getY() - getHeight() / 2);
	        		
	        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP ) { //stop dragging
	        			
	        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
	        			
	        		} 
	        		
	        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP  || pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){        			
	        			checkForACollisions(this);
	        		}
	        		
	        		return true;
	        	}
	        };
	        
	      //initialize the K4 with its TextureRegion mA4TextureRegion;
	        K4 = new Number(NumberScenes.K8, false, 170, 110, mA4TextureRegion, getVertexBufferObjectManager()) {
	        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	        		setPosition(pSceneTouchEvent.getX() - getWidth() / 2, 
	        				pSceneTouchEvent.getY() - getHeight() / 2);
	        		
	        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP ) { //stop dragging
	        			
	        		} else if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN) { //start dragging
	        			
	        		} 
	        		
	        		if ( pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP  || pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){        			
	        			checkForACollisions(this);
	        		}
	        		
	        		return true;
	        	}
	        };
	        
			// AndEngine draws children in the order they are attached, so the targets go first and
			// the pieces attached later are drawn on top of them.
			scene.attachChild(KOne);
			scene.attachChild(KTwo);
			scene.attachChild(KThree);
			scene.attachChild(KFour);
			
				
	        scene.attachChild(back);
	        scene.attachChild(fwd);
	          
	        scene.attachChild(K1);
	        scene.attachChild(K2);
	        scene.attachChild(K3);
	        scene.attachChild(K4);
	        
	        // Only the four pieces and the two buttons receive touches from the scene.
	        scene.registerTouchArea(K1);
	        scene.registerTouchArea(K2);
	        scene.registerTouchArea(K3);
	        scene.registerTouchArea(K4);
	        scene.registerTouchArea(back);
	        scene.registerTouchArea(fwd);
	        
	        return scene;
}
	    

	/**
	 * Decides the outcome of a press or release on a piece. First the piece is tested against all
	 * four targets: overlapping its own target marks a hit and records that target as dest, and
	 * overlapping any other target sends the piece to its start. Then, if dest has already been
	 * claimed, the piece's own flag is cleared. Otherwise a hit snaps the piece onto dest, claims
	 * dest, stops the piece taking touches and advances ACount.
	 */
	protected void checkForACollisions(Number letter) {
		//check for collisions and play resources
		boolean collided = false;
		Number dest = null;
		// Each block compares against one field, so only the block for the piece that was touched
		// runs.
		if(letter.equals(K1)){
			// A hit is recorded before the wrong-target checks. If the piece overlaps its own
			// target and a neighbour, it is moved home first, but the snap further down still
			// places it on its own target because collided is already true.
			if(letter.collidesWith(KOne)){
				collided = true;
				dest = KOne;
				letter.setCollided(true);
			}
			if(letter.collidesWith(KTwo)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KThree)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KFour)){
				moveAToOriginalPosition(letter);
			}
		}
		if(letter.equals(K2)){
			if(letter.collidesWith(KTwo)){
				collided = true;
				dest = KTwo;
				letter.setCollided(true);
			}
			if(letter.collidesWith(KOne)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KThree)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KFour)){
				moveAToOriginalPosition(letter);
			}
		}
		if(letter.equals(K3)){
			if(letter.collidesWith(KThree)){
				collided = true;
				dest = KThree;
				letter.setCollided(true);
			}
			if(letter.collidesWith(KTwo)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KOne)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KFour)){
				moveAToOriginalPosition(letter);
			}
		}
		if(letter.equals(K4)){
			if(letter.collidesWith(KFour)){
				collided = true;
				dest = KFour;
				letter.setCollided(true);
			}
			if(letter.collidesWith(KTwo)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KThree)){
				moveAToOriginalPosition(letter);
			}
			if(letter.collidesWith(KOne)){
				moveAToOriginalPosition(letter);
			}
		}
		
		// A target claimed by an earlier piece cannot take a second one. In that case only the
		// piece's flag is reset, and the piece stays wherever it was dropped.
		if(dest != null && dest.isCollided() == true){
			letter.setCollided(false);
		}else if(collided){
			// The half-size terms cancel, so the piece's top-left corner lands on the target's
			// top-left corner. With KOne at (680, 181), K1 snaps to (680, 181).
			letter.setPosition((dest.getX() + dest.getWidth()/2) - dest.getWidth()/2, 
					(dest.getY() + dest.getHeight()) - dest.getHeight());
			// Claiming dest is what makes the first branch above fire for any later drop on the
			// same target.
			dest.setCollided(true);
			
			// The snapped piece stops taking touches, so it cannot be dragged off its target and
			// ACount is not raised again for it.
			if(letter.equals(K1)){
		        scene.unregisterTouchArea(letter);
		        }
			if(letter.equals(K2)){
		        scene.unregisterTouchArea(letter);
		        }
			if(letter.equals(K3)){
		        scene.unregisterTouchArea(letter);
		        }
			if(letter.equals(K4)){
		        scene.unregisterTouchArea(letter);
		        }
			ACount++;
			// For the first three placements the scale is set to 1 now and again by a one-shot
			// timer after half a second, and the timer removes itself once it has run.
			if(ACount < 4){
				letter.setScale(1f);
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
			// On the fourth placement the completion sound plays, replacing nothing since KAudio
			// is only created here.
			if(ACount == 4){
		        KAudio = MediaPlayer.create(this, R.raw.k);
		        KAudio.start();
				// After a 3-second delay this handler removes itself and schedules a 0.5-second
				// engine timer.
				scene.registerUpdateHandler(new TimerHandler(3f, new ITimerCallback()
				{
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler)
					{
                        scene.unregisterUpdateHandler(pTimerHandler);
						TimerHandler t = new TimerHandler(0.5f, new ITimerCallback()
	      	     		{
					     	@Override
					     	public void onTimePassed(final TimerHandler pTimerHandler)
					     	{
					     		// Unregisters the touch area of every piece whose collided flag is
					     		// false, so no piece can be dragged once the sound has started.
					     		if(K1.isCollided()== false)
					     		scene.unregisterTouchArea(K1);
					     		if(K2.isCollided()== false)
					     		scene.unregisterTouchArea(K2);
					     		if(K3.isCollided()== false)
					     		scene.unregisterTouchArea(K3);
					     		if(K4.isCollided()== false)
					     		scene.unregisterTouchArea(K4);
					     	}
	      	     		});
	      	     		// The inner timer is registered on the engine rather than the scene.
	      	     		PuzzleK.this.mEngine.registerUpdateHandler(t);
						

					}
				}));
				letter.setScale(1f);
			}

		}
		
	}

	/**
	 * Returns a piece to the start position used by its constructor, chosen by the name it was
	 * created with. Pieces named K5, K6, K7 or K8 go to (50, 110), (50, 350), (200, 350) and (170,
	 * 110). Any other name leaves the position unchanged.
	 */
	public void moveAToOriginalPosition(Number letter){
		if(letter.getName().equals(NumberScenes.K5))
			letter.setPosition(50, 110);
		
		if(letter.getName().equals(NumberScenes.K6))
			letter.setPosition(50, 350);
		
		if(letter.getName().equals(NumberScenes.K7))
			letter.setPosition(200, 350);
		
		if(letter.getName().equals(NumberScenes.K8))
			letter.setPosition(170, 110);
	}
	
	/**
	 * Builds the view hierarchy by hand instead of letting the base activity create it, so that a
	 * banner can be laid over the game surface.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		
		final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,Gravity.FILL);
		// The banner wraps its content and is pinned to the top center of the frame.
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				
		adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
			// Hide the banner
		adView.setVisibility(View.GONE);
		// The alpha byte of 0x000000 is zero, so the banner background is fully transparent.
		adView.setBackgroundColor(0x000000);
				//Add Listener

		adView.setAdListener(new AdListener()
		{
				@Override
				public void onAdLoaded()
				{
					super.onAdLoaded();
					// The ad callback can arrive off the UI thread, so the visibility change is
					// posted to the UI thread.
					PuzzleK.this.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							adView.setVisibility(View.VISIBLE);
						}
				});
					}
				
				});
		
		adView.refreshDrawableState();
	    AdRequest adRequest = new AdRequest.Builder()
	    .tagForChildDirectedTreatment(true)
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .build();
		adView.loadAd(adRequest);

		// Software layers exist from API 11 on, so the call is limited to those versions; the
		// banner then renders in software above the GL surface.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		
		// The render surface is created and bound to the engine here because this override
		// replaces the base class's own setup.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		
		 final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		 surfaceViewLayoutParams.gravity = Gravity.CENTER;
		 // The surface is added before the banner, so in the FrameLayout the banner is drawn above
		 // the game.
		 frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		 frameLayout.addView(adView, adViewLayoutParams);
		
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		
	}

/**
 * Creates, loads and shows an interstitial on the UI thread and sets ival to 1 first. The listener
 * shows the ad as soon as it reports loaded, and the isLoaded check guards the show call.
 */
public void adViewInterstial() {
		ival = 1;
		this.runOnUiThread(new Runnable()  { 
			@Override 
			public void run() {  
				interstitial = new InterstitialAd(PuzzleK.this);

				
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

				 AdRequest adRequest = new AdRequest.Builder()
				    .tagForChildDirectedTreatment(true)
				    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				    .build();
				    
					interstitial.loadAd(adRequest);

					// Show the interstitial as soon as it has loaded
					interstitial.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							if (interstitial.isLoaded()) {
								interstitial.show();
							}
						}
				});  
		}});   
	}
@Override
protected void onDestroy() {
    super.onDestroy();
    // Releases the completion sound if no navigation path has already released it and cleared the
    // field.
    if(KAudio != null){
    	KAudio.release();
    }
}
@Override 
public boolean onKeyDown(int keyCode, KeyEvent event) { 
    // Back stops the sound, finishes this activity and opens PuzzleMenu. The event is still passed
    // to the superclass below.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent in = new Intent(PuzzleK.this, PuzzleMenu.class);
            if(KAudio != null){
            	KAudio.stop();
            	KAudio.release();
            	KAudio = null;
            }
            finish();
            startActivity(in); 
    }
    
    // Home is handled the same way except that no activity is started; this branch only runs if
    // the system delivers that key to the activity.
    if (keyCode == KeyEvent.KEYCODE_HOME) {
    	
    	if(KAudio != null){
        	KAudio.stop();
        	KAudio.release();
        	KAudio = null;
        }
        finish();
    } 
     // Every key, including the two handled above, is still passed on to the base activity.
     return super.onKeyDown(keyCode, event); 
     }

}
