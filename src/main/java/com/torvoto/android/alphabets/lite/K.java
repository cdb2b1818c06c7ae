/*
 * Runs the letter K screen: it binds views, creates three sound players, plays the letter sound,
 * loads a banner ad and hides the second kangaroo image. Taps replay clips; the two kangaroo
 * images trade visibility on each tap, and the kite restarts its frame and tween animations. The
 * arrows release the players, finish this screen and open J or L; the back key opens the menu.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class K extends Activity {

	MediaPlayer AudioKangaroo;
	MediaPlayer AudioK;
	MediaPlayer AudioKite;
	ImageView letterImage;
	ImageView forward, backward;
	ImageView kangaro;
	ImageView kangaro1;
	ImageView kite;
	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		setContentView(R.layout.k);
		initializeViews();
		initializeAudio();
		AudioK.start();
		AdView adView = (AdView) this.findViewById(R.id.adview);
		// Marks the request as child-directed and asks for test ads on the emulator and on the
		// listed device.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		// Hidden outside the try, so the second kangaroo stays hidden even if the setup below
		// throws.
		kangaro1.setVisibility(View.INVISIBLE);

		try 
		{

			// If this cast or the tween load throws, the catch skips every listener below, arrows
			// included.
			kite.setBackgroundResource(R.drawable.anikite);
			final AnimationDrawable anikite = (AnimationDrawable) kite
					.getBackground();
			final Animation anikite1 = AnimationUtils.loadAnimation(
					getBaseContext(), R.anim.anikite1);

			kite.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						kite.clearAnimation();
						// Stop before start so the frames begin again; start() is ignored while
						// the animation runs.
						anikite.stop();
						AudioKite.start();
						anikite.start();
						kite.startAnimation(anikite1);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			letterImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioK.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			// A tap hides the tapped kangaroo and shows the other, so the pair alternates; both
			// images play the same clip.
			kangaro.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioKangaroo.start();
						kangaro.setVisibility(View.INVISIBLE);
						kangaro1.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			kangaro1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioKangaroo.start();
						kangaro1.setVisibility(View.INVISIBLE);
						kangaro.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// releaseAudio finishes this screen before J opens, so it does not stay behind
					// it.
					releaseAudio();
					Intent in = new Intent(K.this,
							J.class);
					startActivity(in);

				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(K.this,
							L.class);
					startActivity(in);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initializeAudio() {
		// MediaPlayer.create returns null if a clip cannot be prepared, which surfaces as an
		// exception at the first start().
		AudioK = MediaPlayer.create(this, R.raw.k);
		AudioKangaroo = MediaPlayer.create(this, R.raw.kangaroo);
		AudioKite = MediaPlayer.create(this, R.raw.kite);

	}

	private void initializeViews() {
		letterImage = (ImageView) findViewById(R.id.k);
		backward = (ImageView) findViewById(R.id.backwardj);
		forward = (ImageView) findViewById(R.id.forwardl);
		kangaro = (ImageView) findViewById(R.id.kangaro);
		kangaro1 = (ImageView) findViewById(R.id.kangaro1);
		kite = (ImageView) findViewById(R.id.kite);
		letterImage = (ImageView) findViewById(R.id.k);

	}

	/**
	 * Nulls each field after release so onDestroy does not release the same player again.
	 */
	private void releaseAudio() {
		if (AudioK != null) {
			AudioK.release();
			AudioK = null;
		}
		if (AudioKangaroo != null) {
			AudioKangaroo.release();
			AudioKangaroo = null;
		}
		if (AudioKite != null) {
			AudioKite.release();
			AudioKite = null;
		}
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioK != null) AudioK.release();
		if (AudioKangaroo != null) AudioKangaroo.release();
		if (AudioKite != null) AudioKite.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		// Consumes the back key by returning true after opening the menu; other keys get the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(K.this,MenuScreen.class);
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
