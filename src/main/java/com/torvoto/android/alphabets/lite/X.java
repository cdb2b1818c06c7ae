/*
 * Runs the X letter screen, where tapping a picture plays its clip and the arrow images move to W
 * or Y. onCreate binds the views, creates four players and plays the x clip at once. A xylophone
 * tap plays a clip and replays a frame animation, and when that clip ends a second clip plays
 * through xylaphoneaudio, which the other taps stop. Leaving goes through releaseAudio, which
 * frees and nulls the players and finishes X, so onDestroy releases only what is still held.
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

public class X extends Activity {
	MediaPlayer xplayer;
	MediaPlayer xrayPlayer;
	MediaPlayer xylaphonePlayer;
	MediaPlayer xylaphoneaudio;
	ImageView backward;
	ImageView forward;
	ImageView x;
	ImageView xmastree;
	ImageView xylaphone;
	int ival=0;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before initializeViews, because findViewById looks only in the
		// content view.
		setContentView(R.layout.x);
		initializeViews();
		initializeAudio();
		// xplayer exists only because initializeAudio ran first; reversing the two calls would
		// start a null player.
		xplayer.start();
		// An exception anywhere in this block is printed, and the listeners after the failing line
		// are not set.
		try{
		x.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stopping the follow-up xylophone clip keeps it from playing over the x sound.
				if (xylaphoneaudio!=null)
				{xylaphoneaudio.stop();}
				xplayer.start();
			}
		});
		xylaphone.setBackgroundResource(R.drawable.anix);
		// The cast needs R.drawable.anix to be an animation drawable; if it fails, the outer catch
		// skips the remaining listeners.
		final AnimationDrawable animation=(AnimationDrawable) xylaphone.getBackground();
		xylaphone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (xylaphoneaudio!=null)
				{xylaphoneaudio.stop();}
				
				xylaphonePlayer.start();
				try {
					// Stopping before starting makes each tap replay the frames from the first
					// one, as start does nothing on a running animation.
					animation.stop();
					xylaphone.clearAnimation();
					animation.start();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// The completion listener is attached to xylaphonePlayer, so the follow-up clip plays only
		// after a xylophone tap has been heard to the end.
		xylaphonePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// A new player is created each time because a tapped view may have stopped the old
				// one, and a stopped MediaPlayer needs preparing before it can start; releasing it
				// first keeps a single instance.
				if (xylaphoneaudio != null) xylaphoneaudio.release();
				xylaphoneaudio = MediaPlayer.create(X.this, R.raw.xylophoneaudio);
				xylaphoneaudio.start();
			}
		});
		xmastree.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (xylaphoneaudio!=null)
				{xylaphoneaudio.stop();}
				xrayPlayer.start();
			}
		});
		
		backward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// releaseAudio finishes this screen; finish() takes effect after this handler
				// returns, so the next activity still starts.
				releaseAudio();
				Intent i = new Intent(X.this,W.class);
				startActivity(i);
			}
		});
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// As with backward, audio is freed and X finished before Y starts, so X is not
				// left on the back stack.
				releaseAudio();
				Intent ii = new Intent(X.this,Y.class);
				startActivity(ii);
			}
		});
	}catch (Exception e) {
		e.printStackTrace();
	}
	}
	private void releaseAudio(){
		if (xplayer!=null){
			xplayer.release();
			xplayer = null;
		}
		if (xrayPlayer!=null){
			xrayPlayer.release();
			xrayPlayer = null;
		}
		if (xylaphonePlayer!=null){
			xylaphonePlayer.release();
			xylaphonePlayer = null;
		}
		// xylaphoneaudio may hold either the player from initializeAudio or one built by the
		// completion listener; whichever it holds is released here.
		if(xylaphoneaudio!=null){
			xylaphoneaudio.release();
			xylaphoneaudio = null;
		}
		finish();
	}

	private void initializeAudio() {
		xplayer = MediaPlayer.create(this, R.raw.x);
		xrayPlayer = MediaPlayer.create(this, R.raw.xray);
		xylaphonePlayer = MediaPlayer.create(this, R.raw.xylophone);
		xylaphoneaudio = MediaPlayer.create(this, R.raw.xylophoneaudio);
	}

	private void initializeViews() {
		x = (ImageView)findViewById(R.id.x);
		backward = (ImageView)findViewById(R.id.backwardw);
		forward = (ImageView)findViewById(R.id.forwardy);
		xylaphone = (ImageView)findViewById(R.id.xylaphone);
		xmastree = (ImageView)findViewById(R.id.xmastree);
		
	}
	/**
	 * Builds a child-directed interstitial request with the emulator as a test device, loads it,
	 * and shows the ad from onAdLoaded once it arrives.
	 */
	public void adViewInterstial() {
		ival=1;
		// From the UI thread this runs at once; from another thread it is posted to the UI thread.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
	interstitial = new InterstitialAd(X.this);
	interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
    AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
    interstitial.loadAd(adRequest);
    interstitial.setAdListener(new AdListener(){
    	@Override
    	public void onAdLoaded() {
    		if (interstitial.isLoaded()){
    			interstitial.show();
    		}
    		
    	}
    	
    });
    	
    }
  });
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Players nulled by releaseAudio are skipped, so none is released twice.
		if (xplayer != null) xplayer.release();
		if (xrayPlayer != null) xrayPlayer.release();
		if (xylaphonePlayer != null) xylaphonePlayer.release();
		if (xylaphoneaudio != null) xylaphoneaudio.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed by returning true: audio is freed, X finishes and MenuScreen starts in
        // place of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseAudio();
            Intent in = new Intent(X.this,MenuScreen.class);
            startActivity(in);
            if (keyCode == KeyEvent.KEYCODE_HOME) {
            	releaseAudio();
            	finish();
                onStop();
            }
            result = true;
        }
        else{
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

}
