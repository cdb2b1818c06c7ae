/*
 * Letter H page: it speaks the letter and requests an interstitial ad as soon as it opens, then a
 * banner ad, and wires taps on the letter, horse and house images to their word sounds. The horse
 * has a frame animation that each tap stops and restarts alongside its sound. Navigation to G or
 * I, and Back to the menu screen, go through releaseAudio, which frees all three players and
 * finishes the page. An exception while wiring listeners is caught silently, leaving the later
 * listeners unset.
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

public class H extends Activity {

	ImageView backward, forward, letterImage, horse, house;
	MediaPlayer AudioH, AudioHorse, AudioHouse;
	
	/**
	 * Replaced each time adViewInterstial runs; the load listener reads this field when the ad
	 * arrives.
	 */
	private InterstitialAd interstitial;
	int ival=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.h);
		
		initializeViews();
		initializeAudio();
		AudioH.start();
		// onCreate runs on the UI thread, so runOnUiThread inside adViewInterstial executes its
		// block immediately.
		adViewInterstial();

		AdView adView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		
		horse.setBackgroundResource(R.drawable.anihorse);
		// The cast relies on the anihorse resource being an animation-list drawable; one instance
		// is captured for all taps.
		final AnimationDrawable anihorse=(AnimationDrawable) horse.getBackground();
		try
		{
			
			letterImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						AudioH.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			horse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						horse.clearAnimation();
						// Stopping first lets a tap during running frames restart them, because
						// start alone does nothing on a running AnimationDrawable.
						anihorse.stop();
						AudioHorse.start();
						anihorse.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			house.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
				            AudioHouse.start();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					
				}
			});
			
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// releaseAudio ends with finish, so G replaces this page instead of stacking
					// on top of it.
					releaseAudio();
			        Intent in=new Intent(H.this,G.class);
			        startActivity(in);
					
				}
			});
			
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
			        Intent in=new Intent(H.this,I.class);
			        startActivity(in);
					
				}
			});
		}
		catch(Exception e)
		{
		}
		
	}
	
	/**
	 * Interstitial ad that occurs upon opening.
	 *
	 */
	public void adViewInterstial()
	  {
		 ival=1;
		
		 runOnUiThread(new Runnable()
		 {
			 public void run()
			 { 
				    // Create the interstitial.
				    interstitial = new InterstitialAd(H.this);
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
				        	// Shows the interstitial only once its load has completed.
				        	if(interstitial.isLoaded())
			 				{ 
				            interstitial.show();
				        } 
				        }
				    });

			 }	
		  });	
	  }

	private void initializeAudio() {
		AudioH = MediaPlayer.create(this, R.raw.h);
		AudioHorse = MediaPlayer.create(this, R.raw.horse);
		AudioHouse = MediaPlayer.create(this, R.raw.house);
	}

	private void initializeViews() {
		letterImage = (ImageView) findViewById(R.id.h);
		horse = (ImageView) findViewById(R.id.horse);
		house = (ImageView) findViewById(R.id.house);
		backward = (ImageView) findViewById(R.id.backwardg);
		forward = (ImageView) findViewById(R.id.forwardi);
		
	}	

	/**
	 * Nulls each field after release so the later onDestroy, reached after finish, does not
	 * release a player twice.
	 */
	private void releaseAudio() {
		if (AudioH != null) {
	        AudioH.release();
	        AudioH = null;

}
		if (AudioHorse != null) {
	        AudioHorse.release();
	        AudioHorse = null;

}
		if (AudioHouse != null) {
	        AudioHouse.release();
	        AudioHouse = null;

}
		finish();
	}

	/**
	 * Releases only players that are still non-null, that is when the page is destroyed without
	 * releaseAudio having run.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioH != null) AudioH.release();
		if (AudioHorse != null) AudioHorse.release();
		if (AudioHouse != null) AudioHouse.release();
	}

	/**
	 * Back is consumed and leads to the menu screen, not to the previous letter.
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
