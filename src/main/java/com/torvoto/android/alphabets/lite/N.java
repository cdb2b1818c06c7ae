/*
 * Shows the N letter page: it plays the letter sound on open, plays a clip for each tapped picture
 * and animates the nightingale picture, then opens the M or O page or the menu. onCreate must call
 * setContentView, initializeViews and initializeAudio before any listener or player is used. The
 * MediaPlayer fields are shared by the listeners, releaseAudio and onDestroy. An interstitial ad
 * is requested at start and shown once it loads.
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

public class N extends Activity {

	ImageView letterView, nest, nightangle, forward,
			backward;
	/**
	 * nightiangaleaudio is the only player replaced while the page runs, since each completion of
	 * nightiangalePlayer recreates it, so every listener checks it for null before stopping it.
	 */
	MediaPlayer nplayer, nightiangalePlayer,
			nightiangaleaudio, nestPlayer;
	private InterstitialAd interstitial;

	int ival = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.n);
		
		adViewInterstial();

		initializeViews();

		initializeAudio();

		nplayer.start();
		
		
		
			try {
				
				letterView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (nightiangaleaudio != null) {
							// Stops a follow-up clip that is still playing so it does not overlap
							// the letter sound.
							nightiangaleaudio.stop();
						}
						nplayer.start();
					}
				});


				nest.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (nightiangaleaudio != null) {
							nightiangaleaudio.stop();
						}
						nestPlayer.start();
					}
				});


				nightangle.setBackgroundResource(R.drawable.aninightangle);
				// The cast holds only because the background was just set from the animation
				// resource on the line above.
				final AnimationDrawable aninightangle = (AnimationDrawable) nightangle
						.getBackground();
				nightangle.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (nightiangaleaudio != null) {
							nightiangaleaudio.stop();
						}
						nightiangalePlayer.start();

						try {
							// Stopping first makes each tap restart the animation from its first
							// frame; starting an animation that is already running would leave it
							// as it is.
							aninightangle.stop();
							nightangle.clearAnimation();
							aninightangle.start();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});

				nightiangalePlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {

								// Chains a second clip after the nightingale sound, releasing the
								// previous player before creating a fresh one so repeated taps do
								// not keep old players alive.
								if (nightiangaleaudio != null) nightiangaleaudio.release();
								nightiangaleaudio = MediaPlayer.create(
										N.this,
										R.raw.nightingaleaudio);

								nightiangaleaudio.start();

							}
						});


				forward.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Nulled here so releaseAudio skips it; releaseAudio then frees the other
						// players and calls finish, so this page closes as O opens.
						if (nightiangaleaudio != null) {
							nightiangaleaudio.stop();
							nightiangaleaudio.release();
							nightiangaleaudio = null;

						}

						releaseAudio();

						Intent o = new Intent(
								N.this,
								O.class);
						startActivity(o);
					}
				});
				
				
				
				backward.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (nightiangaleaudio != null) {
							nightiangaleaudio.stop();
							nightiangaleaudio.release();
							nightiangaleaudio = null;
						}
						releaseAudio();
						Intent in =  new Intent(N.this,
								M.class);
						startActivity(in);
						
					}
				});

				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			

	}

	/**
	 * Nulls each field after releasing it so onDestroy's null checks skip it and no player is
	 * released twice; the finish at the end closes this page, and callers may still start the next
	 * activity afterwards.
	 */
	private void releaseAudio() {
		if (nplayer != null) {
			nplayer.release();
			nplayer = null;
		}

		if (nestPlayer != null) {
			nestPlayer.release();
			nestPlayer = null;
		}
		if (nightiangalePlayer != null) {
			nightiangalePlayer.release();
			nightiangalePlayer = null;
		}
		if (nightiangaleaudio != null) {
			nightiangaleaudio.release();
			nightiangaleaudio = null;

		}
		finish();
	}

	private void initializeAudio() {
		nplayer = MediaPlayer.create(this, R.raw.n);
		nestPlayer = MediaPlayer.create(this, R.raw.nest);
		// Created but not started here; it first plays from the completion listener of
		// nightiangalePlayer.
		nightiangaleaudio = MediaPlayer.create(this, R.raw.nightingaleaudio);
		nightiangalePlayer = MediaPlayer.create(this, R.raw.nightingale);

		
	}

	
	private void initializeViews() {

		letterView = (ImageView) findViewById(R.id.n);
		nest = (ImageView) findViewById(R.id.nest);
		nightangle = (ImageView) findViewById(R.id.nightiangle);
		forward = (ImageView) findViewById(R.id.forwardo);
		backward = (ImageView) findViewById(R.id.backwardm);
	}

public   void adViewInterstial() {
		
		ival = 1;
		N.this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				interstitial = new InterstitialAd(N.this);

			
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				// Marks the request as child-directed and treats the emulator as a test device.
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true)
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

				interstitial.loadAd(adRequest);
				// The interstitial is shown only from onAdLoaded, so it appears over the page
				// whenever loading finishes.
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
		if (nplayer != null) nplayer.release();
		if (nestPlayer != null) nestPlayer.release();
		if (nightiangalePlayer != null) nightiangalePlayer.release();
		if (nightiangaleaudio != null) nightiangaleaudio.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back releases all audio, which also finishes this page, then opens the menu; returning
		// true consumes the key so the default back handling does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			
			releaseAudio();
			Intent in = new Intent(this, MenuScreen.class);
			startActivity(in);

			if (keyCode == KeyEvent.KEYCODE_HOME) {
				releaseAudio();
				finish();
				onStop();
			}

		} else {

			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
