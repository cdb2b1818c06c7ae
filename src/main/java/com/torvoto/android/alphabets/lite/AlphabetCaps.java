/*
 * Runs a letter-sequence game on AndEngine: a train pulls in four wagons showing four consecutive
 * letters, two of them blank, and the player drags one of four letter tiles onto each blank wagon.
 * onCreateResources loads one texture per letter plus the train, background and cloud art.
 * onCreateScene fills the index-to-letter map and the blank-pattern table, then createQuestion
 * builds a scene from random picks stored in fields (rand, random, count). Each tile touch calls
 * answers, which checks for overlap with the blank wagons using those same fields and, after two
 * correct drops, sends the train off and schedules the next createQuestion. A banner ad is laid
 * over the render view, and an interstitial is requested at start and every fifth question.
 */
package com.torvoto.android.alphabets.lite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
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
import org.andengine.entity.modifier.PathModifier.Path;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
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
 * The activity owns all game state in fields, and createQuestion and answers share it: answers
 * reads random, one..four and count as set by the latest createQuestion, so those fields must only
 * be replaced by building a whole new question.
 */
public class AlphabetCaps extends SimpleBaseGameActivity
{
	/**
	 * Fixed logical resolution; the background atlases are sized to it as well, so changing these
	 * values also changes the atlas sizes.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;

	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;
	TextureRegion mBgTexture;
	TextureRegion cloud;
	ITextureRegion mExcellentTextureRegion;
	ITextureRegion mGreatTextureRegion;
	ITextureRegion mFantasticTextureRegion;
	ITextureRegion mMarvellousTextureRegion;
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
	ITextureRegion mTextureRegion;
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
	ITextureRegion blankImageTexture;
	ITextureRegion blankround;
	ITextureRegion trainTextureRegion;
	Camera mCamera;
	/**
	 * Number of blanks correctly filled in the current question; answers reaches 2 at most, then
	 * the timer callback resets it to 0.
	 */
	int count = 0;
	int previous  = 0;
	int questionCount  = 0;
	int randomNumber ;
	/**
	 * Inclusive bounds for generateRandomNumber. max is 23 so the last wagon, at rand+3, is at
	 * most 26, the highest key in alphabets.
	 */
	int min = 1;
	int max = 23;
	/**
	 * Inclusive bounds for generateRandomNumber1, giving 1..3 to match the three keys of
	 * missingNumbers.
	 */
	int max1 =  3;
	int min1 = 1;
	/**
	 * Start letter of the previous question, used by createQuestion to re-draw once when the same
	 * start comes up twice in a row.
	 */
	int prev = 0;
	/**
	 * Counts questions since the last interstitial request; createQuestion requests one when it
	 * finds this at 4 and resets it.
	 */
	int adCount = 0;
	/**
	 * Blank pattern of the current question (1, 2 or 3); answers branches on it to know which two
	 * wagons are blank.
	 */
	int random = 0;
	/**
	 * Index of the first wagon's letter; the four wagons show rand, rand+1, rand+2 and rand+3.
	 */
	int rand;
	AdView adView;
	Scene scene = null;
	/**
	 * Maps indexes 1..26 to the letter regions in the order of the aTextureRegion..zTextureRegion
	 * fields; filled in onCreateScene.
	 */
	HashMap<Integer, ITextureRegion> alphabets = new HashMap<Integer, ITextureRegion>();
	/**
	 * Maps each blank pattern to the wagon slots left blank, as comma-separated text.
	 */
	HashMap<Integer, String> missingNumbers = new HashMap<Integer, String>();
	NumberSprite one;
	NumberSprite two;
	NumberSprite three;
	NumberSprite four;
	NumberSprite five;
	NumberSprite six;
	NumberSprite numberOne;
	NumberSprite numbertwo;
	NumberSprite numberthree;
	NumberSprite numberfour;
	NumberSprite numberSpriteLeft;
	NumberSprite numberSpriteLeft1;
	NumberSprite numberSpriteLeft2;
	NumberSprite numberSpriteLeft3;
	NumberSprite numberSpriteRight;
	NumberSprite numberSpriteRight1;
	NumberSprite numberSpriteRight2;
	NumberSprite train;
	NumberSprite trainpiller;
	int miss1,miss2;
	/**
	 * mp plays the arrival and beep sounds and is released before each reuse; mp1 plays the
	 * departure sound started when the beep finishes.
	 */
	MediaPlayer mp,mp1;
	int level =0;
	int ival =0;
	private InterstitialAd interstitial;
	/**
	 * Inclusive bounds for generateRandomNumber2, one value for each of the four tile orderings.
	 */
	int min2 = 1;
	int max2 = 4;

