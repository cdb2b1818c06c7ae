/*
 * Shows the same letter B screen as aa, with no ad. onCreate finds the views, creates three sound
 * players and plays the letter sound. Taps on the letter, baby and bear play their sounds, and the
 * bear also replays a view animation. The arrows free the audio, which finishes this activity, and
 * then open A or C; onDestroy releases whatever was not freed.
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

public class b extends Activity {
	/**
	 * The three players that initializeAudio assigns are shared by the click handlers and set to
	 * null in releaseAudio.
	 */
	MediaPlayer AudioB, unusedPlayer, AudioBear, AudioBaby;
	ImageView letterB, baby2, backward, forward, baby1, bear;

	public void onCreate(Bundle sBundle) {
		super.onCreate(sBundle);

		setContentView(R.layout.b);
		initializeViews();
		initializeAudio();

		// Must come after initializeAudio, which creates AudioB.
		AudioB.start();
		try {
			letterB.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// MediaPlayer.create gives null when it fails, so a failing start is logged
					// here instead of crashing the tap.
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
						// Clearing first restarts an animation that is still running.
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
					// releaseAudio finishes this activity, so A replaces it instead of stacking
					// above it.
					releaseAudio();
					Intent in = new Intent(b.this,
							A.class);
					startActivity(in);
				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(b.this, C.class);
					startActivity(in);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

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
	 * The null checks let this run more than once without a second release, and finish comes after
	 * the players are freed.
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
		// Players already set to null by releaseAudio are skipped.
		if (AudioB != null) AudioB.release();
		if (AudioBear != null) AudioBear.release();
		if (AudioBaby != null) AudioBaby.release();
	}

	/**
	 * Back releases audio and opens MenuScreen, and the default handling still decides the
	 * result.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(b.this, MenuScreen.class);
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
