/*
 * One screen for a single letter: it plays the letter sound on open, and taps on the letter image
 * or on the piano and peacock pictures play their sounds and restart frame animations. All sounds
 * share MediaPlayer fields. pianoaudio is stopped before any tap plays another sound, and it is
 * recreated and started each time the piano sound completes. The forward button, the backward
 * button and the back key each go through releaseAudio, which frees every player and finishes the
 * activity, and then open Q, O or MenuScreen. initializeViews and initializeAudio must run before
 * the listeners are set, because the listeners read the fields those two methods fill.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class P  extends Activity{
	ImageView pImage,piano,peacock,forward,backward;
	MediaPlayer pPlayer,pianoPlayer,peacockPlayer,pianoaudio;
	private InterstitialAd interstitial;
	int ival=0;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p);
        
        //create views
        initializeViews(); 
        //initialize audio objects
        initializeAudio();
        //start p audio
        pPlayer.start();
        
        // Failures while wiring the image listeners are caught and logged here, and the forward
        // and backward listeners below are still attached.
        try
    	{
        //image click listener
        pImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The player is only stopped here, not released, so the completion listener or
				// releaseAudio can release that same instance later.
				if(pianoaudio!=null){
					pianoaudio.stop();
				}
				pPlayer.start(); 
				}
			});
        
      //add the animations to AnimationDrawable
        piano.setBackgroundResource(R.drawable.anipiano);
        // getBackground returns the drawable inflated from the resource set just above, so the
        // cast depends on that resource being an animation list; it is final so the click listener
        // can capture it.
        final AnimationDrawable pianoAnimation = (AnimationDrawable) piano.getBackground();
        
      //apply the setOnClickListener to start and stop  the animation
        piano.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(pianoaudio!=null){
					pianoaudio.stop();
				}
			 pianoPlayer.start();
				// Stopping before starting rewinds the animation, so every tap plays it from the
				// first frame even if it is already running.
				try {
					pianoAnimation.stop();
			    	piano.clearAnimation();
			    	pianoAnimation.start();
				} catch (Exception e) {
					e.printStackTrace();
				} 	
			}
		});
        
      //add the animations to AnimationDrawable
        peacock.setBackgroundResource(R.drawable.anipeacock);
        final AnimationDrawable peacockAnimation = (AnimationDrawable) peacock.getBackground();
        
      //apply the setOnClickListener to start and stop  the animation
        peacock.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(pianoaudio!=null){
					pianoaudio.stop();
				}
			 peacockPlayer.start(); 
				try {
					peacockAnimation.stop();
			    	peacock.clearAnimation();
			    	peacockAnimation.start();
				} catch (Exception e) {
					e.printStackTrace();
				} 	
			}
		}); 
        
        // When the piano sound ends, the old pianoaudio is released and a fresh instance is
        // created, because earlier taps may have left it stopped.
        pianoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (pianoaudio != null) pianoaudio.release();
				pianoaudio = MediaPlayer.create(P.this, R.raw.pianoaudio);
		        pianoaudio.start();
				
			}
		});
    	}
    	catch (Exception e) {
			e.printStackTrace();
		}
    	
      //click listener for forward
      forward.setOnClickListener(new View.OnClickListener() {
			// pianoaudio is released and set to null before releaseAudio runs, so that method
			// skips it; releaseAudio then frees the other players and finishes this screen before
			// Q starts.
			public void onClick(View v) {
				if(pianoaudio!=null){
					pianoaudio.stop();
					pianoaudio.release();
					pianoaudio=null;
				}
				releaseAudio();
				Intent intent = new Intent (P.this, Q.class);
		    	startActivity(intent);
			}
		}); 
      
    	//click listener for backward
      backward.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(pianoaudio!=null){
					pianoaudio.stop();
					pianoaudio.release();
					pianoaudio=null;
				}
				releaseAudio();
				Intent intent = new Intent (P.this, O.class);
		    	startActivity(intent);	
			}
		}); 
    }//onCreate()
 
    /**
     * Each non-null player is released and its field set to null, so the later onDestroy finds
     * nothing left to release; the final finish() closes the screen for every caller.
     */
    private void releaseAudio(){
		   if (pPlayer != null){
			      pPlayer.release(); 
			      pPlayer = null;
			   }
		   
		   if (pianoPlayer != null){
			      pianoPlayer.release(); 
			      pianoPlayer = null;
			   }
		   
		   if (peacockPlayer != null){
			      peacockPlayer.release(); 
			      peacockPlayer = null;
			   }
		   
		   if (pianoaudio != null){
			   pianoaudio.release(); 
			   pianoaudio = null;
			   }

		   finish();
	   }
    
    
    private void initializeAudio(){
    	//object to p audio
        pPlayer = MediaPlayer.create(this, R.raw.p);
        //object to piano audio
        pianoPlayer = MediaPlayer.create(this, R.raw.piano);
        //object to peacock audio
        peacockPlayer = MediaPlayer.create(this, R.raw.peacock);
        // pianoaudio is created up front so the tap listeners can stop it even before the piano
        // sound has completed once.
        pianoaudio = MediaPlayer.create(this, R.raw.pianoaudio);
    }
    
    private void initializeViews(){
    	//create view objects
        pImage = ((ImageView)findViewById(R.id.p));
        peacock = ((ImageView)findViewById(R.id.peacock));
        
        forward = ((ImageView)findViewById(R.id.forwardq));
        backward = ((ImageView)findViewById(R.id.backwardo));
        
        piano = ((ImageView)findViewById(R.id.piano));
    }
    
    /**
     * ival is set to 1, and the interstitial is then built on the UI thread; the listener shows it
     * only after onAdLoaded fires and isLoaded confirms it.
     */
    public void adViewInterstial(){
		ival=1;
		runOnUiThread(new Runnable() {          
	          	public void run() {
	          		interstitial = new InterstitialAd(P.this);
	          		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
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
    
	/**
	 * Releases only the players that releaseAudio has not already released and set to null.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (pPlayer != null) pPlayer.release();
		if (pianoPlayer != null) pianoPlayer.release();
		if (peacockPlayer != null) peacockPlayer.release();
		if (pianoaudio != null) pianoaudio.release();
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean returnvalue;
		 
		// The back key frees the audio, finishes this screen and opens MenuScreen; returning true
		// consumes the key, so the default back handling does not run, and other keys fall through
		// to super.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			releaseAudio();
			Intent intent = new Intent(P.this,MenuScreen.class);
			startActivity(intent);
			
			 if (keyCode == KeyEvent.KEYCODE_HOME)
		        {
		        	releaseAudio();
		        	finish();
		        	onStop();
		        }
			returnvalue = true;
		}
		else
			returnvalue = super.onKeyDown(keyCode, event);
		
		return returnvalue;
		
	} //onKeyDown
}