	@Override
	public EngineOptions onCreateEngineOptions() {

		// The camera covers the whole logical area; FillResolutionPolicy stretches it to fill the
		// screen, and the orientation is locked to landscape.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);

	}

	@Override
	protected void onCreateResources() {

		// The base path only affects the atlas factory calls below; the stream openers further
		// down pass "gfx/" themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// The background and the cloud each get their own camera-sized atlas and are placed at
		// 0,0; neither atlas is loaded until the end of the try block.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "trainback2.png", 0, 0);

		this.mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.DEFAULT);
		this.cloud = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture, this, "cloud.png", 0, 0);

		try
		{
			// Each image gets its own BitmapTexture whose opener reads the asset on demand; the
			// BitmapTexture constructor can throw IOException, which is why all of this sits in
			// the try.
			final ITexture trainTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/train.png");
				}
			});
			final ITexture blankBoxTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/blankbox.png");
				}
			});

			final ITexture aTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/ca.png");
				}
			});
			final ITexture bTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cb.png");
				}
			});
			final ITexture cTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cc.png");
				}
			});
			final ITexture dTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cd.png");
				}
			});
			final ITexture eTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/ce.png");
				}
			});
			final ITexture fTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/cf.png");
				}
			});
			final ITexture gTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/cg.png");
				}
			});
			final ITexture hTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/ch.png");
				}
			});
			final ITexture iTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/ci.png");
				}
			});

			final ITexture jTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cj.png");
				}
			});
			final ITexture kTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/ck.png");
				}
			});
			final ITexture lTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cl.png");
				}
			});
			final ITexture mTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cm.png");
				}
			});
			final ITexture nTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cn.png");
				}
			});


			final ITexture oTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/co.png");
				}
			});
			final ITexture pTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cp.png");
				}
			});
			final ITexture qTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cq.png");
				}
			});
			final ITexture rTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cr.png");
				}
			});
			final ITexture sTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cs.png");
				}
			});
			final ITexture tTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/ct.png");
				}
			});
			final ITexture uTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cu.png");
				}
			});

			final ITexture vTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cv.png");
				}
			});
			final ITexture wTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cw.png");
				}
			});
			final ITexture xTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cx.png");
				}
			});
			final ITexture yTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/cy.png");
				}
			});
			final ITexture zTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/cz.png");
				}
			});

			final ITexture blankTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener()
			{
				@Override
				public InputStream open() throws IOException
				{

					return getAssets().open("gfx/trans.png");
				}
			});



			// A texture must be loaded into the texture manager before a sprite can draw it, so
			// every texture is loaded before any region is taken from it.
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
			blankBoxTexture.load();
			trainTexture.load();
			blankTexture.load();

			// extractFromTexture makes a region covering the whole texture, so each sprite shows
			// the full image at its native size.
			blankImageTexture = TextureRegionFactory.extractFromTexture(blankBoxTexture);
			aTextureRegion = TextureRegionFactory.extractFromTexture(aTexture);
			bTextureRegion = TextureRegionFactory.extractFromTexture(bTexture);
			cTextureRegion = TextureRegionFactory.extractFromTexture(cTexture);
			dTextureRegion = TextureRegionFactory.extractFromTexture(dTexture);
			eTextureRegion = TextureRegionFactory.extractFromTexture(eTexture);
			fTextureRegion = TextureRegionFactory.extractFromTexture(fTexture);
			gTextureRegion = TextureRegionFactory.extractFromTexture(gTexture);
			hTextureRegion = TextureRegionFactory.extractFromTexture(hTexture);
			iTextureRegion = TextureRegionFactory.extractFromTexture(iTexture);
			jTextureRegion = TextureRegionFactory.extractFromTexture(jTexture);
			kTextureRegion = TextureRegionFactory.extractFromTexture(kTexture);
			lTextureRegion = TextureRegionFactory.extractFromTexture(lTexture);
			mTextureRegion = TextureRegionFactory.extractFromTexture(mTexture);
			nTextureRegion = TextureRegionFactory.extractFromTexture(nTexture);
			oTextureRegion = TextureRegionFactory.extractFromTexture(oTexture);
			pTextureRegion = TextureRegionFactory.extractFromTexture(pTexture);
			qTextureRegion = TextureRegionFactory.extractFromTexture(qTexture);
			rTextureRegion = TextureRegionFactory.extractFromTexture(rTexture);
			sTextureRegion = TextureRegionFactory.extractFromTexture(sTexture);
			tTextureRegion = TextureRegionFactory.extractFromTexture(tTexture);
			uTextureRegion = TextureRegionFactory.extractFromTexture(uTexture);
			vTextureRegion = TextureRegionFactory.extractFromTexture(vTexture);
			wTextureRegion = TextureRegionFactory.extractFromTexture(wTexture);
			xTextureRegion = TextureRegionFactory.extractFromTexture(xTexture);
			yTextureRegion = TextureRegionFactory.extractFromTexture(yTexture);
			zTextureRegion = TextureRegionFactory.extractFromTexture(zTexture);
			trainTextureRegion =  TextureRegionFactory.extractFromTexture(trainTexture);
			blankround =  TextureRegionFactory.extractFromTexture(blankTexture);

			// The two atlases are loaded last, after their regions were placed in them above.
			this.mAutoParallaxBackgroundTexture.load();
			this.mBitmapTextureAtlas.load();



		}
		catch (final IOException e)
		{
			// On an IOException the rest of the block is skipped, so the regions and atlases after
			// the failing texture stay unset and unloaded, and the scene is built from them
			// anyway.
			e.printStackTrace();
		}



	}

	@Override
	protected Scene onCreateScene() {
		// Logs the frame rate through the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		randomNumber = generateRandomNumber();

		questionCount = randomNumber;

		int totalQuestions = (questionCount-randomNumber);

		Log.d("totalQuestions", ""+totalQuestions);
		// Requests the first interstitial before any question is shown; adCount then governs later
		// requests.
		adViewInterstial();

		// Keys run 1..26 so a wagon index rand+k can be looked up directly, e.g. rand = 5 gives
		// keys 5..8.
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

		// Which two of the four wagons are left blank
		missingNumbers.put(new Integer(1), "1,3");
		missingNumbers.put(new Integer(2), "2,4");
		missingNumbers.put(new Integer(3), "1,4");

		// The first question is built here; later questions are built by the timer in answers.
		return createQuestion();
	}//onCreateScene()

	/**
	 * Builds a complete new scene for one question. Example: rand = 5 and random = 2 gives wagons
	 * 5 and 7 shown, wagons 6 and 8 blank, so val1 = 6 and val2 = 8; two distractors, say 12 and
	 * 3, are drawn, and randValue = 3 lays the tiles out as 12, 6, 3, 8 from left to right. The
	 * wagon and tile sprites are stored in fields because answers and the timer callback work on
	 * them later.
	 */
	private Scene createQuestion() {

		scene = new Scene();

		final SpriteBackground spriteBackground = new SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));

		// The background color is black and the parallax offset moves 10 units per second; the
		// factor of each entity scales that speed.
		final AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 10);


		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, CAMERA_HEIGHT - this.mBgTexture.getHeight(), this.mBgTexture, this.getVertexBufferObjectManager())));

		// Factor 0 keeps the main background still, while -7 makes the cloud layer scroll
		// continuously.
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-7.0f, new Sprite(0, 70, cloud, this.getVertexBufferObjectManager())));


		scene.setBackground(autoParallaxBackground);

		// Counting from the request in onCreateScene, the first four calls raise adCount to 4 and
		// the fifth call requests an interstitial and resets it, so every fifth question gets one.
		if(adCount==4){
			adCount = 0;
			adViewInterstial();
		}else{
			adCount += 1;
		}

		// Only one re-draw is done, so a repeat of the previous start is made less likely but
		// still possible; prev is updated only when the first draw differed.
		rand = generateRandomNumber();

		if(prev == rand){
			rand = generateRandomNumber();
		}else{
			prev = rand;
		}



		// random is always 1..3, so the map lookup always finds one of the three pairs and the
		// tokenizer always gets two tokens.
		random = generateRandomNumber1();

		String value = missingNumbers.get(new Integer(random));

		StringTokenizer st = new StringTokenizer(value,",");
		String missing1 = st.nextToken();
		String missing2 = st.nextToken();
		miss1  = Integer.parseInt(missing1);
		miss1  = Integer.parseInt(missing2);

		ITextureRegion r3 = null,r5 = null;
		ITextureRegion r4 = null,r6 = null;
		float x3 =0,x5 =0;
		float x4 =0,x6 =0;
		float y1=0,y2=0;
		float y3=0,y4=0;
		int val1 = 0;
		int val2 = 0;
		// In each pattern the blank wagons use blankround and sit at y 290, while letter wagons
		// sit at y 310; val1 and val2 hold the indexes missing from the blank slots, e.g. pattern
		// 1 blanks slots 1 and 3, so val1 = rand and val2 = rand+2.
		if(random == 1){
			Log.d("random", ""+random);
			r3 = blankround;
			val1 = rand;
			val2 = rand+2;
			r4 = alphabets.get(rand+1);
			r5 = blankround;
			r6 = alphabets.get(rand+3);
			x3= 374; y1 = 290;
			x4 = 516; y2=310;
			x5 = 662; y3=290;
			x6 = 810; y4=310;
		}else if(random==2){
			r3 = alphabets.get(rand);
			r4 = blankround;
			r5 = alphabets.get(rand+2);
			r6 = blankround;
			val1 = rand+1;
			val2 = rand+3;
			x3= 374; y1 = 310;
			x4 = 516; y2=290;
			x5 = 662; y3=310;
			x6 = 810; y4=290;
		}else if(random == 3){
			r3 = blankround;
			r4 = alphabets.get(rand+1);
			r5 = alphabets.get(rand+2);
			r6 = blankround;
			x3= 374; y1 = 290;
			x4 = 516; y2=310;
			x5 = 662; y3=310;
			x6 = 810; y4=290;
			val1 = rand;
			val2 = rand+3;
		}

		// The previous sound is stopped and released before a new player is created, so only one
		// player is held in mp at a time.
		if(mp!=null){
			mp.stop();
			mp.release();
			mp= null;
		}
		mp = MediaPlayer.create(this, R.raw.train);
		mp.start();
		// Drawn at the bottom left at its native size; its handler centres it under the touch
		// point.
		NumberSprite  blankbox = new NumberSprite(1, false, 111,485, blankImageTexture, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

				switch(pSceneTouchEvent.getAction())
				{

					case TouchEvent.ACTION_DOWN:

						break;
					case TouchEvent.ACTION_CANCEL :
						break;

					case TouchEvent.ACTION_MOVE:

						break;
				}
				return true;
			}
		};
		scene.attachChild(blankbox);

		// The train is stored in a field so the departure path in answers can move it.
		train = new NumberSprite(1, false, 124,203, trainTextureRegion, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

				switch(pSceneTouchEvent.getAction())
				{

					case TouchEvent.ACTION_DOWN:

						break;
					case TouchEvent.ACTION_CANCEL :
						break;

					case TouchEvent.ACTION_MOVE:

						break;
				}
				return true;
			}
		};
		scene.attachChild(train);

		// Every wagon, blank or not, is given the index of its slot (rand to rand+3), so a blank
		// wagon's getNum equals the letter that belongs there; answers relies on this when
		// comparing.
		one = new NumberSprite(rand, false, x3, y1, r3, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};

		two = new NumberSprite((rand+1), false, x4, y2, r4, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};

		three = new NumberSprite((rand+2), false, x5, y3, r5, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};

		four = new NumberSprite((rand+3), false, x6, y4, r6, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				return true;
			}
		};

		scene.attachChild(one);
		scene.attachChild(two);
		scene.attachChild(three);
		scene.attachChild(four);

		// Each entity slides in from off-screen right to its final x over 2 seconds; the wagons
		// start further right the later their slot, so they arrive spaced out behind the train.
		final Path path1 = new Path(2).to(1200, 203).to(124, 203);
		PathModifier p = new PathModifier(2, path1);
		train.registerEntityModifier(p);

		final Path path2 = new Path(2).to(1500, y1).to(374, y1);
		PathModifier p1 = new PathModifier(2, path2);
		one.registerEntityModifier(p1);

		final Path path3 = new Path(2).to(1600,y2).to(516, y2);
		PathModifier p2 = new PathModifier(2, path3);
		two.registerEntityModifier(p2);

		final Path path4 = new Path(2).to(1700, y3).to(662, y3);
		PathModifier p3 = new PathModifier(2, path4);
		three.registerEntityModifier(p3);

		final Path path5 = new Path(2).to(1850, y4).to(810, y4);
		PathModifier p4 = new PathModifier(2, path5);
		four.registerEntityModifier(p4);


		int val3  = 0;
		int val4  = 0;


		// Pick two distractor letters that differ from the missing ones
		int randomValues = generateRandomNumber();
		// Up to 15 draws are tried; if every draw hits a taken value, val3 keeps its initial 0.
		// Distractors come from generateRandomNumber, so they lie in min..max (1..23 by default),
		// not in the full 1..26.
		for(int i = 1; i < 16; i++){

			if (randomValues == val1 || randomValues== val2){
				randomValues = generateRandomNumber();
			}else{
				val3 = randomValues;
				break;
			}
		}

		// The second distractor must also differ from the first, so the four tiles carry four
		// different letters when the draws succeed.
		int randomValues1 = generateRandomNumber();
		for(int i = 1; i < 16; i++){

			if (randomValues1 == val1 || randomValues1==val2 || randomValues1 == val3){
				randomValues1 = generateRandomNumber();
			}else{
				val4 = randomValues1;
				break;
			}

		}

		ITextureRegion r1 = null,r2 = null;
		ITextureRegion r3s = null,r4s = null;

		int value1 =  0;
		int value2 = 0;
		int value3  = 0;
		int value4 = 0;

		// Picks one of four fixed orderings for the tiles at x 261, 440, 583 and 742, so the
		// correct answers do not always land in the same places; each value is passed to its
		// NumberSprite so answers can compare it.
		int randValue = generateRandomNumber2();
		Log.d("ranValue", ""+randValue);
		if(randValue==1){
			r1 =  alphabets.get(val4);
			r2 = alphabets.get(val3);
			r3s = alphabets.get(val2);
			r4s=alphabets.get(val1);
			value1 = val4; value2= val3; value3 = val2; value4=val1;
		}else if(randValue==2){
			r1 = alphabets.get(val2);
			r2 = alphabets.get(val3);
			r3s = alphabets.get(val1);
			r4s = alphabets.get(val4);
			value1 = val2; value2= val3; value3 = val1; value4=val4;
		}else if(randValue==3){
			r1 = alphabets.get(val3);
			r2 = alphabets.get(val1);
			r3s = alphabets.get(val4);
			r4s = alphabets.get(val2);
			value1 = val3; value2= val1; value3 = val4; value4=val2;
		}else if(randValue==4){
			r1 = alphabets.get(val1);
			r2 = alphabets.get(val2);
			r3s = alphabets.get(val3);
			r4s = alphabets.get(val4);
			value1 = val1; value2= val2; value3 = val3; value4=val4;
		}


		Log.d("value1", ""+value1);
		Log.d("value2", ""+value2);
		Log.d("value3", ""+value3);
		Log.d("value4", ""+value4);

		// Dragging centres the tile on the finger; the tile keeps following until it is placed
		// correctly, after which answers hides it and stops its touch events.
		numberOne = new NumberSprite(value1, false, 261, 500, r1, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

				// answers runs on press and release but not during moves, so a drop is judged when
				// the finger lifts and not at every drag step.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){


					answers(this);

				}
				return true;

			}
		};

		numbertwo = new NumberSprite(value2, false, 440, 500, r2, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);


				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){

					answers(this);
				}
				return true;

			}
		};

		numberthree = new NumberSprite(value3, false, 583, 500, r3s, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){

					answers(this);
				}

				return true;

			}
		};


		numberfour = new NumberSprite(value4, false, 742, 500, r4s, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {

				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){

					answers(this);
				}

				return true;

			}
		};


		// Only the four tiles are registered as touch areas, so they are the only sprites the
		// scene passes touches to.
		scene.attachChild(numberOne);
		scene.attachChild(numbertwo);
		scene.attachChild(numberthree);
		scene.attachChild(numberfour);

		scene.registerTouchArea(numberOne);
		scene.registerTouchArea(numbertwo);
		scene.registerTouchArea(numberthree);
		scene.registerTouchArea(numberfour);


		return scene;
	}





	/**
	 * Judges a dropped tile against the current question. A tile over a filled wagon is moved to
	 * the position reported by getxPos and getyPos; a tile over a blank wagon is accepted only
	 * when its number matches the wagon's. On a match the blank wagon sprite is replaced by one
	 * showing the letter at y 310, count goes up, and the tile is hidden and stops getting touch
	 * events. At count 2 the train leaves and a timer starts the next question.
	 */
	private void answers(NumberSprite number){

		int num = number.getNum();

		NumberSprite ol1 = null;
		NumberSprite ol2 = null;
		float x1 = 0,y1=0;
		float x2 = 0,y2=0;

		// Each pattern sets the two blank wagons (ol1, ol2) and their filled positions; the
		// positions use y 310, the height of the letter wagons, so the filled wagon lines up with
		// them.
		if(random == 1){
			ol1 = one;
			x1 = 374; y1 = 310;
			x2 = 662; y2=310;
			ol2 = three;
			// A tile over a wagon that already shows a letter is sent back; the blank-wagon checks
			// below still run afterwards.
			if(number.collidesWith(two)){
				number.setPosition(number.getxPos(), number.getyPos());
			}else if(number.collidesWith(four)){
				number.setPosition(number.getxPos(), number.getyPos());
			}
		}else if(random==2){
			ol1 = two;
			ol2 = four;
			x1 = 516; y1 = 310;
			x2 = 810; y2=310;
			if(number.collidesWith(one)){
				number.setPosition(number.getxPos(), number.getyPos());
			}else if(number.collidesWith(three)){
				number.setPosition(number.getxPos(), number.getyPos());
			}
		}else if(random == 3){
			ol1 = one;
			ol2 = four;
			x1 = 374; y1 = 310;
			x2 = 810; y2=310;
			if(number.collidesWith(two)){
				number.setPosition(number.getxPos(), number.getyPos());
			}else if(number.collidesWith(three)){
				number.setPosition(number.getxPos(), number.getyPos());
			}
		}




		// A tile can overlap ol1 and ol2 at once, so both are checked; only a matching number is
		// accepted, otherwise the tile is moved back.
		if(number.collidesWith(ol1))
		{
			if(num == ol1.getNum())
			{
				if(mp!=null){

					mp.stop();
					mp.release();
					mp= null;

				}

				mp = MediaPlayer.create(this, R.raw.beep);
				mp.start();
				// The wagon field is reassigned to the new sprite so the departure paths below
				// move the filled wagon and not the removed blank one.
				if(random ==1 ){
					scene.detachChild(one);
					one = new NumberSprite(num, false, x1, y1, alphabets.get(ol1.getNum()), this.getVertexBufferObjectManager());
					scene.attachChild(one);
				}else if(random==2){
					scene.detachChild(two);
					two = new NumberSprite(num, false, x1, y1, alphabets.get(ol1.getNum()), this.getVertexBufferObjectManager());
					scene.attachChild(two);
				}else if(random == 3){
					scene.detachChild(one);
					one = new NumberSprite(num, false, x1, y1, alphabets.get(ol1.getNum()), this.getVertexBufferObjectManager());
					scene.attachChild(one);
				}

				// The tile is unregistered and hidden instead of detached, so a later press on its
				// spot cannot count it a second time.
				count++;
				number.setPosition(x1, y1);
				scene.unregisterTouchArea(number);
				number.setVisible(false);
			}else{
				number.setPosition(number.getxPos(), number.getyPos());
			}
		}

		if(number.collidesWith(ol2))
		{
			if(num ==ol2.getNum())
			{
				if(mp!=null){

					mp.stop();
					mp.release();
					mp= null;

				}

				mp = MediaPlayer.create(this, R.raw.beep);
				mp.start();

				if(random == 1){
					scene.detachChild(three);
					three = new NumberSprite(num, false, x2, y2, alphabets.get(ol2.getNum()), this.getVertexBufferObjectManager());
					scene.attachChild(three);

				}else if(random == 2){
					scene.detachChild(four);
					four = new NumberSprite(num, false, x2, y2, alphabets.get(ol2.getNum()), this.getVertexBufferObjectManager());
					scene.attachChild(four);

				}else if(random == 3){
					scene.detachChild(four);
					four = new NumberSprite(num, false, x2, y2, alphabets.get(ol2.getNum()), this.getVertexBufferObjectManager());
					scene.attachChild(four);
				}
				count += 1;
				number.setPosition(x2, y2);
				scene.unregisterTouchArea(number);
				number.setVisible(false);
			}else{
				number.setPosition(number.getxPos(), number.getyPos());
			}
		}


		// Both blanks are filled; the exits all use y 310 because every wagon is now at that
		// height, and the wagons take 3.2 to 3.5 seconds against the train's 2 so they trail
		// behind it.
		if(count == 2)
		{
			final Path path1 = new Path(2).to(120, 203).to(-1200, 203);
			PathModifier b = new PathModifier(2, path1);
			train.registerEntityModifier(b);

			final Path path2 = new Path(2).to(374, 310).to(-1850, 310);
			PathModifier f = new PathModifier(3.2f, path2);
			one.registerEntityModifier(f);

			final Path path3 = new Path(2).to(516, 310).to(-1700, 310);
			PathModifier g = new PathModifier(3.2f, path3);
			two.registerEntityModifier(g);

			final Path path4 = new Path(2).to(662, 310).to(-1600, 310);
			PathModifier h = new PathModifier(3.4f, path4);
			three.registerEntityModifier(h);

			final Path path5 = new Path(2).to(810, 310).to(-1500, 310);
			PathModifier i = new PathModifier(3.5f, path5);
			four.registerEntityModifier(i);


			// Takes the remaining letter tiles off the screen and out of the touch areas while the
			// train leaves.
			scene.detachChild(numberOne);
			scene.detachChild(numbertwo);
			scene.detachChild(numberthree);
			scene.detachChild(numberfour);
			scene.unregisterTouchArea(numberOne);
			scene.unregisterTouchArea(numbertwo);
			scene.unregisterTouchArea(numberthree);
			scene.unregisterTouchArea(numberfour);

			// mp is the beep just started above; when it finishes the departure sound plays on
			// mp1. The callback parameter named mp hides the field of the same name inside this
			// method.
			mp.setOnCompletionListener(new OnCompletionListener() {


				@Override
				public void onCompletion(MediaPlayer mp) {

					if(mp1!=null){
						mp1.stop();
						mp1.release();
						mp1= null;
					}

					mp1 = MediaPlayer.create(AlphabetCaps.this, R.raw.train1);
					mp1.start();
				}
			});



			// After 4 seconds the timer unregisters itself and the scene is replaced. count is reset
			// before createQuestion so the new question starts from zero. mp is released here, and
			// createQuestion creates the next one.
			TimerHandler  t = new TimerHandler(4, new ITimerCallback(){

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {

					mEngine.unregisterUpdateHandler(pTimerHandler);
					if(mp!=null){

						mp.stop();
						mp.release();
						mp= null;

					}
					count = 0;

					// The old scene is disposed before the new one is built and set, so the engine
					// switches straight to the next question.
					scene.dispose();



					scene = createQuestion();

					mEngine.setScene(scene);

				}});

			mEngine.registerUpdateHandler(t);



		}
	}


	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView()
	{

		// The root layout holds the render surface and the banner ad stacked on top of each other.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		this.adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		// The banner is hidden until an ad arrives, so no empty box covers the game.
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Visibility changes are posted to the UI thread so the view is changed from that
				// thread whichever thread runs the listener.
				AlphabetCaps.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {

						adView.setVisibility(View.VISIBLE);

					}
				});

			}
		});


		adView.refreshDrawableState();
		// The request is marked as child-directed, and the emulator is registered as a test
		// device.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		// setLayerType exists only from API level 11, which is why the check and the NewApi
		// suppression are needed.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		// FrameLayout draws children in the order they are added, so adding the ad after the
		// surface keeps the banner on top of the game.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);


	}

	/**
	 * Changes the range used by generateRandomNumber; max must stay at most 23 or rand+3 would
	 * pass the last key, 26, in alphabets.
	 */
	private void minMax(int minValue, int maxValue){
		min = minValue;
		max = maxValue;
	}


	/**
	 * Builds a new interstitial on each call, replacing the previous field value, and shows it as
	 * soon as it loads.
	 */
	public void adViewInterstial() {

		ival =1;


		// The ad work is posted to the UI thread so it runs there whichever thread calls this
		// method.
		runOnUiThread(new Runnable(){

			@Override
			public void run() {

				interstitial = new InterstitialAd(AlphabetCaps.this);
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true)
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
				interstitial.loadAd(adRequest);

				// The listener shows the ad as soon as loading finishes, checking isLoaded first.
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

	/**
	 * Math.random is in [0, 1), so the result covers min..max inclusive; with 1 and 23, 0.0 gives
	 * 1 and 0.999 gives 1 + (int)22.977 = 23.
	 */
	private int generateRandomNumber() {

		int num = min +  (int)(Math.random() * ((max - min) + 1));

		return num;
	}

	/**
	 * Same formula over min1..max1, giving 1, 2 or 3 to select a blank pattern.
	 */
	private int generateRandomNumber1() {

		int num = min1 +  (int)(Math.random() * ((max1 - min1) + 1));

		return num;
	}

	/**
	 * Same formula over min2..max2, giving 1 to 4 to select the tile ordering.
	 */
	private int generateRandomNumber2() {

		int num = min2 +  (int)(Math.random() * ((max2 - min2) + 1));

		return num;
	}

	/**
	 * Frees both media players when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mp!=null){
			mp.release();
		}
		if(mp1!=null){
			mp1.release();
		}
	}

	/**
	 * Back opens the menu screen with a fade transition and releases both sound players; the key
	 * is still passed on to the superclass afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {


			Intent in = new Intent(this, MenuScreen1.class);
			finish();
			startActivity(in);

			if(mp!=null){
				mp.stop();
				mp.release();
			}

			if(mp1!=null){
				mp1.stop();
				mp1.release();
			}


			overridePendingTransition(R.anim.fadein, R.anim.fadeout);

		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();
			if(mp!=null){
				mp.stop();
				mp.release();
			}

			if(mp1!=null){
				mp1.stop();
				mp1.release();
			}


		}
		return super.onKeyDown(keyCode, event);
	}

}
