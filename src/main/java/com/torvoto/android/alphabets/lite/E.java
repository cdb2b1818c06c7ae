/*
 * Shows the letter E page: the E clip plays on open, and taps on the letter and eagle images
 * replay their clips. A tap on the elephant replays its clip along with a frame animation. Three
 * players are shared by the listeners, and the arrows and BACK free them and finish before opening
 * D, F or MenuScreen. adViewInterstial loads and shows an interstitial ad when called.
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

public class E extends Activity {
	ImageView elephant, eagle, e,elephant1;
	MediaPlayer AudioE;
	MediaPlayer AudioEagle;
	MediaPlayer AudioElephant;
	ImageView backward, forward;
	private InterstitialAd interstitial;
	/**
	 * Set to 1 when adViewInterstial runs.
	 */
	int ival = 0;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e);
		// Views and players must be set before this start call and before the listeners below.
		initializeViews();
		initializeAudio();
		AudioE.start();
		try {
		backward.setOnClickListener(new View.OnClickListener(){
		public void onClick(View arg0) {
			releaseAudio();
			 Intent in = new Intent(E.this,D.class);
			startActivity(in);
			}
			
		});
		forward.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				releaseAudio();
				Intent in = new Intent(E.this,F.class);
				startActivity(in);
			}
			});
		
		e.setOnClickListener(

				new View.OnClickListener() {

					public void onClick(View v) {
						
							// Inside these catch blocks the exception name e hides the ImageView
							// field e.
							try {

								AudioE.start();

							} catch (Exception e) {
								e.printStackTrace();
							}

					}
				});
		eagle.setOnClickListener(

				new View.OnClickListener() {

					public void onClick(View v) {

							try {

								AudioEagle.start();

							} catch (Exception e) {
								e.printStackTrace();
							}

					}
				});
		// The cast below needs this drawable to be an animation list. Otherwise the exception
		// reaches the outer catch and the elephant gets no listener.
		elephant
				.setBackgroundResource(R.drawable.anielephant);
		final AnimationDrawable anielephant = (AnimationDrawable) elephant
				.getBackground();

		elephant.setOnClickListener(

				new View.OnClickListener() {

					public void onClick(View v) {
						
							try {

								// Stop comes first because start has no effect on a running
								// AnimationDrawable, so each tap replays from the first frame.
								anielephant.stop();
								AudioElephant.start();
								anielephant.start();

							} catch (Exception e) {
								e.printStackTrace();
							}
					}
				});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	

	/**
	 * Builds the request on the UI thread and shows the ad from onAdLoaded once it has loaded.
	 */
	public void adViewInterstial() {

		ival = 1;
		runOnUiThread(new Runnable() {
			public void run() {
				interstitial = new InterstitialAd(E.this);
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_E");
				AdRequest adRequest = new AdRequest.Builder()
			    	.tagForChildDirectedTreatment(true)
			    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			    	
			    	.build();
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

	private void initializeAudio() {

		AudioE = MediaPlayer.create(this, R.raw.e);
		AudioEagle = MediaPlayer.create(this, R.raw.eagle);
		AudioElephant = MediaPlayer.create(this, R.raw.elephant);

	}

	private void initializeViews() {
		elephant = (ImageView) findViewById(R.id.elephant);
		eagle = (ImageView) findViewById(R.id.eagle);
		e = (ImageView) findViewById(R.id.e);
		backward = (ImageView) findViewById(R.id.backwardd);
		forward = (ImageView) findViewById(R.id.forwardf);

	}

	/**
	 * Nulls each released player so onDestroy skips it, then finishes the activity; the caller
	 * opens the next screen afterwards.
	 */
	private void releaseAudio() {

		if (AudioE != null) {
			AudioE.release();
			AudioE = null;
		}
		if (AudioEagle != null) {
			AudioEagle.release();
			AudioEagle = null;
		}
		if (AudioElephant != null) {
			AudioElephant.release();
			AudioElephant = null;
		}

		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioE != null) AudioE.release();
		if (AudioEagle != null) AudioEagle.release();
		if (AudioElephant != null) AudioElephant.release();
	}

	/**
	 * BACK frees the players, opens MenuScreen and returns true so the default back handling is
	 * skipped; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();

			Intent in = new Intent(E.this, MenuScreen.class);
			startActivity(in);
			if (keyCode == KeyEvent.KEYCODE_HOME) {
				releaseAudio();
				this.finish();
				super.onStop();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
