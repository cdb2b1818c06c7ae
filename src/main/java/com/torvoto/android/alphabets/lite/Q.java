/*
 * Shows the letter Q screen: a banner ad, a letter image and two picture images, each of which
 * replays its own sound clip when tapped, and one picture also replays a frame animation. onCreate
 * binds the views, creates the three players, plays the letter clip once and then wires the click
 * listeners. The arrow images and the Back key pass through releaseAudio, which frees every player
 * and finishes this screen, before opening P, RRR or the menu. onDestroy then releases only the
 * players that releaseAudio has not already nulled.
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

public class Q extends Activity {
	ImageView letterImage, queen, queue;
	/**
	 * Each player is created in initializeAudio and set to null in releaseAudio, so a null field
	 * means that player has already been freed.
	 */
	MediaPlayer qplayer,queenplayer,queueplayer;
	ImageView backwardp, forwardr;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.q);
		AdView adView=(AdView)findViewById(R.id.adview);
		// The request is marked child-directed, and the emulator plus the listed device receive
		// test ads rather than live ones.
		AdRequest adRequest=new AdRequest.Builder()
		.tagForChildDirectedTreatment(true)
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();			
		adView.loadAd(adRequest);
		// Views must be bound and players created before the qplayer.start() call and the
		// listeners below use them.
		initializeViews();
		initializeAudio();
		qplayer.start();
		try {
			letterImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					qplayer.start();
				}
			});

			// For Animation
			queen.setBackgroundResource(R.drawable.aniqueen);			
			// The cast holds only if aniqueen is a frame animation; otherwise the catch below runs
			// and the remaining listeners in this block are never attached.
			final AnimationDrawable aniqueen = (AnimationDrawable) queen.getBackground();
			queen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {					
					queenplayer.start();					
					try {
						// start() on a running AnimationDrawable does nothing, so stopping it
						// first makes every tap replay from the first frame.
						aniqueen.stop();
						queen.clearAnimation();
						aniqueen.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			queue.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					queueplayer.start();					
				}
			});
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// This listener is set outside the try, so navigation still works if the animation setup
		// above throws.
		backwardp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				releaseAudio();
				Intent p = new Intent(Q.this,P.class);				
				startActivity(p);
			}
		});
		
		forwardr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				releaseAudio();
				Intent r = new Intent(Q.this,RRR.class);
				startActivity(r);
			}
		});
	}

	/**
	 * Each player is released once and nulled so that onDestroy skips it. finish() only schedules
	 * teardown, so the caller's startActivity still runs and this screen leaves the back stack.
	 */
	private void releaseAudio() {
		if (qplayer != null) {
			qplayer.release();
			qplayer = null;
		}
		if (queenplayer != null) {
			queenplayer.release();
			queenplayer = null;
		}
		if (queueplayer != null) {
			queueplayer.release();
			queueplayer = null;
		}
		finish();
	}

	private void initializeAudio() {
		qplayer = MediaPlayer.create(this, R.raw.q);
		queenplayer = MediaPlayer.create(this, R.raw.queen);		
		queueplayer = MediaPlayer.create(this, R.raw.queue);
	}

	private void initializeViews() {
         queen = (ImageView)findViewById(R.id.queen);		
		 queue=(ImageView)findViewById(R.id.queue);
		letterImage=(ImageView)findViewById(R.id.q);
		backwardp=(ImageView)findViewById(R.id.backwardp);
		forwardr=(ImageView)findViewById(R.id.forwardr);		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (qplayer != null) qplayer.release();
		if (queenplayer != null) queenplayer.release();
		if (queueplayer != null) queueplayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back is consumed by returning true and opens the menu; releaseAudio has already finished
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	releaseAudio();
        	Intent in=new Intent(this,MenuScreen.class);
        	startActivity(in);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
        	releaseAudio();
        	finish();
            onStop();
        }
        return super.onKeyDown(keyCode, event);
    }
}
