/*
 * Runs an alphabet sequence game on AndEngine: a train pulls four letter wagons showing
 * consecutive letters, two of them blank, and the player drags the right letters from a row of
 * four choices onto the blanks. onCreateResources loads one texture per letter, onCreateScene
 * fills the alphabets and missingNumbers maps and builds the first question, and createQuestion
 * builds each later scene from fresh random draws. Drag handlers on the choices call answers,
 * which checks overlaps with the wagon sprites and counts correct fills in count. After two fills
 * it drives the train off and schedules the next createQuestion. The MediaPlayer fields mp and mp1
 * carry the sounds, and AdMob banner and interstitial ads sit over the render surface.
 */
package com.torvoto.android.alphabets.lite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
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
import java.util.HashMap;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.background.SpriteBackground;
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

/**
 * All game state lives in instance fields shared by createQuestion and answers, so the wagon
 * sprites, the pattern in random and the counter count must stay in step while a scene is live.
 */
public class AlphabetSmall extends SimpleBaseGameActivity{

	/**
	 * Virtual resolution in scene units. The hard-coded positions below, such as wagons near x 374
	 * to 810 and choices at y 510, are laid out against this 1042 by 590 frame.
	 */
	private static final int CAMERA_WIDTH =1042;
	private static final int CAMERA_HEIGHT = 590;
	
	/**
	 * Atlas sized to the camera that holds only the background picture at its origin.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	/**
	 * Separate atlas for the cloud strip that scrolls in the parallax background.
	 */
	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;
	
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	
	
	TextureRegion mBgTexture;
	TextureRegion cloud;
	
	Scene scene=null;
	/**
	 * Maps 1 to 26 to the letter regions in alphabet order, so key n is the nth letter and rand,
	 * rand+1, rand+2 and rand+3 always name four consecutive letters.
	 */
	HashMap<Integer, ITextureRegion> alphabets=new HashMap<Integer,ITextureRegion>();
	/**
	 * Maps a pattern number 1 to 3 to a comma-separated pair of blank positions; createQuestion
	 * reads the entry chosen by random.
	 */
	HashMap<Integer,String> missingNumbers=new HashMap<Integer,String>();
	
	Camera mCamera;
	
	ITextureRegion blankround;
	ITextureRegion mTextureRegion;
	ITextureRegion trainTextureRegion;
	ITextureRegion blankImageTexture;
	ITextureRegion mFantasticTextureRegion;
	ITextureRegion mMarvellousTextureRegion;
	ITextureRegion mGreatTextureRegion;
	ITextureRegion mExcellentTextureRegion;
	
	ITextureRegion aTextureRegion;
	ITextureRegion bTextureRegion;
	ITextureRegion cTextureRegion;
	ITextureRegion dTextureRegion;
	ITextureRegion eTextureRegion;
	ITextureRegion fTextureRegion;
	ITextureRegion gTextureRegion;
	ITextureRegion hTextureRegion;
	ITextureRegion iTextureRegion;
	ITextureRegion jTextureRegion;
	ITextureRegion kTextureRegion;
	ITextureRegion lTextureRegion;
	ITextureRegion nTextureRegion;
	ITextureRegion oTextureRegion;
	ITextureRegion pTextureRegion;
	ITextureRegion qTextureRegion;
	ITextureRegion rTextureRegion;
	ITextureRegion sTextureRegion;
	ITextureRegion tTextureRegion;
	ITextureRegion uTextureRegion;
	ITextureRegion vTextureRegion;
	ITextureRegion wTextureRegion;
	ITextureRegion xTextureRegion;
	ITextureRegion yTextureRegion;
	ITextureRegion zTextureRegion;
	 
	
	NumberSprite six;
	NumberSprite five;
	/**
	 * Wagon sprites for the four slots. Their numbers are rand to rand+3, and answers swaps these
	 * fields for new sprites when a blank is filled.
	 */
	NumberSprite four;
	NumberSprite three;
	NumberSprite two;
	NumberSprite one;
	NumberSprite train;
	/**
	 * Correct fills in the current question. answers starts the departure when it reaches 2, and
	 * the timer resets it to 0 before the next question.
	 */
	int count=0;
	/**
	 * The four draggable choice sprites. Each one's number is the alphabets key of the letter it
	 * shows.
	 */
	NumberSprite numberfour;
	NumberSprite numberthree;
	NumberSprite numbertwo;
	NumberSprite numberOne;
	NumberSprite numberSpriteLeft;
	NumberSprite numberSpriteRight;
	NumberSprite numberSpriteLeft1;
	NumberSprite numberSpriteRight1;
	NumberSprite numberSpriteLeft2;
	NumberSprite numberSpriteRight2;
	NumberSprite numberSpriteLeft3;
	NumberSprite trainpiller;
	
	int previous=0;
	int questionCount=0;
	/**
	 * Range for the first letter of the four-letter run. A max of 23 keeps rand+3 at most 26, the
	 * last key in alphabets; distractors are drawn from the same range.
	 */
	int min=1,max=23;
	
	
	int miss1;
	int miss2;
	
	int randomNumber;
	
	/**
	 * Pattern range, matching the three keys of missingNumbers.
	 */
	int max1=3,min1=1;
	
	/**
	 * mp holds the current train or beep sound; mp1 holds the second train sound played on
	 * departure.
	 */
	MediaPlayer mp,mp1;
	
