/*
 * Runs the Y letter screen, where tapping a picture plays its clip and the yacht also runs a frame
 * animation together with a loaded tween. onCreate binds the views, creates three players and
 * plays the y clip at once. The arrow images and the Back key call releaseAudio, which frees and
 * nulls the players and finishes Y before X, Z or MenuScreen starts. onDestroy releases only
 * players that are still held.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Y extends Activity {
	MediaPlayer yPlayer;
	MediaPlayer yakPlayer;
	MediaPlayer yachtPlayer;
	ImageView yacht;
	ImageView yak;
	ImageView forward;
	ImageView backwrad;
	ImageView y;
	int ival=0;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the layout first is required, because initializeViews finds its views in this
		// content view.
		setContentView(R.layout.activity_y);
		initializeViews();
		initializeAudio();
		// yPlayer is non-null only because initializeAudio ran just before.
		yPlayer.start();
		// If a line here throws, the exception is printed and later listeners, including those for
		// the yacht and backward arrow, stay unset.
		try{
		y.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap after the clip ends replays it from the start; a tap while it is playing
				// has no effect.
				yPlayer.start();
			}
		});
		yak.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				yakPlayer.start();
			}
		});
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// releaseAudio finishes Y before Z starts, so Y does not stay on the back stack.
				releaseAudio();
				Intent fwd = new Intent(Y.this,Z.class);
				startActivity(fwd);
			}
		});
		
		yacht.setBackgroundResource(R.drawable.ani);
		// The cast holds only when R.drawable.ani is an animation drawable; if it fails, the outer
		// catch skips the yacht and backward listeners.
		final AnimationDrawable animation=(AnimationDrawable) yacht.getBackground();
		// The tween is loaded once with the application context and reused on every tap.
		final Animation transAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans);
		yacht.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				yachtPlayer.start();
				try {
				// Clearing the tween and stopping the frames first lets each tap restart both from
				// the beginning, so the frame animation and the tween from R.anim.trans then play
				// together.
				yacht.clearAnimation();
				animation.stop();
				transAnimation.start();
				yacht.startAnimation(transAnimation);
				animation.start();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		backwrad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				releaseAudio();
				Intent back = new Intent(Y.this, X.class);
				startActivity(back);
			}
		});
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Each player is nulled after release so that the null checks in onDestroy skip it and nothing
	 * is released twice.
	 */
	private void releaseAudio() {
		if (yPlayer!=null){
			yPlayer.release();
			yPlayer = null;
		}
		if (yakPlayer!=null){
			yakPlayer.release();
			yakPlayer = null;
		}
		if (yachtPlayer!=null){
			yachtPlayer.release();
			yachtPlayer = null;
		}
		finish();
		
	}
	private void initializeAudio() {
		yPlayer = MediaPlayer.create(this, R.raw.y);
		yakPlayer = MediaPlayer.create(this, R.raw.yak);
		yachtPlayer = MediaPlayer.create(this, R.raw.yacht);
		
	}
	private void initializeViews() {
		yacht = (ImageView)findViewById(R.id.yacht);
		yak = (ImageView)findViewById(R.id.yak);
		forward = (ImageView)findViewById(R.id.forwardz);
		backwrad = (ImageView)findViewById(R.id.backwardx);
		y = (ImageView)findViewById(R.id.y);
		
	}

	public void adViewInterstial() {
		ival=1;
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
	interstitial = new InterstitialAd(Y.this);
	// Uses the same interstitial flow as the other ad-loading screens: a child-directed request is
	// loaded and the ad is shown from onAdLoaded.
	interstitial.setAdUnitId("YOUR_SECOND_AD_UNIT_ID");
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
		if (yPlayer != null) yPlayer.release();
		if (yakPlayer != null) yakPlayer.release();
		if (yachtPlayer != null) yachtPlayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed by returning true: audio is freed, Y finishes and MenuScreen starts
        // instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseAudio();
            Intent in = new Intent(Y.this,MenuScreen.class);
            startActivity(in);
            result = true;
        }

        else{

            if (keyCode == KeyEvent.KEYCODE_HOME) {
            	releaseAudio();
            	finish();
                onStop();
            }
            // Keys other than Back are passed to the default handling, and its result is returned.
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
}
