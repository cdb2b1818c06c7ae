/*
 * Shows a two-choice menu over a background picture and sends the user to the alphabet activity or
 * the word puzzle depending on which image is touched. The engine calls onCreateEngineOptions,
 * then onCreateResources, then onCreateScene, so the scene relies on the texture regions filled in
 * during the resource step. The back key returns to the main menu screen with a fade, and the home
 * key ends the activity and the process.
 */
package com.torvoto.android.alphabets.lite;

import android.content.Intent;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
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
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class PuzzleMenu extends SimpleBaseGameActivity {
	/**
	 * The 700 by 400 size sets the camera and also the background atlas, so the background image
	 * must fit within it.
	 */
	private static int CAMERA_WIDTH = 700,
			CAMERA_HEIGHT = 400;
	Camera mCamera;
	BitmapTextureAtlas mBitmapTextureAtlas,msBitmapTextureAtlas,
	msnowmanTexture;
	TextureRegion mBgTexture;
	Sprite backward,forward;
	SpriteBackground bg1;
	ITextureRegion  mA1TextureRegion,mA2TextureRegion,mA3TextureRegion,
			mA4TextureRegion,mA5TextureRegion,mA6TextureRegion,
			mA7TextureRegion,mA8TextureRegion,mA9TextureRegion,
			mA10TextureRegion,mA111TextureRegion,mA12TextureRegion,
			mA13TextureRegion,mA14TextureRegion,mA15TextureRegion,
			mBackgroundTextureRegion;
	Scene scene = null;
	ITextureRegion  mAOneTextureRegion,mATwoTextureRegion,mAThreeTextureRegion,
	mAFourTextureRegion,mAFiveTextureRegion,mASixTextureRegion,
	mASevenTextureRegion,mAEightTextureRegion,mANineTextureRegion,
	mATenTextureRegion,mAelevenTextureRegion,mAtwelveTextureRegion,
	mAthirteenTextureRegion,mAfourteenTextureRegion,mAfifteenTextureRegion;
	int ACount=0;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// load Camera
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The true flag requests fullscreen; FillResolutionPolicy stretches the fixed 700 by 400
		// camera to fill the whole screen.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}
	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Bilinear filtering smooths the background when the fill policy scales it.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH,CAMERA_HEIGHT,TextureOptions.BILINEAR);

		// The background region is placed at the atlas origin, so it can use the full 700 by 400
		// area.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas,this, "finalback6.png",0,0);

		ITexture AOneTexture, ATwoTexture;
		  try {
		   // Each menu image gets its own texture, whose opener reads the asset stream from gfx/
		   // when the texture needs its bitmap.
		   AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		    @Override
		    public InputStream open() throws IOException {
		     return getAssets().open("gfx/menu1.png");
		    }
		   });
		   ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		    @Override
		    public InputStream open() throws IOException {
		     return getAssets().open("gfx/menu2.png");
		    }
		   });
		   AOneTexture.load();
		   ATwoTexture.load();
		   
		    // Each region spans its whole texture, so each menu sprite takes the full pixel size
		    // of its image.
		    mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
		    mATwoTextureRegion = TextureRegionFactory.extractFromTexture(ATwoTexture);
		    // The atlas is loaded after its region has been created from the asset.
		    this.mBitmapTextureAtlas.load();

		   
		  } catch(IOException exc) {
		   // menu images could not be read; errors are ignored
		  }
		
		
	}

	@Override
	protected Scene onCreateScene() {
		scene = new Scene();
		// onQuestionScene builds a fresh Scene and stores it in the field, replacing the one made
		// on the line above.
		return onQuestionScene();

	}
	
	protected Scene onQuestionScene() {
		
		scene = new Scene();
		final SpriteBackground bg = new SpriteBackground(new Sprite(0,0,this.mBgTexture,getVertexBufferObjectManager()));

		scene.setBackground(bg);

		// Positions are camera units from the top-left corner of the 700 by 400 view.
		Sprite firstmenu = new Sprite(190,117, mAOneTextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only the press reacts, so one touch opens one activity; returning true consumes
				// move and release events too.
				if (pSceneTouchEvent.isActionDown()) {    				 
					 Intent in = new Intent(PuzzleMenu.this, AlphabetsActivity.class);
					 // The activity is finished before the next one starts, so it does not stay on
					 // the back stack.
					 finish();
	            	 startActivity(in);					 
				}
				return true;
			}
		};
		
		Sprite secondmenu= new Sprite(409,102, mATwoTextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {    				 
					 Intent in = new Intent(PuzzleMenu.this, WordPuzzle.class);
					 finish();
	            	 startActivity(in);
				}
				return true;
			}
		};
		
		scene.attachChild(firstmenu);
		scene.attachChild(secondmenu);
		// Without registering the touch areas, the sprites would be drawn but their onAreaTouched
		// would never be called.
		scene.registerTouchArea(firstmenu);		
		scene.registerTouchArea(secondmenu);
		 
	       return scene;
   }

	
	protected void Quit()
	{
		super.finish();
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event){

		// back button returns to the main menu
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// This screen is finished before the menu screen starts, and the fade animations
			// replace the default transition.
			finish();
			Intent in = new Intent(PuzzleMenu.this, MenuScreen.class);
		
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			
			
		}
		// home button ends the process
		if(keyCode == KeyEvent.KEYCODE_HOME)
		{
			Quit();
			// After the activity is finished, the process is killed, and System.exit follows as a
			// second way to stop it.
			android.os.Process.killProcess(android.os.Process.myPid());    
			System.exit(0); 
			
		}
		
		// Every key, including back and home, is still passed to the base class after the checks
		// above.
		return super.onKeyDown(keyCode, event);

	}

}
