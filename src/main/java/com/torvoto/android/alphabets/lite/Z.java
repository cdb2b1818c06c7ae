/*
 * Drives the letter Z screen. On creation it requests a child-directed interstitial ad, finds the
 * views, creates three sound players and plays the letter sound. Taps then play sounds, swap the
 * board and zoo images, and restart the zebra frame animation. The backward arrow opens Y. Players
 * are released in releaseAudio, which also finishes the activity, or in onDestroy, and the null
 * checks in both stop a player from being released twice.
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

public class Z extends Activity {
	/**
	 * All three are created in initializeAudio and started by the click handlers; releaseAudio
	 * sets them to null after releasing them.
	 */
	MediaPlayer zPlayer, BoardPlayer, ZebraPlayer;
	ImageView letterz, zebra1, zoo, board, backward;
	/**
	 * Set to 1 when the ad request starts.
	 */
	int ival = 0;
	private InterstitialAd interstitial;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_z);
		adViewInterstial();
		// Views and players must exist before zPlayer.start and the listeners below read these
		// fields.
		initializeViews();
		initializeAudio();
		zPlayer.start();
		try {
			// Zoo starts hidden and each handler below hides itself and shows the other, so after
			// any number of taps exactly one of the two images is visible.
			zoo.setVisibility(View.INVISIBLE);
			board.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					BoardPlayer.start();
					zoo.setVisibility(View.VISIBLE);
					board.setVisibility(View.INVISIBLE);
				}
			});
			zoo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					BoardPlayer.start();
					board.setVisibility(View.VISIBLE);
					zoo.setVisibility(View.INVISIBLE);
				}
			});
			letterz.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					zPlayer.start();
				}
			});
			// Setting the animation resource as background and reading it back yields the
			// AnimationDrawable; if the cast fails, the outer catch prints it and the rest of the
			// setup is skipped.
			zebra1.setBackgroundResource(R.drawable.anizebra);
			final AnimationDrawable anizebra = (AnimationDrawable) zebra1
					.getBackground();
			zebra1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ZebraPlayer.start();
					try {
						// AnimationDrawable.start does nothing while the animation is already
						// running, so stopping it first makes every tap replay from the first
						// frame.
						anizebra.stop();
						zebra1.clearAnimation();
						anizebra.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			backward.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// releaseAudio also finishes this activity, so Y takes its place instead of
					// stacking on top of it.
					releaseAudio();
					Intent back = new Intent(Z.this,
							Y.class);
					startActivity(back);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void releaseAudio() {
		if (zPlayer != null) {
			zPlayer.release();
			zPlayer = null;
		}
		if (BoardPlayer != null) {
			BoardPlayer.release();
			BoardPlayer = null;
		}
		if (ZebraPlayer != null) {
			ZebraPlayer.release();
			ZebraPlayer = null;
		}

		finish();
	}

	private void initializeAudio() {
		zPlayer = MediaPlayer.create(this, R.raw.z);
		BoardPlayer = MediaPlayer.create(this, R.raw.zoo);
		ZebraPlayer = MediaPlayer.create(this, R.raw.zebra);
	}

	private void initializeViews() {
		zebra1 = (ImageView) findViewById(R.id.zebra1);
		letterz = (ImageView) findViewById(R.id.letterz);
		board = (ImageView) findViewById(R.id.sboard);
		zoo = (ImageView) findViewById(R.id.zoo);
		backward = (ImageView) findViewById(R.id.backwardy);
	}
	/**
	 * The ad is built on the UI thread and shown from onAdLoaded, so it appears whenever loading
	 * finishes, which may be after the user has started tapping.
	 */
	public void adViewInterstial() {
		ival = 1;
		this.runOnUiThread(new Runnable() {
			public void run() {
				// Create the interstitial
				interstitial = new InterstitialAd(Z.this);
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
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Players that releaseAudio already released are null here and skipped.
		if (zPlayer != null) zPlayer.release();
		if (BoardPlayer != null) BoardPlayer.release();
		if (ZebraPlayer != null) ZebraPlayer.release();
	}

	/**
	 * Back releases the audio, finishes, opens MenuScreen and returns true so the default handling
	 * never sees it; all other keys get the default result.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(Z.this, MenuScreen.class);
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
