package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public class I extends Activity {
	/**
	 * igloo and igloo1 are the two toggled igloo images.
	 */
	ImageView backward, forward, letterImage, icecream,igloo,igloo1;
	MediaPlayer AudioI, AudioIcecream, AudioIgloo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i);
		
		initializeViews();
		initializeAudio();
		AudioI.start();
		// Hiding igloo1 at start leaves igloo as the visible one; the two click handlers below
		// keep the pair opposite.
		igloo1.setVisibility(View.INVISIBLE);
		try
		{	
		
		letterImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					AudioI.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// The two igloo images swap visibility on each tap
		igloo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try
				{	
					AudioIgloo.start();
					igloo.setVisibility(View.INVISIBLE);
					igloo1.setVisibility(View.VISIBLE);
					
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
			}
		});
		
		igloo1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try
				{	
					
					AudioIgloo.start();
					igloo1.setVisibility(View.INVISIBLE);
					igloo.setVisibility(View.VISIBLE);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
			}
		});

		icecream.setBackgroundResource(R.drawable.aniicecream);
		 // The cast relies on the aniicecream resource being an animation-list drawable; one
		 // instance is captured for all taps.
		 final AnimationDrawable anicecream = (AnimationDrawable)icecream.getBackground();

		icecream.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Stopping before starting lets a tap during running frames restart them from
					// the first frame, because start alone does nothing on a running
					// AnimationDrawable.
					anicecream.stop();
					icecream.clearAnimation();
						anicecream.start();
					  AudioIcecream.start();
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		backward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// releaseAudio ends with finish, so H replaces this page instead of stacking on
				// top of it.
				releaseAudio();
		        Intent in=new Intent(I.this,H.class);
		        startActivity(in);
			}
		});
		
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				releaseAudio();
		        Intent in=new Intent(I.this,J.class);
		        startActivity(in);
			}
		});
	}
	catch(Exception e)
	{
	}

	}

	private void initializeAudio() {
		AudioI = MediaPlayer.create(this, R.raw.i);
		AudioIgloo = MediaPlayer.create(this, R.raw.igloo);
		AudioIcecream = MediaPlayer.create(this, R.raw.icecream);
	}

	private void initializeViews() {
		backward = (ImageView) findViewById(R.id.backwardh);
		forward = (ImageView) findViewById(R.id.forwardj);
		letterImage = (ImageView) findViewById(R.id.i);
		igloo = (ImageView)findViewById(R.id.igloo);
		igloo1 = (ImageView)findViewById(R.id.igloo1);
		icecream = (ImageView) findViewById(R.id.icecream);
	}

	/**
	 * Nulls each field after release so the later onDestroy, reached after finish, does not
	 * release a player twice.
	 */
	private void releaseAudio() {
		if (AudioI != null) {
			AudioI.release();
			AudioI = null;

		}

		if (AudioIcecream != null) {
			AudioIcecream.release();
			AudioIcecream = null;

		}
		if (AudioIgloo != null) {
			AudioIgloo.release();
			AudioIgloo = null;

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
		if (AudioI != null) AudioI.release();
		if (AudioIcecream != null) AudioIcecream.release();
		if (AudioIgloo != null) AudioIgloo.release();
	}

	/**
	 * Back is consumed and leads to the menu screen, not to the previous letter.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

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
