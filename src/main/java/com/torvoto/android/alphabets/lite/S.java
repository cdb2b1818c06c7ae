/*
 * Shows the letter S screen: the letter image replays its clip, and the snake and snail images
 * each play a clip and restart a frame animation. The snake also runs the transsnake tween on top
 * of its frames. The forward and backward arrows and the Back key free all three players through
 * releaseAudio, which also finishes this screen, and then open T, RRR or the menu.
 * adViewInterstial requests a child-directed interstitial on the UI thread and shows it once it
 * loads.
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

public class S extends Activity {

	ImageView letterImage, snake, snail,forward,backward;
	MediaPlayer sPlayer,snakePlayer,snailPlayer;
	private InterstitialAd interstitial;
	/**
	 * Starts at 0 and is set to 1 by adViewInterstial.
	 */
	int ival=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s);

		initializeViews();
		initializeAudio();
		// The letter clip plays once on entry, so initializeAudio must run first.
		sPlayer.start();
		try {
			letterImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					sPlayer.start();
				}
			});

			// For Snake Animation
			snake.setBackgroundResource(R.drawable.anisnake);
			// The cast requires anisnake to be a frame animation. If it fails, the catch below
			// skips every later listener in this block, including both arrows.
			final AnimationDrawable anisnake = (AnimationDrawable) snake.getBackground();
			snake.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					snakePlayer.start();
					try {
						// A running AnimationDrawable ignores start(), so stopping it first makes
						// every tap restart from frame one.
						anisnake.stop();
						// Cancels a transsnake tween still running from an earlier tap, so the new
						// tween starts from its initial position.
						snake.clearAnimation();
						anisnake.start();
						// Animation
						Animation transsnake = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.transsnake);
						snake.startAnimation(transsnake);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// For Snail Animation
			snail.setBackgroundResource(R.drawable.anisnail);

			final AnimationDrawable anisnail = (AnimationDrawable) snail.getBackground();
			snail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					snailPlayer.start();
					try {
						anisnail.stop();
						snail.clearAnimation();
						anisnail.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The intent is built before releaseAudio calls finish(). The order does not
					// matter, because finish() only schedules teardown and startActivity still
					// runs afterwards.
					Intent i = new Intent(S.this,T.class);
					releaseAudio();
					startActivity(i);					
				}
			});
			
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent rr = new Intent(S.this,RRR.class);
					releaseAudio();
					startActivity(rr);
				}
			});
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void adViewInterstial()
	{
		ival=1;
		runOnUiThread(new Runnable() {				
			@Override
			public void run() {
				interstitial=new InterstitialAd(S.this);
				// The request is built after the unit ID is set, and the ad is shown only from
				// onAdLoaded.
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");

				AdRequest adRequest=new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();			
				interstitial.loadAd(adRequest);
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

	/**
	 * Releases and nulls each player so that onDestroy skips it, then finishes this screen.
	 */
	private void releaseAudio() {
		if (sPlayer != null) {
			sPlayer.release();
			sPlayer = null;
		}
		if (snakePlayer != null) {
			snakePlayer.release();
			snakePlayer = null;
		}
		if (snailPlayer != null) {
			snailPlayer.release();
			snailPlayer = null;
		}
		finish();
	}
	
	private void initializeAudio() {
		sPlayer = MediaPlayer.create(this, R.raw.s);
		snakePlayer = MediaPlayer.create(this, R.raw.snake);
		snailPlayer = MediaPlayer.create(this, R.raw.snail);
	}

	private void initializeViews() {
		forward = (ImageView)findViewById(R.id.forwardT);
		backward = (ImageView)findViewById(R.id.backwardR);		
		snake = (ImageView) findViewById(R.id.snake);
		snail = (ImageView) findViewById(R.id.snail);
		letterImage = (ImageView) findViewById(R.id.s);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases only players that releaseAudio has not already nulled.
		if (sPlayer != null) sPlayer.release();
		if (snakePlayer != null) snakePlayer.release();
		if (snailPlayer != null) snailPlayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, which frees audio, finishes this screen and opens
		// the menu.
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
