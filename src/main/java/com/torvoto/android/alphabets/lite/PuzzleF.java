/*
 * Runs one drag-and-drop matching page of the puzzle as an AndEngine activity, with three fixed
 * target sprites, three draggable pieces over a background image, and arrow sprites that open
 * PuzzleE or PuzzleG. The engine calls onCreateEngineOptions, onCreateResources and onCreateScene
 * in that order, so the camera exists before the textures are sized and the texture regions exist
 * before the sprites use them. Each touch down or up on a piece runs checkForACollisions, which
 * snaps the piece onto its matching target or sends it back to its start. ACount counts snapped
 * pieces, and the third one plays the sound in FAudio. Every way out of the activity stops and
 * releases FAudio, and onSetContentView places an AdMob banner over the render surface.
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

public class PuzzleF extends SimpleBaseGameActivity {

	public static final int CELL_WIDTH = 32;	
	
	public static final int CELL_HEIGHT = 32;


	public static final int CELLS_HORIZONTAL = 16;

	public static final int CELLS_VERTICAL = 12;

	/**
	 * Camera size in pixels; the background atlas below is built at the same size, so the
	 * background region at 0,0 fills the view, and FillResolutionPolicy stretches it to the
	 * screen.
	 */
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	
	BitmapTextureAtlas mBitmapTextureAtlas;	
	TextureRegion mBgTexture;
	
	/**
	 * Regions for the fixed targets FOne, FTwo and FThree, cut from f11, f12 and f13.
	 */
	ITextureRegion mAOneTextureRegion;
	ITextureRegion mATwoTextureRegion;
	ITextureRegion mAThreeTextureRegion;
	
	/**
	 * Regions for the draggable pieces F1, F2 and F3, cut from f21, f22 and f23.
	 */
	ITextureRegion mA1TextureRegion;
	ITextureRegion mA2TextureRegion;
	ITextureRegion mA3TextureRegion;
	
	Camera mCamera;
	SpriteBackground bg1;
	Scene scene = null;
	/**
	 * Fixed targets; they override onAreaTouched, but onCreateScene never registers them as touch
	 * areas, so they stay where they are placed.
	 */
	Number FOne;
	Number FTwo;
	Number FThree;
	
	/**
	 * Draggable pieces; each stays a registered touch area until it snaps onto its target.
	 */
	Number F1;
	Number F2;
	Number F3;
	
	
	
	ITextureRegion mBackgroundTextureRegion;
	Sprite forward;
	ITextureRegion fwdTextureRegion;
	Sprite backward;
	ITextureRegion backTextureRegion;	
	

	/**
	 * Completion sound; every navigation path stops it, releases it and sets it to null, so a
	 * later check finds nothing left to release.
	 */
	MediaPlayer FAudio;
	
	
	/**
	 * Ads code starts here.
	 * 
	 */
	AdView adView;
	
	private InterstitialAd interstitial;
	/**
	 * Ads Code Ends here.
	 */
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	/**
	 * Number of pieces snapped so far; the third snap (ACount == 3) triggers the completion sound,
	 * and only a new activity instance starts it at 0 again.
	 */
	int ACount = 0;

	@Override
	protected void onCreateResources() {
		
		
		// The base path affects only the atlas factory; the BitmapTexture openers below pass full
		// "gfx/" asset paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// The atlas holds only the background, so making it the camera size fits backsnow.png
		// placed at 0,0.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, "backsnow.png",0,0);
		
		
			      
		try
		{
			// Each texture reads its asset through an opener; the constructor already opens it to
			// learn the image size, which is why the whole block sits in a try that catches
			// IOException.
			ITexture AOneTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f11.png");
				}
			});
			
			ITexture ATwoTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f12.png");
				}
			});
			
			ITexture AThreeTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f13.png");
				}
			});
			
			
			ITexture A1Texture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f21.png");
				}
			});
			
			ITexture A2Texture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f22.png");
				}
			});
			
			ITexture A3Texture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f23.png");
				}
			});
			
			ITexture fwdTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/forward.png");
				}
			});
			
			ITexture backTexture = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/backward.png");
				}
			});
			
			// load() queues each texture for upload; extractFromTexture then makes a region
			// covering the full texture.
			A1Texture.load();
			A2Texture.load();
			A3Texture.load();
			AOneTexture.load();
			ATwoTexture.load();
			AThreeTexture.load();
			fwdTexture.load();
			
			backTexture.load();
			
		
				this.mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
				this.mATwoTextureRegion = TextureRegionFactory.extractFromTexture(ATwoTexture);
				this.mAThreeTextureRegion = TextureRegionFactory.extractFromTexture(AThreeTexture);
				
				this.mA1TextureRegion = TextureRegionFactory.extractFromTexture(A1Texture);
				this.mA2TextureRegion = TextureRegionFactory.extractFromTexture(A2Texture);
				this.mA3TextureRegion = TextureRegionFactory.extractFromTexture(A3Texture);
				
				fwdTextureRegion = TextureRegionFactory.extractFromTexture(fwdTexture);
				backTextureRegion = TextureRegionFactory.extractFromTexture(backTexture);
			
		        mBitmapTextureAtlas.load();
		}
	    catch (IOException e)
	    {
	       // A failure is only logged, so any region not yet assigned stays null.
	       Debug.e(e);
	    }
		
		
	}

	@Override
	protected Scene onCreateScene() {
		// Kept in a field because checkForACollisions and its timers register and unregister
		// things on this scene.
		scene = new Scene();
		
		
		// Forward arrow at x = 920 on the top edge; it acts only on release and returns true so it
		// consumes every touch it gets.
		Sprite fwd = new Sprite(920,0,fwdTextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	if (pSceneTouchEvent.isActionUp()) {
		    		final Intent in = new Intent(PuzzleF.this,PuzzleG.class);			
		    		if(FAudio!=null)
		    		{
		    			FAudio.stop();
		    			FAudio.release();
		    			FAudio=null;
		    		}
		    		// Request code 0; this activity is not finished here and stays on the back
		    		// stack.
		    		startActivityForResult(in,0);		    	
		    	}
		    return true;
		      }
		};
		
		Sprite back = new Sprite(10,0,backTextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	if (pSceneTouchEvent.isActionUp()) {
		    		final Intent in = new Intent(PuzzleF.this,PuzzleE.class);		    	
		    		if(FAudio!=null)
		    		{
		    			FAudio.stop();
		    			FAudio.release();
		    			FAudio=null;
		    		}
		    		startActivityForResult(in,0);		    	
		    	}
		    return true;
		      }
		};
		
		final SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		
		// These overrides would centre a target under the finger, but they only run for registered
		// touch areas.
		FOne = new Number(NumberScenes.F1,false,700,155,mAOneTextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	
		            setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - (getHeight() / 2));
		    	
		    	return true;
		      }
		};
	
		FTwo = new Number(NumberScenes.F2,false,700,254,mATwoTextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	
		            setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - (getHeight() / 2));
		    	
		    	return true;
		      }
		};
		
		
		FThree = new Number(NumberScenes.F3,false,700,298,mAThreeTextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	
		            setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - (getHeight() / 2));
		    	
		    	return true;
		      }
		};
		
		
		// Dragging centres the sprite on the finger: a touch at (300, 200) on a 100 by 80 sprite
		// puts its top-left at (250, 160).
		F1 = new Number(NumberScenes.F4,false,211,227,mA1TextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	
		            setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - (getHeight() / 2));
		    	
		    	// Only down and up run the match check; move events just reposition, so a piece is
		    	// judged when it is picked up and when it is dropped.
		    	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP || pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		    		{
		    		checkForACollisions(this);
		    		}
		    	
		    	return true;
		      }
		};
	
		F2 = new Number(NumberScenes.F5,false,78,113,mA2TextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	
		            setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - (getHeight() / 2));
		    	
		    	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP || pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		    		{
		    		checkForACollisions(this);
		    		}
		    	
		    	return true;
		      }
		};
		
		
		F3 = new Number(NumberScenes.F6,false,117,349,mA3TextureRegion,getVertexBufferObjectManager())
		{
			@Override
		    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
		            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	
		            setPosition(pSceneTouchEvent.getX() - getWidth() / 2,pSceneTouchEvent.getY() - (getHeight() / 2));
		    	
		    	if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP || pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
		    		{
		    		checkForACollisions(this);
		    		}
		    	
		    	return true;
		      }
		};
		
	
		
		// Attach order is draw order, so the pieces, attached last, draw above the targets and
		// arrows.
		scene.attachChild(FOne);
		scene.attachChild(FTwo);
		scene.attachChild(FThree);
		scene.attachChild(back);
		scene.attachChild(fwd);
		scene.attachChild(F1);
		scene.attachChild(F2);
		scene.attachChild(F3);
		
		// Only the two arrows and the three pieces receive touches.
		scene.registerTouchArea(back);
		scene.registerTouchArea(fwd);
		scene.registerTouchArea(F1);
		scene.registerTouchArea(F2);
		scene.registerTouchArea(F3);
		
		
		return scene;
	}
	

	/**
	 * Compares the given piece with its own target (F1 with FOne, F2 with FTwo, F3 with FThree)
	 * and with the two others. Overlapping a wrong target calls moveAToOriginalPosition.
	 * Overlapping the right one sets dest and marks the piece as collided. The snap and the
	 * counting happen below.
	 */
	protected void checkForACollisions(final Number letter)
	{
		Number dest=null;
		boolean collided=false;
	if(letter.equals(F1))
	{
		if(letter.collidesWith(FOne))
		{
		  collided=true;
		  dest = FOne;
		  letter.setCollided(true);
		  
		}
		// A piece overlapping both its own target and a wrong one is first moved home here, but
		// collided stays true, so the snap below still places it on the target.
		if(letter.collidesWith(FTwo))
		{
			moveAToOriginalPosition(letter);
		}
		if(letter.collidesWith(FThree))
		{
			moveAToOriginalPosition(letter);
		}
	}
	
	if(letter.equals(F2))
	{
		if(letter.collidesWith(FTwo))
		{
		  collided=true;
		  dest = FTwo;
		  letter.setCollided(true);
		}
		if(letter.collidesWith(FOne))
		{
			moveAToOriginalPosition(letter);
		}
		if(letter.collidesWith(FThree))
		{
			moveAToOriginalPosition(letter);
		}
	}
	
	if(letter.equals(F3))
	{
		if(letter.collidesWith(FThree))
		{
		  collided=true;
		  dest = FThree;
		  letter.setCollided(true);
		}
		if(letter.collidesWith(FTwo))
		{
			moveAToOriginalPosition(letter);
		}
		
		if(letter.collidesWith(FOne))
		{
			moveAToOriginalPosition(letter);
		}
	}
	
	// A target already marked as holding a piece rejects another one; the piece's flag is cleared
	// and it stays where it was dropped.
	if(dest!=null && dest.isCollided())
	{
		letter.setCollided(false);
	}
	else{
		if(collided)
		{
				// The offsets cancel, so the piece's top-left lands exactly on the target's: FOne
				// at (700, 155) puts F1 at (700, 155).
				letter.setPosition(dest.getX()+dest.getWidth()/2 - dest.getWidth()/2, dest.getY()+dest.getHeight() - dest.getHeight());
				dest.setCollided(true);
			    
				// Unregistering locks the snapped piece, so it can no longer be dragged or checked
				// again.
				if(letter.equals(F1))
				{
					scene.unregisterTouchArea(letter);
				}
				if(letter.equals(F2))
				{
					scene.unregisterTouchArea(letter);
				}
				if(letter.equals(F3))
				{
					scene.unregisterTouchArea(letter);
				}
				
				ACount++;
				
				// Scale is set to 1.0 at once and again after 0.5 s; the timer removes itself
				// after firing once.
				if(ACount<3)
				{
					letter.setScale(1.0f);
		    		scene.registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {
		    			@Override
		    			public void onTimePassed(final TimerHandler pTimerHandler) {
		    			   
		    				letter.setScale(1.0f);
		    				scene.unregisterUpdateHandler(pTimerHandler);
		    			}
		    		}));
		    		
				}
				
				// The third snap completes the page: the sound starts, and 3 s later a 0.5 s
				// engine timer unregisters any piece whose collided flag is still false.
				if(ACount==3)
				{
					// MediaPlayer.create returns a player already prepared, so start() can follow
					// directly.
					FAudio=MediaPlayer.create(this, R.raw.f);
					FAudio.start();
					scene.registerUpdateHandler(new TimerHandler(3.0f,new ITimerCallback() { 
			    			@Override
			    			public void onTimePassed(final TimerHandler pTimerHandler) {
			    			   
			    				scene.unregisterUpdateHandler(pTimerHandler);
			    				
			    			    // This timer is registered on the engine rather than on the scene,
			    			    // and its callback does not unregister it.
			    			    TimerHandler t = new TimerHandler(0.5f,new ITimerCallback() {
					    			@Override
					    			public void onTimePassed(final TimerHandler pTimerHandler) {
					    				if(!F1.isCollided())
					    		     	scene.unregisterTouchArea(F1);
					    				if(!F2.isCollided())
						    		     	scene.unregisterTouchArea(F2);
					    				if(!F3.isCollided())
						    		     	scene.unregisterTouchArea(F3);
					    			}
			    			    });
			    			    mEngine.registerUpdateHandler(t);
			    			}
			    	}));
					letter.setScale(1.0f);
				}
				
				
		}
	}
	}
	
	
	/**
	 * Marks interstitialState as 1 and builds the interstitial on the UI thread; the listener
	 * shows the ad as soon as it has loaded.
	 */
	public void adViewInterstial() 
	{
		interstitialState = 1;
		this.runOnUiThread(new Runnable()
		 {
		       public void run() 
		       {
		    		interstitial = new InterstitialAd(PuzzleF.this);
		    		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    	    // Create ad request.
		    	    AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		    	    // Begin loading your interstitial.
		    	    interstitial.loadAd(adRequest);
		    	    interstitial.setAdListener(new AdListener() {
		    	      public void onAdLoaded() {
		    	        if (interstitial.isLoaded()) {
			    	        interstitial.show();
		    	        }
		    	      }
		    	    });
		       }});
	}
	
	/**
	 * Replaces the engine's default content view, so this method must create the RenderSurfaceView
	 * and attach mEngine itself, or nothing renders.
	 */
	@SuppressLint("NewApi")
	protected void onSetContentView()
	{
			 final FrameLayout frameLayout = new FrameLayout(this);
		        final FrameLayout.LayoutParams frameLayoutParams =
		                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
		                		FrameLayout.LayoutParams.MATCH_PARENT,Gravity.FILL
		                );
		        final FrameLayout.LayoutParams adViewLayoutParams =
		                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
		                		FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.CENTER_HORIZONTAL
		                );
		        adView = new AdView(this);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		        adView.setAdSize(AdSize.BANNER);
		        
		        
		        // The banner stays GONE until onAdLoaded makes it visible, so an empty slot never
		        // covers the top of the game.
		        adView.setVisibility(View.GONE);
		        adView.setBackgroundColor(Color.TRANSPARENT);
		        adView.setAdListener(new AdListener() 
		        {
                
	                public void onAdLoaded() 
	                {
	                            super.onAdLoaded();
	                            // The listener may run off the UI thread, so the visibility change
	                            // is posted to it.
	                            runOnUiThread(new Runnable() 
	                            {
	                                public void run() 
	                                {
	                                	adView.setVisibility(View.VISIBLE);
	                                }
	                            });
	                }
		        });
		        adView.refreshDrawableState();
		        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		        adView.loadAd(adRequest);
		        // setLayerType exists only from API level 11, hence the version check and the
		        // NewApi lint suppression.
		        if (android.os.Build.VERSION.SDK_INT > 10) 
		        {
		            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		        }
		        this.mRenderSurfaceView = new RenderSurfaceView(this);
		        mRenderSurfaceView.setRenderer(mEngine, this);
		        FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		        surfaceViewLayoutParams.gravity = Gravity.CENTER;
		        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		        // Added after the render surface so the banner draws on top of it, centred along
		        // the top edge.
		        frameLayout.addView(adView, adViewLayoutParams);
		        this.setContentView(frameLayout, frameLayoutParams);
		        
	}
	
	/**
	 * Finds the piece by its name constant and restores the start position used in onCreateScene;
	 * these coordinates must match the ones there. A piece with any other name is left in place.
	 */
	public void moveAToOriginalPosition(Number letter)
	{
		if(letter.getName().equals(NumberScenes.F4))
			letter.setPosition(211, 227);
		
		if(letter.getName().equals(NumberScenes.F5))
			letter.setPosition(78, 113);
		
		if(letter.getName().equals(NumberScenes.F6))
			letter.setPosition(117, 349);
	   
	}
	
	/**
	 * Starts at 0; adViewInterstial sets it to 1.
	 */
	int interstitialState = 0;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(FAudio!=null)
			FAudio.release();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			final Intent in = new Intent(PuzzleF.this,PuzzleMenu.class);
			
			if(FAudio!=null)
	    	{
				FAudio.stop();
				FAudio.release();
				FAudio=null;
	    	}
	    	finish();
	    	startActivity(in);
		}
		
		if (keyCode == KeyEvent.KEYCODE_HOME) 
		{
			if(FAudio!=null)
			{
			FAudio.stop();
			FAudio.release();
			FAudio=null;
			}
			finish();
			
		}
		   
		return super.onKeyDown(keyCode, event);	
		

	}

	
	
}
