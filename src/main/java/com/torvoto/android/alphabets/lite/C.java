/*
 * Shows the letter C page: an ad banner loads, the C clip plays on open, and taps on the letter,
 * cat and caterpillar images replay their clips, the last two with a tween or frame animation.
 * Three MediaPlayers are made in onCreate and shared by all the listeners. releaseAudio frees them
 * and finishes the activity before each move to another screen, so onDestroy frees only what is
 * still set.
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

/**
 * Screen for the letter C. The arrows open aa and D, and the BACK key opens MenuScreen. Each path
 * releases the players and finishes this activity.
 */
public class C extends Activity {
	ImageView c;
	ImageView cat;
	ImageView caterpiller;
	MediaPlayer AudioC;
	MediaPlayer AudioCat;
	MediaPlayer AudioCaterpiller;
	ImageView backward,forward;
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c);
		AdView adView = (AdView) this.findViewById(R.id.adview);
	 	
	 	// The request is marked for child-directed treatment and lists the emulator and one more
	 	// id as test devices, so those devices receive test ads.
	 	AdRequest adRequest2 = new AdRequest.Builder()
	    	.tagForChildDirectedTreatment(true)
	    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    	.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	    	.build();
		adView.loadAd(adRequest2);
		
		// Views and players must exist before this start call and before the listeners below,
		// which read these fields.
		initializeViews();
		initializeAudio();
		AudioC.start();
		try {
		backward.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
			releaseAudio();
			 Intent in = new Intent(C.this,aa.class);
			startActivity(in);
			}
			
		});
		forward.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				releaseAudio();
				Intent in = new Intent(C.this,D.class);
				startActivity(in);
			}
			});
		// Any exception from a player is printed and swallowed, so a tap never ends the activity.
		c.setOnClickListener(

				new View.OnClickListener() {
					public void onClick(View v) {
				           try { 	
				            AudioC.start();
				           }catch(Exception e)
				           {
				        	   e.printStackTrace();
				           }
				           
				}
				});
		
		final Animation anicat = AnimationUtils.loadAnimation (getBaseContext(), R.anim.anicat);
		cat.setOnClickListener(

				new View.OnClickListener() {
					public void onClick(View v) {
				           try { 	
				        	   // Clearing before startAnimation makes each tap run the tween from
				        	   // its start.
				        	   cat.clearAnimation();
				            AudioCat.start();
				            cat.startAnimation(anicat);
				           }catch(Exception e)
				           {
				        	   e.printStackTrace();
				           }
				           
				}
				});
		// The cast on the next line needs this drawable to be an animation list. If it is not, the
		// ClassCastException goes to the outer catch and the caterpillar gets no listener.
		caterpiller.setBackgroundResource(R.drawable.anicater);
		final AnimationDrawable anicater = (AnimationDrawable)caterpiller.getBackground();
		caterpiller.setOnClickListener(
				
				new View.OnClickListener() {
					public void onClick(View v) {
						 try{
						  caterpiller.clearAnimation();
				           // AnimationDrawable.start has no effect while the animation runs, so
				           // stop comes first and each tap replays from the first frame.
				           anicater.stop();
				           AudioCaterpiller.start();
				           anicater.start();
						 }catch(Exception e)
				           {
				        	   e.printStackTrace();
				           }
				           
				}
				});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	private void initializeAudio() {
		AudioC = MediaPlayer.create(this, R.raw.c);
		AudioCat = MediaPlayer.create(this, R.raw.cat);
		AudioCaterpiller = MediaPlayer.create(this, R.raw.caterpillar);

	}
	private void initializeViews() {
		c = (ImageView) findViewById(R.id.c);
		cat = (ImageView) findViewById(R.id.cat);
		caterpiller = (ImageView) findViewById(R.id.catterpiler);
		backward = (ImageView) findViewById(R.id.backwardb); 
		forward = (ImageView) findViewById(R.id.forwardd);

	}
	/**
	 * Nulls each released player so onDestroy skips it, then finishes the activity; callers start
	 * the next activity after this returns.
	 */
	private void releaseAudio() {

		if (AudioC != null) {
			AudioC.release();
			AudioC = null;
		}
		if (AudioCat != null) {
			AudioCat.release();
			AudioCat = null;
		}
		if (AudioCaterpiller != null) {
			AudioCaterpiller.release();
			AudioCaterpiller = null;
		}
		  this.finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioC != null) AudioC.release();
		if (AudioCat != null) AudioCat.release();
		if (AudioCaterpiller != null) AudioCaterpiller.release();
	}

	/**
	 * BACK frees the players, opens MenuScreen and returns true so the default back handling does
	 * not run; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();

		Intent in = new Intent(C.this, MenuScreen.class);
		startActivity(in);
			if (keyCode == KeyEvent.KEYCODE_HOME) {
				releaseAudio();
				this.finish();
				super.onStop();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
