/*
 * Shows the main menu as a fixed-landscape AndEngine scene. onCreateEngineOptions sets a 1042 by
 * 590 camera, and onCreateResources loads a background atlas and seven standalone textures into
 * regions. onCreateScene then builds the touchable sprites from those regions, so the regions must
 * be loaded before the scene is built, which the engine's callback order provides. Touching a menu
 * sprite finishes this activity and starts another, except the store-search sprite, which leaves
 * the menu open. Back reads a flag from the "rating" preferences and either shows a rating dialog
 * or ends the process; the dialog's rate and decline buttons set that flag before closing the app.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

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

public class MenuScreen extends SimpleBaseGameActivity {
	/**
	 * Logical stage size in camera units; FillResolutionPolicy stretches it over the whole
	 * display, so every sprite coordinate below is in this 1042 by 590 space whatever the device
	 * resolution.
	 */
	private static int CAMERA_WIDTH = 1042;
	private static int CAMERA_HEIGHT = 590;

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
	
	/**
	 * Assigned on each back press and in onCreateDialog; the dialog's click listeners read it, and
	 * they can only fire after onCreateDialog has set it.
	 */
	SharedPreferences sp = null;
	SharedPreferences.Editor editor;
	/**
	 * Passed to showDialog when back is pressed while the rating flag is 0; onCreateDialog builds
	 * the rating dialog only for this id.
	 */
	public static final int DIALOG_ID = 1;
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// this is the line to set the size of the stage. and set to landscape mode.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,	new FillResolutionPolicy(), this.mCamera);
	}

	@Override    
	protected void onCreateResources() {
		// Paths given to createFromAsset are relative to gfx/, so the background is read from
		// gfx/finalback5.png; the BitmapTexture openers below do not use this base path and spell
		// out gfx/ themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// The atlas is sized to the camera, and the background is placed at its origin, so the
		// image must fit within 1042 by 590 pixels; it reaches the GPU only through the load call
		// at the end of the try block.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);    	 
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "finalback5.png", 0, 0);
		
		 try {
				   // Each menu image gets its own BitmapTexture, sized from the image itself; the
				   // constructor opens the stream through the opener to read the image bounds,
				   // which is why it can throw IOException.
				   ITexture AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/alphabets.png");
					}});

				   ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/findletters.png");
					}});

				   ITexture AThreeTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/matchletters.png");
					}});

				   ITexture AFourTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/puzzleh.png");
					}});

				   ITexture AFiveTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/missingletters.png");
					}});
				   
				   ITexture ASixTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/moreapp1.png");
						}});
				   ITexture AsevenTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/bingo.png");
						}});
						  
				 
				    // load() queues each texture for upload to the GPU; the regions extracted next
				    // each span their whole texture, so a sprite's size equals its image size.
				    AOneTexture.load();
				    ATwoTexture.load();
				    AThreeTexture.load();
				    AFourTexture.load();
				    AFiveTexture.load();
				    ASixTexture.load();
				    AsevenTexture.load();

				    mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
				    mATwoTextureRegion = TextureRegionFactory.extractFromTexture(ATwoTexture);
				    mAThreeTextureRegion = TextureRegionFactory.extractFromTexture(AThreeTexture);
				    mAFourTextureRegion = TextureRegionFactory.extractFromTexture(AFourTexture);
				    mAFiveTextureRegion = TextureRegionFactory.extractFromTexture(AFiveTexture);
				    mASixTextureRegion = TextureRegionFactory.extractFromTexture(ASixTexture);
				    mASevenTextureRegion = TextureRegionFactory.extractFromTexture(AsevenTexture);
				    
	    // The background atlas is loaded last, inside the try, so an IOException from any menu
	    // texture above also skips this load and leaves the later region fields unset.
	    this.mBitmapTextureAtlas.load();
		} catch (IOException e) {
		}
	}

	@Override
	protected Scene onCreateScene() {	
	    // This scene is replaced at once, because onQuestionScene assigns a new Scene to the same
	    // field and returns that one.
	    scene = new Scene();
		return onQuestionScene();
	}
	Scene scene = null;
	int ACount = 0;

/**
 * Builds the menu as a background plus seven attached sprites at fixed top-left coordinates. Each
 * handler acts only on ACTION_DOWN. It returns true for every touch, so moves and ups on a sprite
 * are also consumed.
 */
protected Scene onQuestionScene() 
{
scene = new Scene();

SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));            
scene.setBackground(bg);

Sprite firstmenu = new Sprite(165.0f,168.0f,mAOneTextureRegion,this.getVertexBufferObjectManager())
{
	@Override
	 public boolean onAreaTouched( TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	 {
		if(pSceneTouchEvent.isActionDown()){
			   Intent in = new Intent(MenuScreen.this, A.class);
			   // finish() runs before startActivity, so this menu is not kept on the back stack
			   // behind the next screen.
			   finish();  
			   startActivity(in);
		 } return true;
	}
};

Sprite secondmenu = new Sprite(402.0f,237.0f,mATwoTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			Intent in = new Intent(MenuScreen.this, Exercise.class);
			// Qualified outer-class call; it reaches the same finish() as the unqualified calls in
			// the other handlers.
			MenuScreen.this.finish();	
			startActivity(in);
		 } 
		return true;
	}
};

Sprite thirdmenu = new Sprite(626.0f,168.0f,mAThreeTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			Intent in = new Intent(MenuScreen.this, Exercise1.class);
			finish();	
			startActivity(in);
		 } 
		return true;
	}
};

Sprite fourthmenu = new Sprite(402.0f,336.0f,mAFourTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			Intent in = new Intent(MenuScreen.this, PuzzleMenu.class);
			finish();	
			startActivity(in);
		 } 
		return true;
	}
};

