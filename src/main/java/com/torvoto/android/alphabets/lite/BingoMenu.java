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

/**
 * Bingo menu on a 700x400 landscape camera with three level items. Each starts AlphabetsBingo
 * with the int extra "level" 1, 2 or 3. Back returns to a new MenuScreen with a fade.
 */
public class BingoMenu extends SimpleBaseGameActivity {
	private static int CAMERA_WIDTH = 700;
	private static int CAMERA_HEIGHT = 400;

	BitmapTextureAtlas mBitmapTextureAtlas; 
	TextureRegion mBgTexture;
	ITextureRegion[] mLevelTextureRegion = new ITextureRegion[3];
	Camera mCamera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,	new FillResolutionPolicy(), this.mCamera);
	}

	@Override    
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas has the camera's size, so finalback6.png at 0,0 fills the camera.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);    	 
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "finalback6.png", 0, 0);
		this.mBitmapTextureAtlas.load();
		try {
			// level1.png to level3.png, one item a level.
			for (int i = 0; i < 3; i++) {
				final String name = "gfx/level" + (i + 1) + ".png";
				ITexture levelTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open(name);
					}});
				levelTexture.load();
				mLevelTextureRegion[i] = TextureRegionFactory.extractFromTexture(levelTexture);
			}
		} catch (IOException e) {
		}
	}

	@Override
	protected Scene onCreateScene() {	
		Scene scene = new Scene();
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager())));
		// Levels 1, 2 and 3 from left to right.
		for (int i = 0; i < 3; i++) {
			Sprite item = levelItem(60.0f + 210.0f * i, 150.0f, mLevelTextureRegion[i], i + 1);
			scene.attachChild(item);
			scene.registerTouchArea(item);
		}
		return scene;
	}

	/**
	 * A menu item that acts on ACTION_DOWN: this screen finishes and AlphabetsBingo starts at the
	 * given level.
	 */
	private Sprite levelItem(float x, float y, ITextureRegion region, final int level) {
		return new Sprite(x, y, region, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					Intent in = new Intent(BingoMenu.this, AlphabetsBingo.class);
					in.putExtra("level", level);
					finish();
					startActivity(in);
				}
				return true;
			}
		};
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)		
		{
			// MenuScreen finished itself when it opened this screen, so back starts a new one.
			finish();
			Intent in = new Intent(this,MenuScreen.class);
			startActivity(in);			
			// Must follow startActivity to apply the fade to this transition.
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
