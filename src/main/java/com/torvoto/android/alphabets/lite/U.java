/*
 * Shows the letter U screen: the letter image replays its clip, and the umbrella and unicorn
 * images each play a clip and restart a frame animation. The arrow listeners are attached before
 * the two animation casts in the try block, so navigation to T and V keeps working even if a cast
 * fails. The arrows and the Back key free the three players through releaseAudio, which finishes
 * this screen, before starting the next screen. This screen sets up no ads.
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

public class U extends Activity {
	ImageView letterImage,umberla,unicorn,forward,backward;
	/**
	 * The players are created in initializeAudio and nulled in releaseAudio, and a null player
	 * counts as already freed.
	 */
	MediaPlayer uPlayer,umberlaPlayer,unicornPlayer;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.u);		
		initializeView();
		initializeAudio();
		// Plays the letter clip once on entry; initializeAudio must run before this line.
		uPlayer.start();

		try {
			letterImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					uPlayer.start();
				}
			});
			
			
			//Back Button
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					releaseAudio();
					Intent t = new Intent(U.this,T.class);
					startActivity(t);
				}
			});
			
			//Forward
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					releaseAudio();
					Intent vu = new Intent(U.this,V.class);
					startActivity(vu);
				}
			});
			
			
			//Umberlla Animation
			
			umberla.setBackgroundResource(R.drawable.aniumberlla);
			// This cast needs aniumberlla to be a frame animation; otherwise the catch skips the
			// unicorn listener below.
			final AnimationDrawable aniumberla = (AnimationDrawable) umberla	.getBackground();
			umberla.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					umberlaPlayer.start();					
					try {						
						// start() on a running AnimationDrawable does nothing, so each tap stops
						// it first to replay from frame one.
						aniumberla.stop();
						umberla.clearAnimation();
						aniumberla.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			
			//Unicorn Animation
			
			unicorn.setBackgroundResource(R.drawable.anniu);
			// The unicorn image uses the anniu frame animation.
			final AnimationDrawable aniunicorn = (AnimationDrawable) unicorn	.getBackground();
			unicorn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					unicornPlayer.start();					
					try {						
						aniunicorn.stop();
						unicorn.clearAnimation();
						aniunicorn.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Releases each player once and nulls it, then finishes this screen; startActivity in the
	 * caller still runs after finish().
	 */
	private void releaseAudio() {
		if (uPlayer != null) {
			uPlayer.release();
			uPlayer = null;
		}
		if (umberlaPlayer != null) {
			umberlaPlayer.release();
			umberlaPlayer = null;
		}
		if (unicornPlayer != null) {
			unicornPlayer.release();
			unicornPlayer = null;
		}
		finish();
	}
	
	private void initializeAudio() {
		uPlayer = MediaPlayer.create(this, R.raw.u);
		umberlaPlayer = MediaPlayer.create(this, R.raw.umbrella);
		unicornPlayer = MediaPlayer.create(this, R.raw.unicorn);
	}
	
	private void initializeView() {
		forward = (ImageView)findViewById(R.id.forwardv);
		backward = (ImageView)findViewById(R.id.backwardt);
		umberla = (ImageView)findViewById(R.id.umberla1);
		unicorn = (ImageView)findViewById(R.id.unicorn);
		letterImage = (ImageView)findViewById(R.id.u);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases only players that releaseAudio has not nulled, so no player is released twice.
		if (uPlayer != null) uPlayer.release();
		if (umberlaPlayer != null) umberlaPlayer.release();
		if (unicornPlayer != null) unicornPlayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back is consumed by returning true: audio is freed, this screen finishes and the menu
        // opens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	releaseAudio();
        	Intent in=new Intent(this,MenuScreen.class);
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
