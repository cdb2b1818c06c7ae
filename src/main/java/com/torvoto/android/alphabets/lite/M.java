/*
 * Runs the letter M screen: it plays the letter sound on entry and hides a second mouse image.
 * Tapping the first mouse plays its clip and shows the second; tapping the second mouse or the
 * mushroom hides it again, and the first mouse's visibility is never changed. The arrows release
 * the players, finish the screen and open L or N; the back key opens the menu. No ads are loaded
 * here.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public class M extends Activity {

	MediaPlayer AudioMushroom;
	MediaPlayer AudioM;
	MediaPlayer AudioMouse;
	ImageView letterImage;
	ImageView forward, backward;
	
	ImageView mouse;
	ImageView mouse1;
	ImageView mushroom;
	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		setContentView(R.layout.m);
		initializeViews();
		initializeAudio();
		AudioM.start();
		try {

			// Starts hidden so the second mouse appears only after the first is tapped.
			mouse1.setVisibility(View.INVISIBLE);

			letterImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioM.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			mouse.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioMouse.start();
						// Setting VISIBLE when already visible changes nothing, so repeated taps
						// just replay the clip.
						mouse1.setVisibility(View.VISIBLE);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			mouse1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioMouse.start();
						mouse1.setVisibility(View.INVISIBLE);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			mushroom.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioMushroom.start();
						// The mushroom tap also hides the second mouse, along with playing its own
						// clip.
						mouse1.setVisibility(View.INVISIBLE);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(M.this,
							L.class);
					startActivity(in);

				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					// releaseAudio finishes this screen before N opens, so it does not stay behind
					// it.
					Intent in = new Intent(M.this,
							N.class);
					startActivity(in);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initializeAudio() {
		// MediaPlayer.create returns null if a clip cannot be prepared; the click handlers catch
		// the resulting exception.
		AudioM = MediaPlayer.create(this, R.raw.m);
		AudioMouse = MediaPlayer.create(this, R.raw.mouse);

		AudioMushroom = MediaPlayer.create(this, R.raw.mushroom);

	}

	private void initializeViews() {
		letterImage = (ImageView) findViewById(R.id.m);
		mouse = (ImageView) findViewById(R.id.mouse);
		mouse1 = (ImageView) findViewById(R.id.mouse1);
		mushroom = (ImageView) findViewById(R.id.mushroom);
		backward = (ImageView) findViewById(R.id.backwardl);
		forward = (ImageView) findViewById(R.id.forwardn);

	}

	/**
	 * Releases and nulls each player so onDestroy does not release it again, then finishes the
	 * screen.
	 */
	private void releaseAudio() {
		if (AudioM != null) {
			AudioM.release();
			AudioM = null;
		}
		if (AudioMouse != null) {
			AudioMouse.release();
			AudioMouse = null;
		}
		if (AudioMushroom != null) {
			AudioMushroom.release();
			AudioMushroom = null;
		}
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioM != null) AudioM.release();
		if (AudioMouse != null) AudioMouse.release();
		if (AudioMushroom != null) AudioMushroom.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		// Returning true consumes the back key after opening the menu; other keys use the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(M.this,MenuScreen.class);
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