	/**
	 * Start letter of the previous question, used to make a direct repeat less likely.
	 */
	int prev=0;
	
	// Which of the missingNumbers patterns is used for the current question
	int random=0;
	int level=0;
	/**
	 * Range for choosing one of the four fixed orders of the choices.
	 */
	int min2=1,max2=4;
	int ival=0;
	
  /**
   * Replaced by a new InterstitialAd on every adViewInterstial call.
   */
  private InterstitialAd interstitial;
  
  /**
   * rand is the current start letter; adCount counts questions between interstitial requests.
   */
  int rand,adCount=0;
	
	/**
	 * Fixes the engine to a fullscreen, landscape-locked camera of CAMERA_WIDTH by CAMERA_HEIGHT.
	 * FillResolutionPolicy stretches that frame over the whole surface without keeping its aspect
	 * ratio.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {

		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOption=new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(),
				this.mCamera);		
					
		
		return engineOption;
	}

	/**
	 * Loads every image before onCreateScene runs, because that method and createQuestion read the
	 * regions straight from these fields.
	 */
	@Override
	protected void onCreateResources() {

		// This base path only applies to BitmapTextureAtlasTextureRegionFactory, which is why the
		// asset openers below spell out the gfx/ prefix themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// BILINEAR filtering smooths the background when FillResolutionPolicy scales it.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH,CAMERA_HEIGHT,TextureOptions.BILINEAR);
		this.mBgTexture=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas,this, "trainback2.png", 0, 0);
		
		
		this.mAutoParallaxBackgroundTexture=new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH,CAMERA_HEIGHT, TextureOptions.DEFAULT);
		cloud=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, this, "cloud.png", 0, 0);
		

		// Building a BitmapTexture opens its asset to read the image size and can throw
		// IOException. If any asset fails, every later statement in this block is skipped, which
		// leaves the later regions null and both atlases unloaded.
		try {
			
			// The texture keeps the opener and may call it more than once, so each call returns a
			// fresh stream from the APK assets instead of holding one open.
			ITexture blankBoxTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/blankbox.png");
				}
			});
			
			ITexture trainTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/train.png");
				}
			});
			
			// One standalone texture per letter image, sa.png to sz.png, in alphabet order. The a
			// to z fields and the alphabets keys depend on that order.
			ITexture aTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
		
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sa.png");
				}
			});
			
			ITexture bTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sb.png");
				}
			});
			
			ITexture cTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sc.png");
				}
			});
			
			
			ITexture dTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sd.png");
				}
			});
			
			ITexture eTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/se.png");
				}
			});
			
			ITexture fTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sf.png");
				}
			});
			
			ITexture gTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sg.png");
				}
			});
			
			ITexture hTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sh.png");
				}
			});
			
			ITexture iTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/si.png");
				}
			});
			
			ITexture jTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sj.png");
				}
			});
			
			ITexture kTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sk.png");
				}
			});
			ITexture lTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sl.png");
				}
			});
			ITexture mTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sm.png");
				}
			});
			
			ITexture nTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sn.png");
				}
			});
			ITexture oTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/so.png");
				}
			});
			ITexture pTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sp.png");
				}
			});
			
			ITexture qTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sq.png");
				}
			});
			
			
			ITexture rTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sr.png");
				}
			});
			
			ITexture sTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/ss.png");
				}
			});
			
			
			ITexture tTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/st.png");
				}
			});
			
			ITexture uTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/su.png");
				}
			});
			
			ITexture vTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sv.png");
				}
			});
			
			ITexture wTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sw.png");
				}
			});
			
			ITexture xTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sx.png");
				}
			});
			
			ITexture yTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sy.png");
				}
			});
			
			ITexture zTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/sz.png");
				}
			});
			
			
			// trans.png becomes blankround, the face shown on a blank wagon.
			ITexture blankTexture=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/trans.png");
				}
			});
			
			
			// load() hands each texture to the texture manager for upload. Without it, sprites
			// using these regions would have nothing to draw.
			aTexture.load();
			bTexture.load();
			cTexture.load();
			dTexture.load();
			eTexture.load();
			fTexture.load();
			gTexture.load();
			hTexture.load();
			iTexture.load();
			jTexture.load();
			kTexture.load();
			lTexture.load();
			mTexture.load();
			nTexture.load();
			oTexture.load();
			pTexture.load();
			qTexture.load();
			rTexture.load();
			sTexture.load();
			tTexture.load();
			uTexture.load();
			vTexture.load();
			wTexture.load();
			xTexture.load();
			yTexture.load();
			zTexture.load();
			trainTexture.load();
			blankTexture.load();
			blankBoxTexture.load();
			
			
			////////////////ITextureRegion//////////////////////////////////
			
			this.blankImageTexture=TextureRegionFactory.extractFromTexture(blankBoxTexture);
			
			// extractFromTexture gives a region covering the whole texture, so every sprite shows
			// its full image at the image's own pixel size.
			aTextureRegion=TextureRegionFactory.extractFromTexture(aTexture);
			bTextureRegion=TextureRegionFactory.extractFromTexture(bTexture);
			cTextureRegion=TextureRegionFactory.extractFromTexture(cTexture);
			dTextureRegion=TextureRegionFactory.extractFromTexture(dTexture);
			eTextureRegion=TextureRegionFactory.extractFromTexture(eTexture);
			fTextureRegion=TextureRegionFactory.extractFromTexture(fTexture);
			gTextureRegion=TextureRegionFactory.extractFromTexture(gTexture);
			hTextureRegion=TextureRegionFactory.extractFromTexture(hTexture);
			iTextureRegion=TextureRegionFactory.extractFromTexture(iTexture);
			jTextureRegion=TextureRegionFactory.extractFromTexture(jTexture);
			kTextureRegion=TextureRegionFactory.extractFromTexture(kTexture);
			lTextureRegion=TextureRegionFactory.extractFromTexture(lTexture);
			mTextureRegion=TextureRegionFactory.extractFromTexture(mTexture);
			nTextureRegion=TextureRegionFactory.extractFromTexture(nTexture);
			oTextureRegion=TextureRegionFactory.extractFromTexture(oTexture);
			pTextureRegion=TextureRegionFactory.extractFromTexture(pTexture);
			qTextureRegion=TextureRegionFactory.extractFromTexture(qTexture);
			rTextureRegion=TextureRegionFactory.extractFromTexture(rTexture);
			sTextureRegion=TextureRegionFactory.extractFromTexture(sTexture);
			tTextureRegion=TextureRegionFactory.extractFromTexture(tTexture);
			uTextureRegion=TextureRegionFactory.extractFromTexture(uTexture);
			vTextureRegion=TextureRegionFactory.extractFromTexture(vTexture);
			wTextureRegion=TextureRegionFactory.extractFromTexture(wTexture);
			xTextureRegion=TextureRegionFactory.extractFromTexture(xTexture);
			yTextureRegion=TextureRegionFactory.extractFromTexture(yTexture);
			zTextureRegion=TextureRegionFactory.extractFromTexture(zTexture);
			trainTextureRegion=TextureRegionFactory.extractFromTexture(trainTexture);
			
			
			// blankround is used both as the blank wagon face and as the marker telling which
			// slots answers treats as targets.
			blankround=TextureRegionFactory.extractFromTexture(blankTexture);
			
			
			// The atlases are loaded after their regions are placed in them, so both images go up
			// in the same upload.
			this.mAutoParallaxBackgroundTexture.load();
			this.mBitmapTextureAtlas.load();
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called once by the engine after onCreateResources. It fills the lookup maps that
	 * createQuestion depends on, then returns the first question.
	 */
	@Override
	protected Scene onCreateScene() {
		
		
		this.mEngine.registerUpdateHandler(new FPSLogger());
	    this.randomNumber = this.generateRandomNumber();
		
	    
	    this.questionCount=randomNumber;
	    int totalQuestions=questionCount-randomNumber;
	    
	    // Requests the first interstitial here. The adCount cycle in createQuestion handles every
	    // later one.
	    adViewInterstial();
	    
	    
	    Log.d("totalQuestions", ""+(totalQuestions));
	    
	    
	    // Keys run 1 to 26 without gaps. createQuestion fetches alphabets.get(rand+3) with rand up
	    // to 23, so a missing key would give a null region.
	    alphabets.put(1, aTextureRegion);
	    alphabets.put(2, bTextureRegion);
	    alphabets.put(3, cTextureRegion);
	    alphabets.put(4, dTextureRegion);
	    alphabets.put(5, eTextureRegion);
	    alphabets.put(6, fTextureRegion);
	    alphabets.put(7, gTextureRegion);
	    alphabets.put(8, hTextureRegion);
	    alphabets.put(9, iTextureRegion);
	    alphabets.put(10, jTextureRegion);
	    alphabets.put(11, kTextureRegion);
	    alphabets.put(12, lTextureRegion);
	    alphabets.put(13, mTextureRegion);
	    alphabets.put(14, nTextureRegion);
	    alphabets.put(15, oTextureRegion);
	    alphabets.put(16, pTextureRegion);
	    alphabets.put(17, qTextureRegion);
	    alphabets.put(18, rTextureRegion);
	    alphabets.put(19, sTextureRegion);
	    alphabets.put(20, tTextureRegion);
	    alphabets.put(21, uTextureRegion);
	    alphabets.put(22, vTextureRegion);
	    alphabets.put(23, wTextureRegion);
	    alphabets.put(24, xTextureRegion);
	    alphabets.put(25, yTextureRegion);
	    alphabets.put(26, zTextureRegion);
	    
	    // Positions (1-based) of the two blank wagons for each pattern
	    missingNumbers.put(1, "1,3");
	    missingNumbers.put(2, "2,4");
	    missingNumbers.put(3, "1,4");
	    
		// The scene returned here becomes the engine's first scene; later questions are installed
		// by the timer in answers.
		return createQuestion();
	}
	
	/**
	 * Builds a new Scene for one question and stores it in scene and the wagon, choice and pattern
	 * fields that answers reads, so it must run before any choice is touched. Example: rand 5 with
	 * random 2 shows e, blank, g, blank (keys 5 to 8), so val1 6 and val2 8 are f and h, the
	 * letters the player must supply.
	 */
	private Scene createQuestion()
	{
		
		scene=new Scene();
		
		Sprite backgroundSprite=new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager());
		SpriteBackground bg=new SpriteBackground(backgroundSprite);
		
		// Black clear colour with a parallax value that advances 10 per second. The background
		// sprite has factor 0 and stays still, while the cloud strip at factor -7 keeps scrolling.
		AutoParallaxBackground autoParallaxBackground=new AutoParallaxBackground(0, 0, 0, 10);
		// y is CAMERA_HEIGHT minus the image height, which puts the bottom of the picture at the
		// bottom of the frame.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, new Sprite(0, CAMERA_HEIGHT-this.mBgTexture.getHeight(), this.mBgTexture,this.getVertexBufferObjectManager())));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-7, new Sprite(0,70,    cloud,this.getVertexBufferObjectManager())));
		
		scene.setBackground(autoParallaxBackground);
		
		// A repeat of the previous start letter causes exactly one redraw, and that redraw can
		// return the same value again. prev only changes when the first draw differs.
		this.rand = this.generateRandomNumber();
		
		if(prev==rand)
		{
			rand = this.generateRandomNumber();
		}
		else
		{
			prev=rand;
		}
		
		// adCount goes 1, 2, 3, 4 over the first four questions. The fifth question resets it to 0
		// and requests an interstitial, so interstitials are requested on the 5th, 10th, 15th
		// question and so on.
		if(adCount==4)
		{
		    adCount=0;
			adViewInterstial();
		}else
		{
			adCount++;
		}
		
		// The 1 to 3 draw picks both the missingNumbers entry and the branch below that lays out
		// the wagons.
		this.random=generateRandomNumber1();
		
		String values=missingNumbers.get(random);
		// Every pattern string holds exactly two comma-separated numbers, so the two nextToken
		// calls never run past the end.
		StringTokenizer st=new StringTokenizer(values,",");
		String missing1=st.nextToken();
		String missing2=st.nextToken();
		
		 miss1=Integer.parseInt(missing1);
		 miss1=Integer.parseInt(missing2);
		
		
		// Each branch sets the face of each slot (a letter or blankround), the slot coordinates,
		// and val1 and val2, the letters that belong in the blanks. Blank wagons always sit at y
		// 290 and letter wagons at y 310.
		float x1=0,y1=0,x2=0,y2=0,x3=0,y3=0,x4=0,y4=0;
		ITextureRegion itemtextureRegion=null;
		ITextureRegion itemtextureRegion1=null;
		ITextureRegion itemtextureRegion2=null;
		ITextureRegion itemtextureRegion3=null;
		
		int val1=0,val2=0;
		
		
		// Pattern 1 blanks slots 1 and 3. For example, rand 10 shows blank, k, blank, m, and the
		// answers are val1 10 (j) and val2 12 (l).
		if(random==1)
		{
			Log.d("random", ""+random);
		
			 itemtextureRegion=blankround;
			 val1=rand;
			 val2=rand+2;
			 
			itemtextureRegion1=alphabets.get(rand+1);
		    itemtextureRegion2=blankround;
		    itemtextureRegion3=alphabets.get(rand+3);
		    
		    x1=374;
			y1=290;
			
			x2=516;
			y2=310;
			
			x3=662;
			y3=290;
			
			x4=810;
			y4=310;
			
		}else if(random==2)
		{
			 // Pattern 2 blanks slots 2 and 4, so the answers are rand+1 and rand+3.
			 itemtextureRegion=alphabets.get(rand);
			 itemtextureRegion1=blankround;
			 itemtextureRegion2=alphabets.get(rand+2);
			 itemtextureRegion3=blankround;
			 
			 val1=rand+1;
			 val2=rand+3;
			 
			 x1=374;
			 y1=310;
				
				
			 x2=516;
			 y2=290;
			
			 x3=662;
			 y3=310;
			
			 x4=810;
			 y4=290;
			
		}
		else if(random==3)
		{
			// Pattern 3 blanks slots 1 and 4, so the answers are rand and rand+3.
			itemtextureRegion=blankround;
			itemtextureRegion1=alphabets.get(rand+1);
			itemtextureRegion2=alphabets.get(rand+2);
			itemtextureRegion3=blankround;
			
			
			
			 x1=374;
			 y1=290;
				
				
			 x2=516;
			 y2=310;
			
			 x3=662;
			 y3=310;
			
			 x4=810;
			 y4=290;
			
			 val1=rand;
			 val2=rand+3;
		}
	
		// Any earlier player is stopped and released before the train sound starts, so mp never
		// holds more than one live MediaPlayer.
		if(mp!=null)
		{
			mp.stop();
			mp.release();
			mp=null;
		}
		mp=MediaPlayer.create(this,R.raw.train);
		mp.start();
		 
		
		// Box image at (111, 490), attached before the choices so they are drawn on top of it. Its
		// handler re-centres it on the touch point for every action; the switch cases do nothing
		// further.
		NumberSprite blankbox=new NumberSprite(1, false, 111, 490, blankImageTexture, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				this.setPosition(pSceneTouchEvent.getX()-this.getWidth()/2, pSceneTouchEvent.getY()-this.getHeight()/2);
				  switch(pSceneTouchEvent.getAction())
			        {
			        case TouchEvent.ACTION_DOWN:
			        	break;
			                 
			        case TouchEvent.ACTION_UP:
			        	  break;

			        case TouchEvent.ACTION_CANCEL:
			        	  break;

			        case TouchEvent.ACTION_MOVE:
			            
			            break;
			        
			        case TouchEvent.ACTION_OUTSIDE:
			        	
			            break;   
			        
			        }
			        return true;
				
			}

		};
		scene.attachChild(blankbox);
		
		
		// The train starts at (124, 203), the same point where its entry path ends.
		train=new NumberSprite(1, false, 124, 203, trainTextureRegion, this.getVertexBufferObjectManager()){
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				this.setPosition(pSceneTouchEvent.getX()-this.getWidth()/2, pSceneTouchEvent.getY()-this.getHeight()/2);
				  switch(pSceneTouchEvent.getAction())
			        {
			        case TouchEvent.ACTION_DOWN:
			        	break;
			                 
			        case TouchEvent.ACTION_UP:
			        	  break;

			        case TouchEvent.ACTION_CANCEL:
			        	  break;

			        case TouchEvent.ACTION_MOVE:
			            
			            break;
			        
			        case TouchEvent.ACTION_OUTSIDE:
			        	
			            break;   
			        
			        }
			        return true;
				
			}
			
		};
		
		this.scene.attachChild(train);
		
		// Slots carry the numbers rand to rand+3 even when their face is blankround. answers
		// compares a dropped choice's number with these, which is how a blank knows the letter it
		// accepts.
		this.one=new NumberSprite(rand, false, x1, y1, itemtextureRegion, this.getVertexBufferObjectManager())
		{
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
			}
		};
		
		this.two=new NumberSprite(rand+1, false, x2, y2, itemtextureRegion1, this.getVertexBufferObjectManager())
		{
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
		}
			
		};
		
		this.three=new NumberSprite(rand+2, false, x3, y3, itemtextureRegion2, this.getVertexBufferObjectManager())
		{
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
		}
			
		};
		
		this.four=new NumberSprite(rand+3, false, x4, y4, itemtextureRegion3, this.getVertexBufferObjectManager())
		{
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return true;
		}
			
		};
		
		scene.attachChild(this.one);
		scene.attachChild(this.two);
		scene.attachChild(this.three);
		scene.attachChild(this.four);
	
		// Train and wagons drive in from the right
		PathModifier.Path path1=new PathModifier.Path(2).to(1200, 203).to(124, 203),
				path2=new PathModifier.Path(2).to(1500, y1).to(x1, y1),
				path3=new PathModifier.Path(2).to(1600,y2).to(x2, y2),
				path4=new PathModifier.Path(2).to(1700,y3).to(x3, y3),
				path5=new PathModifier.Path(2).to(1850,y4).to(x4, y4);
		
		// All five modifiers last 2 seconds, so the train and every wagon arrive together. The
		// wagons start further right, between 1500 and 1850, and so move faster than the train.
		PathModifier pm1=new PathModifier(2,path1),
				pm2=new PathModifier(2,path2),
				pm3=new PathModifier(2,path3),
				pm4=new PathModifier(2,path4),
				pm5=new PathModifier(2,path5);
		
		
		// The sprites are built at their final slots. These modifiers carry them there from points
		// beyond the 1042-wide camera, and registering a modifier is what starts the motion.
		train.registerEntityModifier(pm1);
		one.registerEntityModifier(pm2);
		two.registerEntityModifier(pm3);
		three.registerEntityModifier(pm4);
		four.registerEntityModifier(pm5);
		
		int val3=0;
		int val4=0;
		int randomValues;
		
		
		// Two distractor letters that differ from the correct answers
		     randomValues=this.generateRandomNumber();
			// Makes up to 15 draws from 1 to 23, looking for a value that differs from both
			// answers. If none qualifies, val3 keeps its starting 0.
			for ( int i=1;i<16;i++) 
			{ 
				if(randomValues!=val1 && randomValues!=val2)
				{
					val3=randomValues;
				  break;
			}else
			{
				randomValues=this.generateRandomNumber();
			}
			
			}
	  
	  
	       // The same search for val4, which must also differ from val3 so that all four choices
	       // differ. If all 15 draws fail, val4 stays 0.
	       int randomValues1=this.generateRandomNumber();
	       for ( int i=1;i<16;i++) 
			{ 
				if(randomValues1!=val1 && randomValues1!=val2 && randomValues1!=val3)
				{
					val4=randomValues1;
					break;
			}else
			{
				 randomValues1=this.generateRandomNumber();
			}
			
			}
	       
	       
	      // Shuffle the four choices
	      ITextureRegion number1=null,number2=null,number3=null,number4=null;
	      // randValue picks one of four fixed left-to-right orders; for example, 1 gives val4,
	      // val3, val2, val1. Each region and its number are assigned together so a choice's
	      // picture always matches its number.
	      int value1=0,value2=0,value3=0,value4=0;
	      int randValue=this.generateRandomNumber2();
	      
	      Log.d("ranValue", ""+randValue);
	      
	      if(randValue==1)
	      {
	         number1=alphabets.get(val4);
	         number2=alphabets.get(val3);
	         number3=alphabets.get(val2);
			 number4=alphabets.get(val1);
			 
			 value1=val4;
			 value2=val3;
			 value3=val2;
			 value4=val1;
			 
	      }else if(randValue==2)
	      {
	    	  number1=alphabets.get(val2);
	          number2=alphabets.get(val3);
	          number3=alphabets.get(val1);
			  number4=alphabets.get(val4);
			  
			  value1=val2;
			  value2=val3;
			  value3=val1;
			  value4=val4;
			  
	      }
	      else if(randValue==3)
	      {
		    	 number1=alphabets.get(val3);
		         number2=alphabets.get(val1);
		         number3=alphabets.get(val4);
				 number4=alphabets.get(val2);  
				 
				 value1=val3;
				 value2=val1;
				 value3=val4;
				 value4=val2;
	      }else if(randValue==4)
	      {
	    	  
	    	  number1=alphabets.get(val1);
	    	  number2=alphabets.get(val2);
	    	  number3=alphabets.get(val3);
	    	  number4=alphabets.get(val4);
	    	  
	    	  value1=val1;
	    	  value2=val2;
	    	  value3=val3;
	    	  value4=val4;
	    	  
	      }
	      
	      
					 
		 Log.d("value1", ""+value1);
		 Log.d("value2", ""+value2);
		 Log.d("value3", ""+value3);
		 Log.d("value4", ""+value4);
		
		// Each choice follows the finger by re-centring on the touch point. ACTION_UP falls
		// through to ACTION_DOWN, so answers runs both when the choice is picked up and when it is
		// released. The four choices start at x 251, 440, 593 and 772 on y 510.
		numberOne=new NumberSprite(value1, false, 251, 510, number1, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
				this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2), pSceneTouchEvent.getY()-(this.getHeight()/2));
				switch(pSceneTouchEvent.getAction()) 
	            {
				case TouchEvent.ACTION_UP:	
				case TouchEvent.ACTION_DOWN:	
				     answers(this);
					break;
				}			
				return true;
			}
		};
		
		numbertwo=new NumberSprite(value2, false, 440, 510, number2, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
				this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2), pSceneTouchEvent.getY()-(this.getHeight()/2));
				switch(pSceneTouchEvent.getAction()) 
	            {
				case TouchEvent.ACTION_UP:	
				case TouchEvent.ACTION_DOWN:	
				     answers(this);
					break;
				}			
				return true;
			}
		};
		
		numberthree=new NumberSprite(value3, false, 593, 510, number3, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
				this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2), pSceneTouchEvent.getY()-(this.getHeight()/2));
				switch(pSceneTouchEvent.getAction()) 
	            {
				case TouchEvent.ACTION_UP:	
				case TouchEvent.ACTION_DOWN:	
				     answers(this);
					break;
				}			
				return true;
			}
		};
		
		numberfour=new NumberSprite(value4, false, 772, 510, number4, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
				this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2), pSceneTouchEvent.getY()-(this.getHeight()/2));
				switch(pSceneTouchEvent.getAction()) 
	            {
				case TouchEvent.ACTION_UP:	
				case TouchEvent.ACTION_DOWN:	
				     answers(this);
					break;
				}			
				return true;
			}
		};
		
		scene.attachChild(numberOne);
		scene.attachChild(numbertwo);
		scene.attachChild(numberthree);
		scene.attachChild(numberfour);
		
		// Only the choices are registered as touch areas here, so only they get onAreaTouched
		// calls from this scene.
		scene.registerTouchArea(numberOne);
		scene.registerTouchArea(numbertwo);
		scene.registerTouchArea(numberthree);
		scene.registerTouchArea(numberfour);
		
		
			
		return scene;
	}
	
	/**
	 * Handles a choice being touched or released. It picks the two blank slots and their fill
	 * points for the current pattern, sends the choice back if it overlaps a letter wagon, and
	 * accepts it on a blank only when its number equals that wagon's. Example: pattern 2 with rand
	 * 5 makes two (number 6) and four (number 8) the targets. Dropping the choice numbered 6 on
	 * two replaces two with an f wagon at (516, 310), hides the choice and raises count to 1.
	 */
	private void answers(NumberSprite numberSprite) {
		
		int val=numberSprite.getNum();
		NumberSprite  targetSprite1 = null, targetSprite2=null;
		float xpos1=0,ypos1=0,xpos2=0,ypos2=0;
		
		// Fill points use the blank slot's x with y 310, the height of the letter wagons, so a
		// filled wagon lines up with its neighbours.
		if(random==1)
		{
			
			targetSprite1=one;
			xpos1=374;
			ypos1=310;
			
			xpos2=662;
			ypos2=310;
			
			 targetSprite2=three;
			
			 // A choice dropped on a letter wagon moves to the coordinates reported by getxPos()
			 // and getyPos().
			 if(numberSprite.collidesWith(two))
			 {
			  numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
			 }else if(numberSprite.collidesWith(four))
			 {
			  numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
			 }
			
		}else if(random==2)
		{
			targetSprite1=two;
			targetSprite2=four;
			xpos1=516;
			ypos1=310;
			
			xpos2=810;
			ypos2=310;
			
			if(numberSprite.collidesWith(one))
			 {
			  numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
			 }else if(numberSprite.collidesWith(three))
			 {
			  numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
			 }
			
		}
		else if(random==3)
		{
			targetSprite1=one;
			targetSprite2=four;
			xpos1=374;
			ypos1=310;
			
			xpos2=810;
			ypos2=310;
			
			if(numberSprite.collidesWith(two))
			 {
			  numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
			 }else if(numberSprite.collidesWith(three))
			 {
			  numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
			 }
			
		}
		
		// collidesWith tests whether the two sprites' areas overlap, so a choice only needs to
		// touch the blank wagon, not cover it.
		if (numberSprite.collidesWith(targetSprite1))
        {
            // The wagon's number is the letter key that belongs in that slot. Any other choice
            // moves to the coordinates from getxPos() and getyPos().
            if(val==targetSprite1.getNum())
            {
            	
            	// The earlier sound is released before the beep starts, so only one player sits in
            	// mp.
            	if(mp!=null)
        		{
        			mp.stop();
        			mp.release();
        			mp=null;
        		}
                mp=MediaPlayer.create(this,R.raw.beep);
        		mp.start();
            	
            	if(random==1)
        		{
                	// The blank wagon is replaced by a new sprite showing the letter, and the
                	// field is reassigned. That way the departure modifiers registered on one,
                	// two, three and four move the new sprite.
                	scene.detachChild(one);
                	one=new NumberSprite(val, false, xpos1,ypos1, alphabets.get(targetSprite1.getNum()), this.getVertexBufferObjectManager());
                	scene.attachChild(one);
        		}else if(random==2)
        		{
        	 
              		scene.detachChild(two);
              		two=new NumberSprite(val, false, xpos1,ypos1, alphabets.get(targetSprite1.getNum()), this.getVertexBufferObjectManager());
              		scene.attachChild(two);
        		}else if(random==3)
        		{
        			
        		        	scene.detachChild(one);
        		        	one=new NumberSprite(val, false, xpos1,ypos1, alphabets.get(targetSprite1.getNum()), this.getVertexBufferObjectManager());
        		        	scene.attachChild(one);
        			
        		}
        		
            	// The accepted choice is parked on the slot, removed from touch handling and
            	// hidden, so it can't be dragged again or counted twice.
            	count++;
       			numberSprite.setPosition(xpos1, ypos1);
            	scene.unregisterTouchArea(numberSprite);
            	numberSprite.setVisible(false);  
            }
            else
            {
             numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
            }
          }
		
		 // Repeats the same test for the second blank, using xpos2 and ypos2 and the second
		 // replacement wagon.
		 if (numberSprite.collidesWith(targetSprite2))
	        {
	            if(val==targetSprite2.getNum())
	            {
	            	
	            	if(mp!=null)
	        		{
	        			mp.stop();
	        			mp.release();
	        			mp=null;
	        		}
	                mp=MediaPlayer.create(this,R.raw.beep);
	        		mp.start();
	            	
	            	if(random==1)
	        		{
	            		scene.detachChild(three);
		            	three=new NumberSprite(val, false, xpos2,ypos2, alphabets.get(targetSprite2.getNum()), this.getVertexBufferObjectManager());
		            	scene.attachChild(three);
	        		}else if(random==2)
	        		{
	        	 
	              		scene.detachChild(four);
	              		four=new NumberSprite(val, false, xpos2,ypos2, alphabets.get(targetSprite2.getNum()), this.getVertexBufferObjectManager());
	              		scene.attachChild(four);
	        		}else if(random==3)
	        		{
	        			
	        		        	scene.detachChild(four);
	        		        	four=new NumberSprite(val, false, xpos2,ypos2, alphabets.get(targetSprite2.getNum()), this.getVertexBufferObjectManager());
	        		        	scene.attachChild(four);
	        			
	        		}

	            	count++;
	       			numberSprite.setPosition(xpos2, ypos2);
	            	scene.unregisterTouchArea(numberSprite);
	            	numberSprite.setVisible(false);  
	            }
	            else
	            {
	             numberSprite.setPosition(numberSprite.getxPos(), numberSprite.getyPos());
	            }
	          }
		
		// Both blanks filled: the train leaves and a new question follows
		if(count==2)
		{
			// By now every wagon sits at y 310, because the filled ones were placed there. The
			// train leaves in 2 seconds and the wagons in 3.2 to 3.5 seconds, all inside the
			// 4-second timer below, so every sprite is off screen before the next scene replaces
			// this one.
			PathModifier.Path path1=new PathModifier.Path(2).to(120, 203).to(-1200, 203),
					path2=new PathModifier.Path(2).to(374, 310).to(-1850, 310),
					path3=new PathModifier.Path(2).to(516,310).to(-1700, 310),
					path4=new PathModifier.Path(2).to(662,310).to(-1600, 310),
					path5=new PathModifier.Path(2).to(810,310).to(-1500, 310);
			
			PathModifier pm1=new PathModifier(2,path1),
					pm2=new PathModifier(3.2f,path2),
					pm3=new PathModifier(3.2f,path3),
					pm4=new PathModifier(3.4f,path4),
					pm5=new PathModifier(3.5f,path5);
			
			
			
			train.registerEntityModifier(pm1);
			one.registerEntityModifier(pm2);
			two.registerEntityModifier(pm3);
			three.registerEntityModifier(pm4);
			four.registerEntityModifier(pm5);
			
			// The choices are detached and unregistered so no further touches reach answers during
			// the departure.
			scene.detachChild(numberOne);
			scene.detachChild(numbertwo);
			scene.detachChild(numberthree);
			scene.detachChild(numberfour);
			scene.unregisterTouchArea(numberOne);
			scene.unregisterTouchArea(numbertwo);
			scene.unregisterTouchArea(numberthree);
			scene.unregisterTouchArea(numberfour);
			
			// count reaches 2 only right after a match, so mp holds the beep just started for the
			// second fill. When that beep ends, the departure sound plays on mp1, and any earlier
			// mp1 is released first.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					
					if(mp1!=null)
	        		{
	        			mp1.stop();
	        			mp1.release();
	        			mp1=null;
	        		}
					
	                mp1=MediaPlayer.create(AlphabetSmall.this,R.raw.train1);
	        		mp1.start();
					
				}
			});
			
			// Fires once after 4 seconds. It unregisters itself so it doesn't repeat, releases mp,
			// and resets count so answers starts from zero. It then disposes the old scene and
			// installs the one returned by createQuestion.
			TimerHandler t=new TimerHandler(4.0f, new ITimerCallback() {
				
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					mEngine.unregisterUpdateHandler(pTimerHandler);
					if(mp!=null)
			 			{
			 				mp.stop();
			 				mp.release();
			 				mp=null;
			 			}
								
						count=0;
						scene.dispose();
				  		scene=createQuestion();
				  		mEngine.setScene(scene);
				}
			});
			
			mEngine.registerUpdateHandler(t);
		}
	}
	
	/**
	 * Replaces the engine's default content view with a FrameLayout that stacks the render surface
	 * and a banner on top. SuppressLint covers setLayerType, which only exists from API level 11.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT,
				Gravity.FILL);

		// The banner is wrapped to its own size and pinned to the top centre of the frame.
		final FrameLayout.LayoutParams adViewLayoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL|Gravity.TOP);
		
		
				
				adView = new AdView(this);
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				adView.setAdSize(AdSize.BANNER);
				// The banner stays hidden until an ad loads. The listener then makes it visible on
				// the UI thread, because the callback may arrive on another thread.
				adView.setVisibility(View.GONE);
				adView.setBackgroundColor(Color.TRANSPARENT);
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
					super.onAdLoaded();
					runOnUiThread(new Runnable() {
	
					@Override
					public void run() {
					adView.setVisibility(AdView.VISIBLE);
					}
					});
					}
				});
				adView.refreshDrawableState();
				// The request is tagged as child-directed and treats the emulator as a test
				// device.
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
				adView.loadAd(adRequest);
				// The SDK check keeps setLayerType from being called below API level 11, where it
				// doesn't exist.
				if (Build.VERSION.SDK_INT > 10)
				adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// Because the default onSetContentView is replaced, this method must create
		// mRenderSurfaceView and attach the engine as its renderer itself.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
		FrameLayout.LayoutParams.FILL_PARENT,
		FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER ;
		// The surface is added first and the banner second, so the banner is drawn above the game.
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		}
	
		
	AdView adView;

	/**
	 * Math.random() lies in [0, 1), so Math.random()*(max-min+1) truncates to 0 through max-min.
	 * With min 1 and max 23, that gives 1 to 23 inclusive.
	 */
	private int generateRandomNumber()//min..max
	{
		int rand=min+(int)((Math.random()*(max-min+1)));
		
	return rand;
	}
	
	/**
	 * Gives 1 to 3 inclusive with the default bounds, matching the keys of missingNumbers.
	 */
	private int generateRandomNumber1()//min1..max1
	{
		int rand=min1+(int)((Math.random()*(max1-min1+1)));
		
	return rand;
	}
	
	
	/**
	 * Gives 1 to 4 inclusive with the default bounds, one value for each fixed order of the
	 * choices.
	 */
	private int generateRandomNumber2()//min2..max2
	{
		int rand=min2+(int)((Math.random()*(max2-min2+1)));
		
	return rand;
	}
	
	
