/*
 * Runs the W letter screen, where tapping a picture plays its clip and the watermelon also replays
 * a frame animation. onCreate binds the views, creates three players and plays the w clip at once.
 * The arrow images and the Back key call releaseAudio, which frees and nulls the players and
 * finishes W before V, X or MenuScreen starts. onDestroy then releases only players that are still
 * held.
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

public class W extends Activity{
		MediaPlayer walrusPlayer;
		MediaPlayer wPlayer;
		MediaPlayer watermelonPlayer;
		ImageView forward;
		ImageView backward;
		ImageView wolf;
		ImageView watermelon;
		ImageView w;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Views can be looked up only after this, because findViewById searches the content
			// view.
			setContentView(R.layout.w);
			initializeViews();
			initializeAudio();
			// wPlayer is non-null only because initializeAudio ran just before.
			wPlayer.start();
			// An exception here is printed, and the listeners below the failing line are not set.
			try{
			w.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// After a clip has finished, start plays it again from the beginning; while it
					// is still playing, another tap changes nothing.
					wPlayer.start();
				}
			});
			wolf.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					walrusPlayer.start();
				}
			});
			watermelon.setBackgroundResource(R.drawable.aniw);
			// The cast works only if R.drawable.aniw is an animation drawable; if it fails, the
			// outer catch leaves the watermelon and arrow listeners unset.
			final AnimationDrawable animation=(AnimationDrawable) watermelon.getBackground();
			watermelon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					watermelonPlayer.start();
					try {
						// Stopping first lets start replay the frames from the beginning, since
						// start does nothing while the animation is running.
						animation.stop();
						watermelon.clearAnimation();
						animation.start();
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// releaseAudio finishes W before the intent is sent, so W is dropped from the
					// back stack instead of staying behind V.
					releaseAudio();
					Intent vv = new Intent(W.this,V.class);
					startActivity(vv);
				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent next = new Intent(W.this,X.class);
					startActivity(next);
				}
			});
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		/**
		 * Nulling each player after release makes the null checks in onDestroy skip it.
		 */
		private void releaseAudio(){
			if (wPlayer!=null){
				wPlayer.release();
				wPlayer = null;
			}
			if (walrusPlayer!=null){
				walrusPlayer.release();
				walrusPlayer = null;
			}
			if (watermelonPlayer!=null){
				watermelonPlayer.release();
				watermelonPlayer = null;
			}
			finish();
		}
	private void initializeViews() {
				forward = (ImageView)findViewById(R.id.forwardx);
				backward = (ImageView)findViewById(R.id.backwardv);
				watermelon = (ImageView)findViewById(R.id.wtaermelon);
				w = (ImageView)findViewById(R.id.w);
				wolf = (ImageView)findViewById(R.id.wolf);
				
		}

	private void initializeAudio() {

				wPlayer = MediaPlayer.create(this, R.raw.w);
				walrusPlayer = MediaPlayer.create(this, R.raw.walrus);
				watermelonPlayer = MediaPlayer.create(this, R.raw.watermelon);
			}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (wPlayer != null) wPlayer.release();
		if (walrusPlayer != null) walrusPlayer.release();
		if (watermelonPlayer != null) watermelonPlayer.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed by returning true: audio is freed, W finishes and MenuScreen starts,
        // while other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseAudio();
            Intent in = new Intent(W.this,MenuScreen.class);
            startActivity(in);
        	if (keyCode == KeyEvent.KEYCODE_HOME) {
            	releaseAudio();
            	finish();
                onStop();
            }
            result = true;
        }
        else{
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
}
