/*
 * Shows the letter F page: it speaks the letter on open, plays word sounds when the letter, fox or
 * frog images are tapped, and links back to E and forward to G. A tap on the frog restarts its
 * frame animation and the spoken frog word, and when that word ends a completion listener creates
 * and starts a fresh player for the frog call. The four players are created together in
 * initializeAudio and freed together in releaseAudio, which also finishes the activity, so each
 * navigation path drops the sounds before the next screen opens.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class F extends Activity {

	ImageView backward, forward, letterImage, frog, frog1, fox;
	/**
	 * frogplayer is swapped for a new player each time the frog word completes, so handlers touch
	 * it only after a null check.
	 */
	MediaPlayer AudioF, AudioFox, AudioFrog, frogplayer;
	int ival=0;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f);
		
		// Views and players must exist before AudioF.start and the listener setup below, since
		// both use these fields.
		initializeViews();
		initializeAudio();
		AudioF.start();

		AdView adView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		try
		{
		backward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops and releases the frog call and nulls the field, so the null check in
				// releaseAudio then skips it.
				if (frogplayer != null) {
					frogplayer.stop();
					frogplayer.release();

					frogplayer = null;
				}
				// releaseAudio ends with finish, so E replaces this page instead of stacking on
				// top of it.
				releaseAudio();
				Intent in = new Intent(F.this,E.class);
				startActivity(in);
			}
		});

		forward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (frogplayer != null) {
					frogplayer.stop();
					frogplayer.release();

					frogplayer = null;
				}

				releaseAudio();
				Intent in = new Intent(F.this,G.class);
				startActivity(in);
			}
		});

		letterImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					AudioF.start();
					// The frog call is only stopped here, not released; the completion handler
					// releases it before creating the next one.
					if (frogplayer != null) {
						frogplayer.stop();
						
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		fox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				try
				{	
					AudioFox.start();
					 if(frogplayer!=null)
	        	      {
	        	    	  frogplayer.stop();
	        	    	  
	        	      }
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
			}
		});
		

		frog.setBackgroundResource(R.drawable.anifrog);
		// The cast relies on the anifrog resource being an animation-list drawable; the instance
		// is captured once so every tap restarts the same animation.
		final AnimationDrawable anifrog = (AnimationDrawable) frog.getBackground();
		frog.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					
					if(frogplayer!=null)
	        	      {
						frogplayer.stop();

					}
					
					frog.clearAnimation();
					
						// Stopping before starting lets a tap during running frames restart them
						// from the first frame, because start alone does nothing on a running
						// AnimationDrawable.
						anifrog.stop();
						AudioFrog.start();
						anifrog.start();
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// After the word is spoken, play the frog sound
		AudioFrog.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
	      {

				@Override
	        	  public void onCompletion(MediaPlayer mp) 
				  {
				
					// The old frog player, whether the one from initializeAudio or one from an
					// earlier completion, is released before being replaced, so only one is held
					// at a time.
					if (frogplayer != null) frogplayer.release();
					frogplayer = MediaPlayer.create(F.this, R.raw.frogsoundssss);
					frogplayer.start();
				}        	

	      });
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}




	private void initializeAudio() {
		AudioF = MediaPlayer.create(this, R.raw.f);
		AudioFox = MediaPlayer.create(this, R.raw.fox);
		AudioFrog = MediaPlayer.create(this, R.raw.frog);
		frogplayer = MediaPlayer.create(this, R.raw.frogsoundssss);
	}

	private void initializeViews() {
		letterImage = (ImageView) findViewById(R.id.f);
		frog = (ImageView) findViewById(R.id.frog);
		fox = (ImageView) findViewById(R.id.fox);
		backward = (ImageView) findViewById(R.id.backwarde);
		forward = (ImageView) findViewById(R.id.forwardg);

	}

	/**
	 * Nulls each field after release so the later onDestroy, reached after finish, does not
	 * release a player twice.
	 */
	private void releaseAudio() {
		if (AudioF != null) {
			AudioF.release();
			AudioF = null;

		}



		if (AudioFox != null) {
			AudioFox.release();
			AudioFox = null;
		}

		if (AudioFrog != null) {
			AudioFrog.release();
			AudioFrog = null;

			}
		if (frogplayer != null) {
			frogplayer.release();
			frogplayer = null;

		}
		finish();

	}
	
	/**
	 * Loads an interstitial ad and shows it once it has loaded.
	 *
	 */
	public void adViewInterstial()
	  {
		 ival=1;
		
		 // runOnUiThread runs the block at once when called on the UI thread and posts it
		 // otherwise.
		 runOnUiThread(new Runnable()
		 {
			 public void run()
			 { 
				    // Create the interstitial.
				    interstitial = new InterstitialAd(F.this);
				    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				    // Create ad request.
				    
					AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

				    // Begin loading your interstitial.
				    interstitial.loadAd(adRequest);
				    interstitial.setAdListener(new AdListener() 
				    {

				        @Override
				        public void onAdLoaded() 
				        {
				        	// The interstitial is shown as soon as its load completes, guarded by
				        	// isLoaded.
				        	if(interstitial.isLoaded())
			 				{ 
				            interstitial.show();
				        } 
				        }
				    });

			 }	
		  });	
	  }

	/**
	 * Releases only players that are still non-null, which happens when the page is destroyed
	 * without releaseAudio having run.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioF != null) AudioF.release();
		if (AudioFox != null) AudioFox.release();
		if (AudioFrog != null) AudioFrog.release();
		if (frogplayer != null) frogplayer.release();
	}

	/**
	 * Back is consumed: sounds are released, this page finishes and the menu screen opens rather
	 * than the previous letter.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    if (keyCode == KeyEvent.KEYCODE_BACK) {

	           releaseAudio();
	           Intent in = new Intent(this,MenuScreen.class);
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