///////////////////////////////////Random Numbers Ends Here//////////////////////////////
	
	public void adViewInterstial(){
		// Called from engine-thread code in onCreateScene and createQuestion, so the ad work is
		// posted to the UI thread. Each call builds a new InterstitialAd and shows it from
		// onAdLoaded.
		ival=1;
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		 	        interstitial = new InterstitialAd(AlphabetSmall.this);
		 	        // Insert the Ad Unit ID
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
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Releases both players when the activity goes away.
		super.onDestroy();
		if(mp!=null){
			mp.release();
		}
		if(mp1!=null){
			mp1.release();
		}
	}

	//key press
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	 // Back returns to MenuScreen1 with a fade, finishing this activity and stopping and releasing
	 // both players.
	 if (keyCode == KeyEvent.KEYCODE_BACK) {
	  Intent in = new Intent(AlphabetSmall.this,
	    MenuScreen1.class);
	  finish();
	  startActivity(in);
	  if(mp!=null){
	   mp.stop();
			mp.release();
	  }
	  if(mp1!=null)
	  {
		  mp1.stop();
		  mp1.release();
	  }
	  
	 overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	 }

	 // Home finishes the activity and stops the sounds, but opens no menu.
	 if (keyCode == KeyEvent.KEYCODE_HOME) {
	  finish();
	  if(mp!=null){
	   mp.stop();
			mp.release();
	  }
		
	  if(mp1!=null)
	  {
	   mp1.stop();
	   mp1.release();
	  }
	 }
	 // Both keys still pass on to the base class after the handling above.
	 return super.onKeyDown(keyCode, event);
	}
		
}//end of class
