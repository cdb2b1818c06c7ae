/*
 * Runs the letter L screen with a banner ad: it plays the letter sound on entry, and tapping the
 * letter, lamb or lamp plays its clip, the lamp also restarting a frame animation. The arrows
 * release the players, finish the screen and open K or M, and the back key opens the menu.
 * adViewInterstial requests a full-screen ad on the UI thread and shows it from the load callback.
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

public class L extends Activity {

	MediaPlayer AudioLamp;
	MediaPlayer AudioL;
	MediaPlayer AudioLamb;
	ImageView letterImage;
	ImageView forward, backward;
	int ival = 0;
	private InterstitialAd interstitial;
	ImageView lamp;
	ImageView lamb;
	
	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		setContentView(R.layout.l);
		initializeViews();
		initializeAudio();
		AudioL.start();
		AdView adView = (AdView) this.findViewById(R.id.adview);
		// Child-directed request that gets test ads on the emulator and the listed device.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);

		try {
			// The arrows are wired first, so they still work if the lamp animation setup at the
			// end of this block throws.
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(L.this,
							K.class);
					startActivity(in);

				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(L.this,M.class);
					startActivity(in);
				}
			});

			letterImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioL.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			lamb.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioLamb.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			// The lamp's background must be a frame animation for the cast below; a failed cast
			// leaves only the lamp without a listener.
			lamp.setBackgroundResource(R.drawable.anilamp);
			final AnimationDrawable anilamp = (AnimationDrawable) lamp.getBackground();

			lamp.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						lamp.clearAnimation();
						// Stop before start so each tap restarts the frames; start() does nothing
						// while the animation is running.
						anilamp.stop();
						AudioLamp.start();
						anilamp.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void adViewInterstial() {
		// Set to 1 to mark that an interstitial was requested.
		ival = 1;
		// runOnUiThread lets callers on other threads request the ad while it is still built on
		// the UI thread.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Create an ad.
				interstitial = new InterstitialAd(L.this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

				// Begin loading your interstitial.
				interstitial.loadAd(adRequest);

				interstitial.setAdListener(new AdListener() {
					 @Override
					    public void onAdLoaded() {
					        // Showing waits for the load callback and re-checks isLoaded() so
					        // show() has an ad to display.
					        if (interstitial.isLoaded()) {
					           interstitial.show();
					        }
					    }
				});

			}

		});
	}

	private void initializeAudio() {
		// MediaPlayer.create returns null if a clip cannot be prepared, so a failure appears at
		// the first start().
		AudioL = MediaPlayer.create(this, R.raw.l);
		AudioLamp = MediaPlayer.create(this, R.raw.lamp);
		AudioLamb = MediaPlayer.create(this, R.raw.lamb);

	}

	private void initializeViews() {
		letterImage = (ImageView) findViewById(R.id.l);
		lamp = (ImageView) findViewById(R.id.lamp);
		lamb = (ImageView) findViewById(R.id.lamb);
		backward = (ImageView) findViewById(R.id.backwardk);
		forward = (ImageView) findViewById(R.id.forwardm);

	}

	/**
	 * Releases and nulls each player so onDestroy skips it, then finishes; the caller starts the
	 * next screen after this returns.
	 */
	private void releaseAudio() {
		if (AudioL != null) {
			AudioL.release();
			AudioL = null;
		}
		if (AudioLamb != null) {
			AudioLamb.release();
			AudioLamb = null;
		}
		if (AudioLamp != null) {
			AudioLamp.release();
			AudioLamp = null;
		}
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioL != null) AudioL.release();
		if (AudioLamb != null) AudioLamb.release();
		if (AudioLamp != null) AudioLamp.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		// Consumes the back key after opening the menu; other keys use the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(L.this,MenuScreen.class);
			startActivity(in);
			if (keyCode == KeyEvent.KEYCODE_HOME) {
				releaseAudio();
				finish();
				this.onStop();
			}
			result = true;
		} else
			result = super.onKeyDown(keyCode, event);
		return result;
	}
}
