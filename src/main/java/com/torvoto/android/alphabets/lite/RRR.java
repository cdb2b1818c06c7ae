/*
 * Shows the letter R screen, with a letter image and two picture images that each play a clip when
 * tapped; the rabbit image also replays a frame animation. A fourth player, roosteraudio, holds a
 * follow-up sound. When roosterPlayer completes, its listener swaps in a fresh roosteraudio and
 * starts it, and a tap on the letter or on either picture stops it. The arrow images and the Back
 * key release all four players and finish this screen before starting Q, S or the menu.
 * adViewInterstial builds an interstitial ad on the UI thread and shows it once it has loaded.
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

public class RRR extends Activity {
	ImageView letterImage,rabbit,raddish;
	/**
	 * roosteraudio is replaced on every rooster completion, while the other three players are
	 * created only once, in initializeAudio.
	 */
	MediaPlayer rPlayer,rabbitplayer,roosterPlayer,roosteraudio;
	private InterstitialAd interstitial;
	ImageView forward,backward;
	/**
	 * Starts at 0 and is set to 1 by adViewInterstial.
	 */
	int ival=0;
	@Override
    public void onCreate(Bundle savedInstanceState)
	  {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.r);
      initializeViews();
      initializeAudio();
      rPlayer.start();
      try {
    	  letterImage.setOnClickListener(new View.OnClickListener() {				
  			@Override
  			public void onClick(View arg0) {
  			  rPlayer.start();
  			  // Stops a rooster sound left over from an earlier rooster tap so that it does not
  			  // play over the letter clip.
  			  if (roosteraudio!= null) {
  				roosteraudio.stop();
				}
  			}
  		});	
    	  
    	  //Animation
    	  
    	  rabbit.setBackgroundResource(R.drawable.aniraddish);
    	    // The rabbit image uses the aniraddish frame animation, so that drawable must be an
    	    // AnimationDrawable for this cast to succeed.
    	    final AnimationDrawable anirabbit = (AnimationDrawable) rabbit.getBackground();
    		rabbit.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				rabbitplayer.start();					
    				try {
    					if (roosteraudio!= null) {
							roosteraudio.stop();
						}
    					anirabbit.stop();
    					rabbit.clearAnimation();
    					anirabbit.start();
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    			}
    		});
    		
    		
    		//Rooster
    		
    		raddish.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The completion listener below chains the rooster sound onto this clip, and
					// the stop here silences any earlier rooster sound still playing.
					roosterPlayer.start();
					try {
						if (roosteraudio!= null) {
							roosteraudio.stop();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
    		
    		roosterPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {				
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// The old instance is released before it is replaced, so at most one rooster
					// player is alive at a time. A new player is created because a stopped
					// MediaPlayer must be prepared again before it can restart.
					if (roosteraudio != null) roosteraudio.release();
					roosteraudio=MediaPlayer.create(RRR.this,R.raw.roostersound);
					roosteraudio.start();
				}
			});
    		
    		backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Stopping, freeing and nulling the rooster player here means releaseAudio
					// finds it null and skips it.
					if (roosteraudio!= null) {
						roosteraudio.stop();
						roosteraudio.release();
						roosteraudio = null;
					}
					releaseAudio();
					Intent q = new Intent(RRR.this,Q.class);
					startActivity(q);
				}
			});
    		
    		forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if (roosteraudio!= null) {
						roosteraudio.stop();
						roosteraudio.release();
						roosteraudio = null;
					}
					releaseAudio();
					Intent i = new Intent(RRR.this,S.class);
					startActivity(i);
				}
			});
    		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Frees all four players, nulling each so that onDestroy skips it, then finishes this screen.
	 */
	private void releaseAudio() {
		if (rPlayer!= null) {
			rPlayer.release();
			rPlayer = null;
		}
		if (rabbitplayer!= null) {
			rabbitplayer.release();
			rabbitplayer = null;
		}
		if (roosterPlayer!= null) {
			roosterPlayer.release();
			roosterPlayer = null;
		}
		if (roosteraudio!= null) {
			roosteraudio.release();
			roosteraudio = null;
		}
		finish();
	}
	private void initializeAudio() {
		rPlayer = MediaPlayer.create(this, R.raw.r);
		rabbitplayer = MediaPlayer.create(this, R.raw.rabbit);
		roosterPlayer = MediaPlayer.create(this, R.raw.rooster);
		roosteraudio = MediaPlayer.create(this, R.raw.roostersound);		
	}

	private void initializeViews() {
		rabbit = (ImageView)findViewById(R.id.rabbit);
		raddish  =(ImageView)findViewById(R.id.raddish);
		forward = (ImageView)findViewById(R.id.forwards);
		backward = (ImageView)findViewById(R.id.backwardq);
		letterImage = (ImageView)findViewById(R.id.r);

	}
	
	/**
	 * runOnUiThread runs the block at once when the caller is already on the UI thread; otherwise
	 * it posts the block to that thread.
	 */
	public void adViewInterstial()
	{
		ival=1;
		runOnUiThread(new Runnable() {				
			@Override
			public void run() {
				interstitial=new InterstitialAd(RRR.this);
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
				AdRequest adRequest=new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();			
				interstitial.loadAd(adRequest);
				// Nothing is shown until onAdLoaded fires, so no ad appears if loading fails.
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
		super.onDestroy();
		// Only players that releaseAudio has not nulled are released here, so no player is
		// released twice.
		if (rPlayer != null) rPlayer.release();
		if (rabbitplayer != null) rabbitplayer.release();
		if (roosterPlayer != null) roosterPlayer.release();
		if (roosteraudio != null) roosteraudio.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back is consumed by returning true: audio is freed, this screen finishes and the menu
        // opens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	releaseAudio();
        	Intent in=new Intent(this,MenuScreen.class);
        	startActivity(in);
        	if (keyCode == KeyEvent.KEYCODE_HOME) {
        		releaseAudio();
        		finish();
        		onStop();
        	}
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