Sprite fifthmenu = new Sprite(626.0f,390.0f,mAFiveTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			// MenuScreen1's back key finishes itself and starts a fresh MenuScreen, which is the
			// shown path back here.
			Intent in = new Intent(MenuScreen.this, MenuScreen1.class);
			finish();	
			startActivity(in);
		 } 
		return true;
	}
};

Sprite sixthmenu = new Sprite(537.0f,83.0f,mASixTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched( TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if(pSceneTouchEvent.isActionDown()){
			// Opens a store search through a market: URI with ACTION_VIEW; unlike the other
			// sprites, this one does not finish the menu, so the menu is still there when the user
			// returns.
			Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri
		            .parse("market://search?q=example apps"));
		    try {
		    	startActivity(intent);
		    } catch (ActivityNotFoundException e) {
		    	// no store app on this device: the menu stays
		    }
		 } return true;
	}
};

Sprite sevenmenu = new Sprite(165.0f,390.0f,mASevenTextureRegion,this.getVertexBufferObjectManager()){
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			Intent in = new Intent(MenuScreen.this, BingoMenu.class);
			finish();	
			startActivity(in);
		 } 
		return true;
	}
};


// Attaching makes the sprites draw, while registering them as touch areas routes touches to their
// onAreaTouched; a sprite that is attached but not registered shows but does not respond.
scene.attachChild(firstmenu);
scene.attachChild(secondmenu);
scene.attachChild(thirdmenu);
scene.attachChild(fourthmenu);
scene.attachChild(fifthmenu);
scene.attachChild(sixthmenu);
scene.attachChild(sevenmenu);

scene.registerTouchArea(firstmenu);
scene.registerTouchArea(secondmenu);
scene.registerTouchArea(thirdmenu);
scene.registerTouchArea(fourthmenu);
scene.registerTouchArea(fifthmenu);
scene.registerTouchArea(sixthmenu);
scene.registerTouchArea(sevenmenu);

return scene;
}

@Override
protected Dialog onCreateDialog(int id) {
	// Stays null for any id other than DIALOG_ID, so only that id yields a dialog.
	Dialog helpDialog = null;
	switch(id){
	case DIALOG_ID:
		helpDialog= new Dialog(this);
		helpDialog.getWindow();
		// requestWindowFeature must come before setContentView, or Android throws; NO_TITLE
		// removes the dialog's title bar.
		helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(R.layout.ratingdialog);
		helpDialog.setCancelable(true);

		 // Mode 0 is MODE_PRIVATE; onKeyDown reads the same "rating" file and "ratingVal" key.
		 sp = getSharedPreferences("rating",0);

		int ratingVal = 0;
		if(sp.contains("ratingVal")){
		    ratingVal = sp.getInt("ratingVal",0);
		}

		ImageView ratenow =(ImageView)helpDialog.findViewById(R.id.ratenow);
		
		// Overrides the setCancelable(true) above, so back cannot dismiss the dialog and one of
		// its three buttons must close it.
		helpDialog.setCancelable(false);
		ratenow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// removeDialog drops the cached dialog, so a later showDialog rebuilds it through
				// onCreateDialog instead of reusing this instance.
				removeDialog(DIALOG_ID);
				
				// Storing 1 makes every later back press skip the dialog and end the process;
				// commit() writes synchronously, so the flag is saved before the activity
				// finishes.
				editor = sp.edit();
				editor.putInt("ratingVal", 1);
				editor.commit();
				
				Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse("market://details?id=com.torvoto.android.alphabets.lite"));
		        try {
		        	startActivity(intent);
		        } catch (ActivityNotFoundException e) {
		        	// no store app on this device: the choice is kept and the app closes as after rating
		        }
		        // finishAffinity also closes the activities below this one in the task that share
		        // its affinity.
		        finish();
		        finishAffinity();
			}
		});
		
		ImageView later =(ImageView)helpDialog.findViewById(R.id.later);
		later.setOnClickListener(new View.OnClickListener() {
			// Closes the app without writing the flag, so ratingVal stays 0 and the dialog appears
			// again on the next back press.
			public void onClick(View v) {
				removeDialog(DIALOG_ID);
				finish();
	            finishAffinity();
			}
		});
		ImageView nothanks =(ImageView)helpDialog.findViewById(R.id.nothanks);
		
		nothanks.setOnClickListener(new View.OnClickListener() {
			// Records the flag like the rate button does, but opens no store page.
			public void onClick(View v) {
				removeDialog(DIALOG_ID);
				editor = sp.edit();
				editor.putInt("ratingVal", 1);
				editor.commit();
				finish();
	            finishAffinity();
			}
		});
		
	}
	return helpDialog;
	
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// A flag of 0, from a missing key or a stored 0, shows the rating dialog, and any other value
	// ends the app; for example, after rate or no thanks has stored 1, back skips the dialog.
	if(keyCode==KeyEvent.KEYCODE_BACK)		
	{
		
		 sp = getSharedPreferences("rating",0);

		int ratingVal = 0;
		if(sp.contains("ratingVal")){
		    ratingVal = sp.getInt("ratingVal",0);  
		}
		Log.d("val", ratingVal+"");
		
		if(ratingVal==0){
        	showDialog(DIALOG_ID);
        }
		else{
		finish();
		// killProcess and System.exit end the whole app process, not just this activity.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finishAffinity();
		}
	
	}
	if(keyCode==KeyEvent.KEYCODE_HOME)		
	{
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finishAffinity();
	 
	}
	// Every key, including back and home, is also passed to the superclass handler.
	return super.onKeyDown(keyCode, event);

}
}
