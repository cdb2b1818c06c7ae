/*
 * Shows a two-choice submenu in a 700 by 400 fixed-landscape AndEngine scene, built by the same
 * callback sequence as MenuScreen: engine options first, then resources, then a scene made from
 * the loaded regions. Each sprite finishes this activity and starts AlphabetCaps or AlphabetSmall.
 * Back returns to a fresh MenuScreen with a fade transition.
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

public class MenuScreen1 extends SimpleBaseGameActivity {
	/**
	 * A smaller stage than MenuScreen's 1042 by 590; the sprite positions and the background atlas
	 * below use this 700 by 400 space.
	 */
	private static int CAMERA_WIDTH = 700;
	private static int CAMERA_HEIGHT = 400;

	BitmapTextureAtlas mBitmapTextureAtlas; 
	TextureRegion mBgTexture;
	ITextureRegion mBackgroundTextureRegion;
	ITextureRegion mAOneTextureRegion, mATwoTextureRegion,mAThreeTextureRegion;
	ITextureRegion mAFourTextureRegion, mAFiveTextureRegion, mASixTextureRegion,mASevenTextureRegion;
	ITextureRegion mA1TextureRegion,mA2TextureRegion,mA3TextureRegion,mA4TextureRegion,mA5TextureRegion;
	ITextureRegion mA6TextureRegion,mA7TextureRegion,mA8TextureRegion,mA9TextureRegion,mA10TextureRegion;
	ITextureRegion mAEightTextureRegion,mANineTextureRegion,mATenTextureRegion,mAelevenTextureRegion;
	ITextureRegion mAtwelveTextureRegion,mAthirteenTextureRegion,mAfourteenTextureRegion,mAfifteenTextureRegion;
	ITextureRegion mA111TextureRegion,mA12TextureRegion,mA13TextureRegion,mA14TextureRegion,mA15TextureRegion;
	
	Camera mCamera;
	Sprite forward;
	Sprite backward;
	SpriteBackground bg1;

	BitmapTextureAtlas msnowmanTexture;
	BitmapTextureAtlas msBitmapTextureAtlas;
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// this is the line to set the size of the stage. and set to landscape mode.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,	new FillResolutionPolicy(), this.mCamera);
	}

	@Override    
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// The atlas matches the camera size, and the background sits at its origin, so
		// gfx/finalback6.png must fit within 700 by 400 pixels.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);    	 
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "finalback6.png", 0, 0);
		
		 try {
				   // Both textures are sized from their own images; an IOException from either
				   // skips every load after it, including the background atlas load.
				   ITexture AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/ucase.png");
					}});

				   ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/lcase.png");
					}});

		
		 AOneTexture.load();
		ATwoTexture.load();
		

		 mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
		 mATwoTextureRegion = TextureRegionFactory.extractFromTexture(ATwoTexture);
	    this.mBitmapTextureAtlas.load();
	      
	} catch (IOException e) {

		}		
	}

	@Override
	protected Scene onCreateScene() {	
	    // Replaced at once by the new Scene that onQuestionScene assigns to the same field and
	    // returns.
	    scene = new Scene();
		return onQuestionScene();
	}
	Scene scene = null;
	int ACount = 0;

protected Scene onQuestionScene() 
{
scene = new Scene();

SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));            
scene.setBackground(bg);

// Touch hits are tested against the sprite bounds, which match the image size because each region
// spans its whole texture.
Sprite firstmenu = new Sprite(190.0f,121.0f,mAOneTextureRegion,this.getVertexBufferObjectManager())
{
	@Override
	 public boolean onAreaTouched( TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	 {
		if(pSceneTouchEvent.isActionDown()){
			   Intent in = new Intent(MenuScreen1.this, AlphabetCaps.class);
			   // Finishing first keeps this submenu off the back stack behind the chosen screen.
			   finish();  
			   startActivity(in);
		 } return true;
	}
};

Sprite secondmenu = new Sprite(409.0f,126.0f,mATwoTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			Intent in = new Intent(MenuScreen1.this, AlphabetSmall.class);
			finish();	
			startActivity(in);
		 } 
		return true;
	}
};

scene.attachChild(firstmenu);
scene.attachChild(secondmenu);
scene.registerTouchArea(firstmenu);
scene.registerTouchArea(secondmenu);
return scene;
}




	/**
	 * Called only by the home-key branch below, before the process is ended.
	 */
	protected void Quit() {
		super.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts MenuScreen again, because MenuScreen finished itself when it opened this
		// submenu and is not on the back stack to return to.
		if(keyCode==KeyEvent.KEYCODE_BACK)		
		{
			finish();
			Intent in = new Intent(this,MenuScreen.class);
			startActivity(in);			
			// overridePendingTransition must follow startActivity to apply the fade animations to
			// this switch.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if(keyCode==KeyEvent.KEYCODE_HOME)		
		{
			Quit();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		
		}
		// Every key is also passed on to the superclass, including back after MenuScreen has been
		// started.
		return super.onKeyDown(keyCode, event);
	

}
}
