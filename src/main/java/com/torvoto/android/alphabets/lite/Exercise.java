/*
 * Runs a letter-finding exercise: three text boards each show a letter, and the player taps the
 * one that matches the letter currently asked for. Letter triples come from AlphabetsUtil.letters
 * as colon-separated strings, and setLetters tags the board that matches AlphabetsUtil.answer so
 * the click handlers can tell a right tap from a wrong one. A right tap animates that board's ant,
 * plays a rotating remark clip and moves the boards to the next letter. When the remark finishes,
 * the "find letter" prompt plays, followed by that letter's own clip. A wrong tap plays the
 * try-again clip. Four shared MediaPlayer fields carry these steps; each is stopped or released
 * before a new clip starts, and all of them are released on destroy or back.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.StringTokenizer;

public class Exercise extends Activity {
	TextSwitcher board1,board2,board3;
	Typeface salsaF = null;
	static final String FONT_salsa = "Salsa-Regular.ttf";
	MediaPlayer startPlayer,findletterPlayer,tryAgainPlayer,remarkPlayer;
	/**
	 * currentLetter is the index of the letter being asked for, shared by AlphabetsUtil.answer and
	 * AlphabetsUtil.letters. currentRemarkAudio cycles from 0 to 4 through
	 * AlphabetsUtil.remarkmedias.
	 */
	int currentLetter = 0,currentRemarkAudio = 0;
	/**
	 * Only ant1Animation is assigned in the code shown; it holds the drawable of whichever ant was
	 * tapped last.
	 */
	AnimationDrawable ant1Animation,ant2Animation,ant3Animation;
	private InterstitialAd interstitial;
	int ival = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.exerciselayout);
	  // The interstitial is requested before the banner and is shown as soon as it loads.
	  adViewInterstial();
	  AdView adView = (AdView) findViewById(R.id.adview);
      // The banner request is flagged as child-directed, and the emulator is registered as a test
      // device.
      AdRequest adRequest = new AdRequest.Builder()
      .tagForChildDirectedTreatment(true)
      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
      .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
      .build();
      adView.loadAd(adRequest);
	  // the board views are built in initializeBoards() and need the font already loaded
	  salsaF  = Typeface.createFromAsset(getAssets(),FONT_salsa);
	  // The boards get their first letters before setAnimationForBoard runs, so the first triple
	  // appears without the fade.
	  initializeBoards();
	  setAnimationForBoard();
	}
	/**
	 * Each TextSwitcher asks its factory for its views, so every board has its own click handler.
	 * That handler reads the board's tags, not the tapped TextView's.
	 */
	private void initializeBoards(){
		board1 = (TextSwitcher)findViewById(R.id.board1);
		board2 = (TextSwitcher)findViewById(R.id.board2);
		board3 = (TextSwitcher)findViewById(R.id.board3);		
		board1.setFactory(new TextCreator1());
		board2.setFactory(new TextCreator2());
		board3.setFactory(new TextCreator3());
		// Entry 0 is the first exercise, in the form "x:y:z". Fewer than three tokens makes
		// nextToken throw NoSuchElementException. A null or empty entry leaves the boards blank
		// and plays no intro.
		String letters = AlphabetsUtil.letters.get(0);	
		String board1letter,board2letter,board3letter;
		if(letters != null && letters.length() > 0){
			StringTokenizer st = new StringTokenizer(letters,":");
			board1letter = st.nextToken();
			board2letter = st.nextToken();
			board3letter = st.nextToken();
			setLetters(board1letter,board2letter,board3letter,0);	
			// The intro plays only once a first triple is set. When it finishes, it prompts for
			// currentLetter.
			startAudio();
		}	
	}

   class TextCreator1 implements ViewSwitcher.ViewFactory
    {
		@Override
		public View makeView() {
			TextView t = new TextView(Exercise.this);
			t.setGravity(Gravity.TOP|Gravity.CENTER);
			t.setTextSize(36);
			t.setTypeface(salsaF, Typeface.BOLD);
			t.setTextColor(Color.parseColor("#93C572"));
			t.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The rightanswer tag is written by setLetters, so setLetters must have run
					// before any tap is handled.
					int rightanswer = (Integer)board1.getTag(R.string.rightanswer);
					final int nextletter = (Integer)board1.getTag(R.string.nextletter);
					if(rightanswer == 1){
						ImageView ant = (ImageView)findViewById(R.id.ant1);
						startAntAnimation(ant);
						Runnable play = new Runnable() {
							@Override
							public void run() {
								playRemark(nextletter);
							}
							
						};
						// The remark starts on the UI thread, then the code below moves the boards
						// to the next letter.
						runOnUiThread(play);
						// setLetters receives nextletter and stores it as currentLetter, so the
						// next remark and prompt refer to the new letter. For example, a right tap
						// on index 25 gives nextletter 0 and shows the first triple again.
						String letters = AlphabetsUtil.letters.get(nextletter);	
						String board1letter,board2letter,board3letter;
						if(letters != null && letters.length() > 0){
							StringTokenizer st = new StringTokenizer(letters,":");
							board1letter = st.nextToken();
							board2letter = st.nextToken();
							board3letter = st.nextToken();
							setLetters(board1letter,board2letter,board3letter,nextletter);	
						}						
					}
					else{
						// A wrong tap leaves the boards and currentLetter unchanged.
						playTryAgain();
					}
				}
			});
			return t;
		}    	
    }
   /**
    * Works like TextCreator1 for board2 and ant2.
    */
   class TextCreator2 implements ViewSwitcher.ViewFactory
   {
		@Override
		public View makeView() {
			TextView t = new TextView(Exercise.this);
			t.setGravity(Gravity.TOP|Gravity.CENTER);
			t.setTextSize(36);
			t.setTextColor(Color.parseColor("#FF3800"));
			t.setTypeface(salsaF, Typeface.BOLD);			
			t.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int rightanswer = (Integer)board2.getTag(R.string.rightanswer);
					if(rightanswer == 1){
						// Here nextletter is read only after the right-answer check, because the
						// non-answer boards carry no fresh nextletter tag.
						final int nextletter = (Integer)board2.getTag(R.string.nextletter);
						ImageView ant = (ImageView)findViewById(R.id.ant2);
						startAntAnimation(ant);
						Runnable play = new Runnable() {
							@Override
							public void run() {
								playRemark(nextletter);
							}
							
						};
						runOnUiThread(play);
						String letters = AlphabetsUtil.letters.get(nextletter);	
						String board1letter,board2letter,board3letter;
						if(letters != null && letters.length() > 0){
							StringTokenizer st = new StringTokenizer(letters,":");
							board1letter = st.nextToken();
							board2letter = st.nextToken();
							board3letter = st.nextToken();
							setLetters(board1letter,board2letter,board3letter,nextletter);	
						}						
					}
					else{
						playTryAgain();
					}	
				}
			});
			return t;
		}    	
    }   
   /**
    * Works like TextCreator2 for board3 and ant3.
    */
   class TextCreator3 implements ViewSwitcher.ViewFactory
   {
		@Override
		public View makeView() {
			TextView t = new TextView(Exercise.this);
			t.setGravity(Gravity.TOP|Gravity.CENTER);
			t.setTextSize(36);
			t.setTextColor(Color.parseColor("#318CE7"));
			t.setTypeface(salsaF, Typeface.BOLD);
			t.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int rightanswer = (Integer)board3.getTag(R.string.rightanswer);
					if(rightanswer == 1){
						final int nextletter = (Integer)board3.getTag(R.string.nextletter);
						ImageView ant = (ImageView)findViewById(R.id.ant3);
						startAntAnimation(ant);
						Runnable play = new Runnable() {
							@Override
							public void run() {
								playRemark(nextletter);
							}
							
						};
						runOnUiThread(play);
						String letters = AlphabetsUtil.letters.get(nextletter);	
						String board1letter,board2letter,board3letter;
						if(letters != null && letters.length() > 0){
							StringTokenizer st = new StringTokenizer(letters,":");
							board1letter = st.nextToken();
							board2letter = st.nextToken();
							board3letter = st.nextToken();
							setLetters(board1letter,board2letter,board3letter,nextletter);	
						}						
					}
					else{
						playTryAgain();
					}						
				}
			});
			return t;
		}    	
    }    
	private void setAnimationForBoard(){
		setAnimation(board1);
		setAnimation(board2);		
		setAnimation(board3);
		
	}
	/**
	 * Each board gets its own platform fade-in and fade-out instances, used whenever setText swaps
	 * the displayed letter.
	 */
	private void setAnimation(TextSwitcher board){
		Animation in  = AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
		board.setInAnimation(in);
		board.setOutAnimation(out);
		
	}
	// Marks the board holding the answer with rightanswer=1 and the index of the following letter
	private void setLetters(String board1letter,String board2letter,String board3letter,int currentLetter){
		// currentLetter must be a valid index into AlphabetsUtil.answer.
		String letter = AlphabetsUtil.answer.get(currentLetter);
		this.currentLetter = currentLetter;
		int nextLetter = currentLetter+1;
		// The wrap assumes 26 letters, indexed 0 to 25. For example, currentLetter 25 gives 26,
		// which becomes 0.
		if(nextLetter == 26){
			nextLetter = 0;
		}
		// The three checks are independent. If no board matches, the boards keep their previous
		// text and tags. If two boards match, the later block resets the earlier one's rightanswer
		// to 0.
		if(board1letter.equals(letter)){
			board1.setText(board1letter);
			board1.setTag(R.string.rightanswer,1);
			board1.setTag(R.string.nextletter,nextLetter);
			
			board2.setText(board2letter);
			board2.setTag(R.string.rightanswer,0);
			
			board3.setText(board3letter);
			board3.setTag(R.string.rightanswer,0);
			
		}
		if(board2letter.equals(letter)){
			board2.setText(board2letter);
			board2.setTag(R.string.rightanswer,1);
			board2.setTag(R.string.nextletter,nextLetter);
			
			board1.setText(board1letter);
			board1.setTag(R.string.rightanswer,0);
			
			board3.setText(board3letter);
			board3.setTag(R.string.rightanswer,0);
			
		}
		if(board3letter.equals(letter)){
			board3.setText(board3letter);
			board3.setTag(R.string.rightanswer,1);
			board3.setTag(R.string.nextletter,nextLetter);
			
			board2.setText(board2letter);
			board2.setTag(R.string.rightanswer,0);
			
			board1.setText(board1letter);
			board1.setTag(R.string.rightanswer,0);			
		}		
	}
	  
	/**
	 * currentLetter is read when the intro completes, so it reflects any taps made while the intro
	 * was playing.
	 */
	private void startAudio(){
		if(startPlayer != null){
			startPlayer.release();
			startPlayer = null;
		}
		startPlayer = MediaPlayer.create(this, R.raw.intro);
		startPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {		
			@Override
			public void onCompletion(MediaPlayer arg0) {
				playLetterAudio(currentLetter);
			}
    	});
		startPlayer.start();		
	}
    /**
     * The remark and try-again players are only stopped here; they are released later, when they
     * are replaced or when the activity ends. The prompt runs first, and its completion listener
     * reuses startPlayer for the letter's own clip.
     */
    private void playLetterAudio(final int currentLetter){
    	if(remarkPlayer != null){
    		remarkPlayer.stop();
    	}
    	if(tryAgainPlayer != null){
    		tryAgainPlayer.stop();
    	}
    	if(findletterPlayer != null){
    		findletterPlayer.release();
    		findletterPlayer = null;
    	}
    	findletterPlayer = MediaPlayer.create(this, R.raw.findletter);
    	findletterPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {		
			@Override
			public void onCompletion(MediaPlayer arg0) {
				if(startPlayer != null){
					startPlayer.release();
					startPlayer = null;
		    	}			
    			// letteraudios maps a letter index to the raw resource of that letter's clip.
    			int media = AlphabetsUtil.letteraudios.get(currentLetter);
    			startPlayer = MediaPlayer.create(Exercise.this,media);
    			startPlayer.start(); 
			}
    	});
    	findletterPlayer.start();
    }
    
    /**
     * stop() does not trigger completion listeners, so an interrupted prompt is not resumed. The
     * try-again clip has no listener either, so nothing is re-prompted after it.
     */
    private void playTryAgain(){
    	if(startPlayer != null){
    		startPlayer.stop();
    	}
    	if(findletterPlayer != null){
    		findletterPlayer.stop();
    	}
    	if(remarkPlayer != null){
    		remarkPlayer.stop();
    	}    	
    	if(tryAgainPlayer != null){
    		tryAgainPlayer.release();
    		tryAgainPlayer = null;
    	}
    	tryAgainPlayer = MediaPlayer.create(this, R.raw.tryagain);
    	tryAgainPlayer.start();
    }
    
    private void playRemark(final int nextletter){
    	if(startPlayer != null){
    		startPlayer.stop();
    	}
    	if(tryAgainPlayer != null){
    		tryAgainPlayer.stop();
    	}
    	if(findletterPlayer != null){
    		findletterPlayer.stop();
    	}
    	// The post-increment picks the current index and then advances it. After index 4, the
    	// counter reaches 5 and resets to 0, so the remarks cycle through five clips.
    	int media = AlphabetsUtil.remarkmedias[currentRemarkAudio++];
    	
    	if(currentRemarkAudio == 5){
    		currentRemarkAudio = 0;
    	}
    	if(remarkPlayer != null){
    		remarkPlayer.release();
    		remarkPlayer = null;
    	}
    	remarkPlayer = MediaPlayer.create(this,media);
    	remarkPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer arg0) {
				// The remark chains into the prompt for the next letter, using nextletter captured
				// at tap time.
				playLetterAudio(nextletter);
			}
		});
    	remarkPlayer.start();
    }
    /**
     * The ant's background must be an AnimationDrawable. Calling stop() first makes start() replay
     * from the first frame even while the animation is still running.
     */
    private void startAntAnimation(ImageView ant){
    	ant1Animation  = (AnimationDrawable) ant.getBackground();
    	ant1Animation.stop();
        ant1Animation.start();
    }
    /**
     * Setting each player to null lets the later null checks skip players that have already been
     * released.
     */
    private void releaseAudio(){
		if(startPlayer != null){
			startPlayer.release();
			startPlayer = null;
		}
		if(remarkPlayer != null){
			remarkPlayer.release();
			remarkPlayer = null;
		}		
    	if(findletterPlayer != null){
    		findletterPlayer.release();
    		findletterPlayer = null;
    	}
		if(tryAgainPlayer != null){
			tryAgainPlayer.release();
			tryAgainPlayer = null;
		}    	
    }
    /**
     * The ad is built on the UI thread, and the listener shows it in onAdLoaded.
     */
    public void adViewInterstial(){
    	ival = 1;
    	runOnUiThread(new Runnable() {

    		public void run() {

    			interstitial = new InterstitialAd(Exercise.this);

    			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    			
    			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
    			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    			.build();

    			interstitial.loadAd(adRequest);
    			
    			interstitial.setAdListener(new AdListener(){

    				public void onAdLoaded(){

    					if (interstitial.isLoaded()) {

    						interstitial.show(); 

    					}

    				}

    			});

    		}

    	});

    }
    /**
     * Releasing the players here frees them even when the activity ends without the back key.
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	releaseAudio();
    }
    /**
     * Back releases the audio, finishes this screen and opens MenuScreen, and the event is
     * consumed. Every other key falls through to the default handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean b = false;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			b = true;
			releaseAudio();
			Intent in = new Intent(this,MenuScreen.class);
			finish();
			startActivity(in);
			if (keyCode == KeyEvent.KEYCODE_HOME)
			{
				releaseAudio();
				finish();
				onStop();
			}
		}
		if(!b)
		{
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}   
	
}
