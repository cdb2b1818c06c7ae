/*
 * Drives a letter B screen that is shown after A and before C. On creation it requests a
 * child-directed interstitial ad that shows as soon as it loads, finds the views, creates three
 * sound players and plays the letter sound. Tapping the letter, the baby or the bear plays its
 * sound, and the bear tap also replays a view animation. Both arrows release the audio, which
 * finishes this activity, before opening A or C. onDestroy releases any player still not null.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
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

public class aa extends Activity {
	/**
	 * The three players that initializeAudio assigns are started by the click handlers and set to
	 * null in releaseAudio.
	 */
	MediaPlayer AudioB, unusedPlayer, AudioBear, AudioBaby;
	ImageView letterB, baby2, backward, forward, baby1, bear;
	private InterstitialAd interstitial;
	int ival = 0;

	public void onCreate(Bundle sBundle) {
		super.onCreate(sBundle);

		// The same layout b is used by class b, so the view ids below must exist in it.
		setContentView(R.layout.b);
		adViewInterstial();
		initializeViews();
		initializeAudio();

		AudioB.start();
		try {
			letterB.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// MediaPlayer.create returns null when it fails, so this catch logs the
					// resulting exception instead of letting the tap crash the screen.
					try {

						AudioB.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			baby1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {

						AudioBaby.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// Loaded once and reused by every bear tap.
			final Animation anibear = AnimationUtils.loadAnimation(
					getBaseContext(), R.anim.anibear);
			bear.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// Clearing first lets a tap during a running animation start it over from
						// the beginning.
						bear.clearAnimation();
						AudioBear.start();
						bear.startAnimation(anibear);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			backward.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(aa.this,
							A.class);
					startActivity(in);
				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(aa.this, C.class);
					startActivity(in);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	public void adViewInterstial() {
		// Set to 1 when the ad request starts.
		ival = 1;
		// Creates the ad, loads a child-directed request with the emulator as test device, and
		// shows the ad from onAdLoaded once loading finishes.
		this.runOnUiThread(new Runnable() {
			public void run() {
				// Create the interstitial
				interstitial = new InterstitialAd(aa.this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				// Create ad request
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.build();
				// Begin loading your interstitial
				interstitial.loadAd(adRequest);
				// Set Ad Listener to use the callbacks below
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
		AudioB = MediaPlayer.create(this, R.raw.b);
		AudioBear = MediaPlayer.create(this, R.raw.bear);
		AudioBaby = MediaPlayer.create(this, R.raw.baby);

	}

	private void initializeViews() {
		letterB = (ImageView) findViewById(R.id.b);
		baby1 = (ImageView) findViewById(R.id.baby1);
		bear = (ImageView) findViewById(R.id.bear);
		backward = (ImageView) findViewById(R.id.backwarda);
		forward = (ImageView) findViewById(R.id.forwardc);
	}

	/**
	 * Each player is released and set to null, so a second call or the later onDestroy does
	 * nothing to it; finish ends the screen after the audio is freed.
	 */
	private void releaseAudio() {
		if (AudioB != null) {
			AudioB.release();
			AudioB = null;
		}
		if (AudioBaby != null) {
			AudioBaby.release();
			AudioBaby = null;
		}
		if (AudioBear != null) {
			AudioBear.release();
			AudioBear = null;
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only players still not null are released here.
		if (AudioB != null) AudioB.release();
		if (AudioBear != null) AudioBear.release();
		if (AudioBaby != null) AudioBaby.release();
	}

	/**
	 * Back releases audio and opens MenuScreen, and the return value always comes from the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(aa.this, MenuScreen.class);
			startActivity(in);

		}

		// Home runs the same release, which already calls finish.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			releaseAudio();
			finish();

		}

		return super.onKeyDown(keyCode, event);

	}
}
