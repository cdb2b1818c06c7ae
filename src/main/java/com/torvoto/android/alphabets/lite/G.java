/*
 * Letter G page: it requests a child-directed banner ad, speaks the letter on open, and plays word
 * sounds for taps on the letter, giraffe and grasshopper images, with the grasshopper also
 * replaying a view animation. Backward and forward taps release all three players, which also
 * finishes the page, before opening F or H, and Back opens the menu screen the same way.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class G extends Activity {

	ImageView backward, forward, letterImage, girafee, grasshoper;
	/**
	 * Created in initializeAudio and set to null only by releaseAudio, so onDestroy can tell which
	 * players are still held.
	 */
	MediaPlayer AudioG, AudioGiraffe, AudioGrasshopper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.g);

		AdView adView = (AdView) findViewById(R.id.adview);
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		initializeViews();
		initializeAudio();
		// AudioG.start depends on initializeAudio having run just above.
		AudioG.start();

		try {
			letterImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						AudioG.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			girafee.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						AudioGiraffe.start();

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// Loaded once with the base context and reused for every grasshopper tap.
			final Animation anigrass = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anigrass);
			grasshoper.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Clearing first lets a tap during a running hop restart it from the
						// beginning.
						grasshoper.clearAnimation();
						AudioGrasshopper.start();
						grasshoper.startAnimation(anigrass);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			backward.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// releaseAudio ends with finish, so F replaces this page instead of stacking
					// on top of it.
					releaseAudio();
					Intent in = new Intent(G.this, F.class);
					startActivity(in);
				}
			});
			forward.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(G.this, H.class);
					startActivity(in);

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initializeAudio() {
		AudioG = MediaPlayer.create(this, R.raw.g);
		AudioGiraffe = MediaPlayer.create(this, R.raw.girafee);
		AudioGrasshopper = MediaPlayer.create(this, R.raw.grasshopper);
	}

	private void initializeViews() {
		girafee = (ImageView) findViewById(R.id.giraffe);
		grasshoper = (ImageView) findViewById(R.id.grasshoper);
		forward = (ImageView) findViewById(R.id.forwardh);
		letterImage = (ImageView) findViewById(R.id.g);
		backward = (ImageView) findViewById(R.id.backwardf);
	}

	/**
	 * Nulls each field after release so the later onDestroy, reached after finish, does not
	 * release a player twice.
	 */
	private void releaseAudio() {
		if (AudioG != null) {
			AudioG.release();
			AudioG = null;

		}
		if (AudioGiraffe != null) {
			AudioGiraffe.release();
			AudioGiraffe = null;

		}
		if (AudioGrasshopper != null) {
			AudioGrasshopper.release();
			AudioGrasshopper = null;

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
		if (AudioG != null) AudioG.release();
		if (AudioGiraffe != null) AudioGiraffe.release();
		if (AudioGrasshopper != null) AudioGrasshopper.release();
	}

	/**
	 * Back is consumed and leads to the menu screen, not to the previous letter.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			releaseAudio();
			Intent in = new Intent(this, MenuScreen.class);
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
