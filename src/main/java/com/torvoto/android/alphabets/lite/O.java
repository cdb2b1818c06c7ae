/*
 * Shows the O letter page: a banner ad from the layout is loaded, the letter sound plays on open,
 * and taps on the letter, owl and ostrich pictures play their sounds, with the owl also restarting
 * its animation. The forward and backward buttons free all three players, finish this page and
 * open P or N. The back key does the same but opens the menu. releaseAudio nulls each player so
 * onDestroy releases only those still held.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class O extends Activity {

	ImageView letterView, owl, ostrich, forward, backward;
	MediaPlayer oPlayer, octopusPlayer, ostrichPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.o);

		// The ad view comes from the layout, so setContentView must run first or findViewById
		// returns null.
		AdView adView = (AdView) this.findViewById(R.id.adview); // for AddMob
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true) // mark for admob
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		adView.loadAd(adRequest);

		initializeViews();

		initializeAudio();

		// The players are created by initializeAudio just above; starting one before that call
		// would hit a null field.
		oPlayer.start();
		
	
			     try{

					letterView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							oPlayer.start();
						}
					});

					owl.setBackgroundResource(R.drawable.aniowl);
					// The cast relies on the background having just been set from the animation
					// resource; calling stop before start makes each tap restart the animation
					// from its first frame.
					final AnimationDrawable aniowl = (AnimationDrawable) owl
							.getBackground();
					owl.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							octopusPlayer.start();
							try {
								aniowl.stop();
								owl.clearAnimation();
								aniowl.start();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

					ostrich.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							ostrichPlayer.start();

						}
					});

					forward.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// releaseAudio also calls finish, so this page closes once P opens.
							releaseAudio();

							Intent p = new Intent(O.this,
									P.class);
							startActivity(p);
						}
					});

					backward.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							releaseAudio();

							Intent n = new Intent(O.this,
									N.class);
							startActivity(n);
							
						}
					});
					
					
                } catch(Exception e){
                	
					e.printStackTrace();
				}
	}

	

	private void releaseAudio() {
		if (oPlayer != null) {
			oPlayer.release();
			oPlayer = null;
		}
		if (octopusPlayer != null) {
			octopusPlayer.release();
			octopusPlayer = null;
		}
		if (ostrichPlayer != null) {
			ostrichPlayer.release();
			ostrichPlayer = null;
		}

		finish();
	}

	private void initializeAudio() {
		oPlayer = MediaPlayer.create(this, R.raw.o);
		octopusPlayer = MediaPlayer.create(this, R.raw.octopus);
		ostrichPlayer = MediaPlayer.create(this, R.raw.ostrich);

	}

	private void initializeViews() {
		forward = (ImageView) findViewById(R.id.forwardp);
		backward = (ImageView) findViewById(R.id.backwardn);
		owl = (ImageView) findViewById(R.id.owl);
		letterView = (ImageView) findViewById(R.id.o);
		ostrich = (ImageView) findViewById(R.id.ostrich1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Fields already nulled by releaseAudio are skipped, so no player is released twice.
		if (oPlayer != null) oPlayer.release();
		if (octopusPlayer != null) octopusPlayer.release();
		if (ostrichPlayer != null) ostrichPlayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back frees the audio, finishes this page and opens the menu; returning true consumes the
		// key so the default back handling does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

		
			releaseAudio();
			Intent in = new Intent(this, MenuScreen.class);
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
