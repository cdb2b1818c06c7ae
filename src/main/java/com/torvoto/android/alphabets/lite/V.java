/*
 * Runs the V letter screen, where tapping a picture plays a sound clip and the arrow images move
 * to W or U. onCreate asks for an interstitial ad, binds the views, creates four players and plays
 * the clip for the v view at once. A violin tap plays a clip and replays a frame animation, and
 * when that clip ends a second clip plays through violinaudio, which the other taps stop. Leaving
 * goes through releaseAudio, which frees and nulls the players and finishes V, so onDestroy
 * releases only players still held.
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

public class V extends Activity {
	MediaPlayer violinaudio;
	MediaPlayer vPlayer;
	MediaPlayer viloinPlayer;
	MediaPlayer vasePlayer;
	ImageView viloin;
	ImageView vase;
	ImageView forward;
	ImageView backward;
	ImageView v;
	int ival=0;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initializeViews, because findViewById only finds views in
		// the content view.
		setContentView(R.layout.v);
		adViewInterstial();
		initializeViews();
		initializeAudio();
		// vPlayer is non-null here only because initializeAudio ran on the line above; swapping
		// those calls would start a null player.
		vPlayer.start();
		// If any line in this block throws, the exception is printed and the listeners set after
		// that line stay unset.
		try{
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stopping violinaudio first keeps the follow-up violin clip from playing over
				// this sound.
				if (violinaudio!=null){
					violinaudio.stop();
				}
				
				vPlayer.start();
				
			}
		});
		vase.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (violinaudio!=null){
					violinaudio.stop();
				}
				vasePlayer.start();
			}
		});
		
		viloin.setBackgroundResource(R.drawable.aniviloin);
		// The cast holds only when R.drawable.aniviloin is an animation drawable; if it fails, the
		// outer catch skips the violin, forward and backward listeners.
		final AnimationDrawable animation=(AnimationDrawable) viloin.getBackground();
		viloin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (violinaudio!=null){
					violinaudio.stop();
				}
				viloinPlayer.start();
				try {
					// Stopping before starting makes each tap replay the frames from the first
					// one, since start on a running AnimationDrawable does nothing.
					animation.stop();
					viloin.clearAnimation();
					animation.start();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		viloinPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// A new player is made on each completion because the old one may have been
				// stopped by another tap, and a stopped MediaPlayer cannot start again until it is
				// prepared; releasing the old one first keeps only one alive.
				if (violinaudio != null) violinaudio.release();
				violinaudio = MediaPlayer.create(V.this, R.raw.violinaudio);
				violinaudio.start();
			}
		});
		
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Nulling violinaudio here makes the null check in releaseAudio skip it, so it is
				// released only once.
				if (violinaudio!=null){
					violinaudio.stop();
					violinaudio.release();
					violinaudio = null;
				}
				// releaseAudio finishes V before the intent is sent, so V is not kept on the back
				// stack behind W.
				releaseAudio();
				
				Intent intent = new Intent(V.this,W.class);
				startActivity(intent);
			}
		});
		backward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (violinaudio!=null){
					violinaudio.stop();
					violinaudio.release();
					violinaudio = null;
				}
				releaseAudio();
				
				Intent intent = new Intent(V.this,U.class);
				startActivity(intent);
			}
		});
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void adViewInterstial() {
		ival=1;
		// onCreate calls this on the UI thread, so runOnUiThread runs the ad setup at once instead
		// of posting it.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		interstitial = new InterstitialAd(V.this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
	    AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
	    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	    interstitial.loadAd(adRequest);
	    interstitial.setAdListener(new AdListener(){
	    	@Override
	    	public void onAdLoaded() {
	    		// The ad is shown as soon as loading completes, so it can appear over the screen
	    		// at any point after a successful load.
	    		if (interstitial.isLoaded()){
	    			interstitial.show();
	    		}
	    		
	    	}
	    	
	    });
	    	
	    }
	  });
	    }
	/**
	 * Each field is nulled after release so that later null checks, including those in onDestroy,
	 * skip it; finish takes effect after the calling handler returns.
	 */
	private void releaseAudio(){
		if (vPlayer!=null){
			vPlayer.release();
			vPlayer = null;
		}
		if (viloinPlayer!=null){
			viloinPlayer.release();
			viloinPlayer = null;
		}
		if (vasePlayer!=null){
			vasePlayer.release();
			vasePlayer = null;
		}
		if (violinaudio!=null){
			violinaudio.release();
			violinaudio = null;
		}
		finish();
	}

	private void initializeAudio() {

		vPlayer = MediaPlayer.create(this, R.raw.v);
		viloinPlayer = MediaPlayer.create(this, R.raw.violin);
		vasePlayer = MediaPlayer.create(this, R.raw.vase);
		violinaudio = MediaPlayer.create(this, R.raw.violinaudio);
	}
		private void initializeViews() {
			forward = (ImageView)findViewById(R.id.forwardw);
			backward = (ImageView)findViewById(R.id.backwardu);
			viloin = (ImageView)findViewById(R.id.violin);
			vase = (ImageView)findViewById(R.id.pot);
			v = (ImageView)findViewById(R.id.v);
			
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Players already nulled by releaseAudio are skipped, so each one is released at most
			// once.
			if (vPlayer != null) vPlayer.release();
			if (viloinPlayer != null) viloinPlayer.release();
			if (vasePlayer != null) vasePlayer.release();
			if (violinaudio != null) violinaudio.release();
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
	        boolean result;
	        // Returning true consumes Back, so the default back handling does not run; instead
	        // audio is freed, V finishes and MenuScreen starts.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            releaseAudio();
	            Intent in = new Intent(V.this,MenuScreen.class);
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
