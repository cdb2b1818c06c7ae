/*
 * An Android screen for one letter that plays the letter's sound on open and links image taps to
 * sounds and animations. Tapping the alligator replays its sound and restarts its animation.
 * Tapping the first aeroplane image hides it and shows the second, which then plays the aeroplane
 * animation; later taps on the second image restart it. The forward button, the back button and
 * the device back key all call releaseAudio, which frees the three players and finishes this
 * activity before the next screen starts.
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

public class A extends Activity {

	ImageView letterAImage, alligatImage, alligatorImage, aeroImage,
			aeroplaneImage1, aeroplaneImage2, backButton, forwardButton;
	/**
	 * Set by initializeAudio and set back to null by releaseAudio, so later null checks skip
	 * players that were already released.
	 */
	MediaPlayer letterAAudio, aeroplaneAudio, alligatorAudio;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a);
		// Views and players must exist before the first sound plays and before the listeners below
		// use them.
		initializeViews();
		initializeAudio();
		letterAAudio.start();
		// The second aeroplane image starts hidden and appears only after the first one is tapped.
		aeroplaneImage2.setVisibility(View.INVISIBLE);
		try {
			forwardButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Frees every player and finishes this activity before the next letter's
					// screen opens.
					releaseAudio();
					Intent intent = new Intent(A.this,
							aa.class);
					startActivity(intent);

				}
			});
			// Loaded once here and reused by every alligator tap.
			final Animation alligatorAnimation = AnimationUtils.loadAnimation(
					getBaseContext(), R.anim.anialigator);
			alligatorImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Clearing any running animation first lets startAnimation replay it from
						// the beginning.
						alligatorImage.clearAnimation();
						alligatorAudio.start();
						alligatorImage.startAnimation(alligatorAnimation);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			final Animation aeroplaneAnimation = AnimationUtils.loadAnimation(
					getBaseContext(), R.anim.aniaeroplane);
			aeroplaneImage1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						aeroplaneAudio.start();
						// Swaps the two aeroplane images, so the animated copy takes over from the
						// still one.
						aeroplaneImage1.setVisibility(View.INVISIBLE);
						aeroplaneImage2.setVisibility(View.VISIBLE);
						aeroplaneImage2.startAnimation(aeroplaneAnimation);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			aeroplaneImage2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Restarts the flight animation from the beginning on each tap of the
						// visible copy.
						aeroplaneImage2.clearAnimation();
						aeroplaneAudio.start();
						aeroplaneImage1.setVisibility(View.INVISIBLE);
						aeroplaneImage2.setVisibility(View.VISIBLE);
						aeroplaneImage2.startAnimation(aeroplaneAnimation);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			letterAImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						letterAAudio.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent i = new Intent(A.this,
							MenuScreen.class);
					startActivity(i);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * MediaPlayer.create returns a player that is already prepared, so start can be called on it
	 * straight away.
	 */
	private void initializeAudio() {
		aeroplaneAudio = MediaPlayer.create(this, R.raw.aeroplane);
		alligatorAudio = MediaPlayer.create(this, R.raw.aligator);
		letterAAudio = MediaPlayer.create(this, R.raw.a);
	}

	private void initializeViews() {
		letterAImage = (ImageView) findViewById(R.id.a);
		alligatImage = (ImageView) findViewById(R.id.alligat);
		alligatorImage = (ImageView) findViewById(R.id.aligator);
		aeroImage = (ImageView) findViewById(R.id.aero);
		aeroplaneImage1 = (ImageView) findViewById(R.id.aeroplane1);
		aeroplaneImage2 = (ImageView) findViewById(R.id.aeroplane2);
		backButton = (ImageView) findViewById(R.id.back);
		forwardButton = (ImageView) findViewById(R.id.forwardb);

	}

	private void releaseAudio() {
		if (letterAAudio != null) {
			letterAAudio.release();
			letterAAudio = null;
		}
		if (aeroplaneAudio != null) {
			aeroplaneAudio.release();
			aeroplaneAudio = null;
		}
		if (alligatorAudio != null) {
			alligatorAudio.release();
			alligatorAudio = null;
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only players that releaseAudio has not already released and set to null are still
		// non-null here.
		if (letterAAudio != null) letterAAudio.release();
		if (aeroplaneAudio != null) aeroplaneAudio.release();
		if (alligatorAudio != null) alligatorAudio.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The device back key behaves like the back button. Returning true keeps the default back
		// handling from also running.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent i = new Intent(this, MenuScreen.class);
			startActivity(i);
			if (keyCode == KeyEvent.KEYCODE_HOME) {
				releaseAudio();
				finish();
				this.onStop();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
