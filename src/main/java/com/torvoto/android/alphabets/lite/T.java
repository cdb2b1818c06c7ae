/*
 * Shows the letter T screen: the letter image replays its clip, the tortoise image plays a clip
 * and restarts its frame animation, and the tyre image plays tigerPlayer's clip. Unlike RRR and S,
 * onCreate itself calls adViewInterstial, so every opening of this screen requests an interstitial
 * that appears once it loads. The backward and forward arrows and the Back key free the three
 * players through releaseAudio, which finishes this screen, and then open S, U or the menu.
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

public class T extends Activity {

	ImageView letterImage, tortoise, tyre, tyre2,forward,backward;
	/**
	 * The players are created in initializeAudio and nulled in releaseAudio, so onDestroy releases
	 * only those still non-null.
	 */
	MediaPlayer tplayer, tigerPlayer,turtleplayer;
	private InterstitialAd interstitial;
	/**
	 * Starts at 0 and becomes 1 when adViewInterstial runs from onCreate.
	 */
	int ival = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t);

		initializeViews();
		initializeAudio();
		// The players must already exist here, so initializeAudio has to run before this line.
		tplayer.start();
		try {
			letterImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tplayer.start();
				}
			});

			tortoise.setBackgroundResource(R.drawable.anitortoise);
			// If anitortoise is not a frame animation, the cast throws, the catch below runs and
			// no later listener in this block is attached.
			final AnimationDrawable anitortoise = (AnimationDrawable) tortoise.getBackground();
			tortoise.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					turtleplayer.start();
					try {
						// start() does nothing on a running AnimationDrawable, so it is stopped
						// first to make each tap replay from the first frame.
						anitortoise.stop();
						tortoise.clearAnimation();
						anitortoise.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			tyre.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tigerPlayer.start();
				}
			});

			//Back Button
			
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					releaseAudio();
					Intent ss = new Intent(T.this,S.class);
					startActivity(ss);
				}
			});
			
			// Sits between the two arrow listeners inside the try, so an exception thrown here
			// would leave the forward arrow without a listener.
			adViewInterstial();
			
			// Forward Button
			
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					releaseAudio();
					Intent u = new Intent(T.this,U.class);
					startActivity(u);
				}
			});
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Releases and nulls every player, then finishes this screen before the caller starts the next
	 * one.
	 */
	private void releaseAudio() {
		if (tplayer != null) {
			tplayer.release();
			tplayer = null;
		}
		if (tigerPlayer != null) {
			tigerPlayer.release();
			tigerPlayer = null;
		}
		if (turtleplayer != null) {
			turtleplayer.release();
			turtleplayer = null;
		}
		finish();
	}

	private void initializeAudio() {
		tplayer = MediaPlayer.create(this, R.raw.t);
		tigerPlayer = MediaPlayer.create(this, R.raw.tiger);
		turtleplayer = MediaPlayer.create(this, R.raw.turtle);


	}

	private void initializeViews() {

		forward = (ImageView)findViewById(R.id.forwardu);
		backward = (ImageView)findViewById(R.id.backwards);
		// The tyre field is bound to the tire1 view.
		tyre = (ImageView) findViewById(R.id.tire1);
		tortoise = (ImageView) findViewById(R.id.tortoise);
		letterImage = (ImageView) findViewById(R.id.t);
	}


	public void adViewInterstial()
	{
		ival=1;
		runOnUiThread(new Runnable() {				
			@Override
			public void run() {
				// Each call creates a new InterstitialAd in place of the field's previous value.
				interstitial=new InterstitialAd(T.this);
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");

				AdRequest adRequest=new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();			
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The ad is shown only after it reports loaded; a failed load shows
						// nothing.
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
		if (tplayer != null) tplayer.release();
		if (tigerPlayer != null) tigerPlayer.release();
		if (turtleplayer != null) turtleplayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true: audio is freed, this screen finishes and the menu
		// opens.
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
