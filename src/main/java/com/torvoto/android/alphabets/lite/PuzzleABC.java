/*
 * An AndEngine game activity that shows one sprite on a yellow background through a
 * fixed-landscape 1024 by 600 camera. The engine calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene. The texture regions loaded in the resource step are
 * stored in fields that the scene step reads. Building the scene also requests an interstitial ad,
 * which is shown as soon as it loads.
 */
package com.torvoto.android.alphabets.lite;

import android.media.MediaPlayer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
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
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class PuzzleABC extends SimpleBaseGameActivity { 
	
	private InterstitialAd interstitial;
	
	TextureRegion mBgTexture;
	/**
	 * The camera size is in world units, and FillResolutionPolicy stretches this area to fill the
	 * whole screen.
	 */
	private static int CAMERA_WIDTH = 1024;  
	private static int CAMERA_HEIGHT = 600;
	
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mBackgroundTextureRegion;
	ITextureRegion mAOneTextureRegion,mATwoTextureRegion,mAThreeTextureRegion,mAFourTextureRegion;
	ITextureRegion mA1TextureRegion,mA2TextureRegion,mA3TextureRegion,mA4TextureRegion;
	int ACount=0;
	int ival=0;
	SpriteBackground bg1;
	Camera mCamera;
	Scene scene = null; 
	Sprite duck;
	MediaPlayer BAudio;
	  
	@Override   
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);  
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,  
	    new FillResolutionPolicy(), mCamera);   
	}    

	@Override  
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is sized 1024 by 600 to hold the background image placed at (0, 0), with
		// bilinear filtering.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),1024, 600, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, "puzzleback1.png", 0, 0);

		try {
		    // man.png is loaded as a standalone texture through an opener that reads the assets
		    // directly; the path needs its own gfx/ prefix because the base path set above applies
		    // only to the atlas region factory.
		    ITexture AOneTexture = new BitmapTexture(getTextureManager(),new IInputStreamOpener() {
		               @Override
		               public InputStream open()throws IOException {
		            	   return getAssets().open("gfx/man.png");
		               }
		          });
		    AOneTexture.load();
		    // The extracted region covers the whole man.png texture.
		    mAOneTextureRegion = TextureRegionFactory.extractFromTexture(AOneTexture);
		    mBitmapTextureAtlas.load();
		} catch (final IOException e) {
		    // On an IOException the error is logged and mAOneTextureRegion stays null.
		    Debug.e(e);
		}
	} // onCreateResources()		
	
	/**
	 * The ad work is posted with runOnUiThread so it runs on the UI thread; ival is set to 1
	 * before that.
	 */
	public void adViewInterstial(){
		ival=1;
		runOnUiThread(new Runnable() {          
	          	public void run() {
	          		interstitial = new InterstitialAd(PuzzleABC.this);
	          		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	          		// The request is tagged for child-directed treatment, and the emulator is
	          		// registered as a test device.
	          		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	          		interstitial.loadAd(adRequest);
	 
	                interstitial.setAdListener(new AdListener() {
	            		public void onAdLoaded() {
	            			if (interstitial.isLoaded()) {
	            		        interstitial.show();
	            		      }
	            		}
	          		});
	          	}
	    });
	} 
	
	@Override  
	protected Scene onCreateScene() {
		scene = new Scene();
		adViewInterstial();
		
		scene.setBackground(new Background(Color.YELLOW));
		
		// The sprite is placed at (420, 70) in camera coordinates; the empty anonymous subclass
		// adds no behaviour, and this local duck shadows the field of the same name.
		Sprite duck = new Sprite(420, 70, mAOneTextureRegion,getVertexBufferObjectManager()) {
		};

		    scene.attachChild(duck);
		    return scene;
		} // onCreateScene()    

	
	
} // PuzzleABC()
