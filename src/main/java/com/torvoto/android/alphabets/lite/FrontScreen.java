/*
 * Splash screen that waits four seconds and then opens MenuScreen when the isSplashEnabled
 * preference is true or unset, or goes straight to Number when it is false. The delayed jump is
 * posted in onResume and cancelled in onPause, so leaving early cancels it and coming back
 * restarts the full wait.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public class FrontScreen extends Activity
{ 
	/**
	 * 4000 ms, that is four seconds of splash.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 4000;
	private final Handler handler = new Handler();

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frontscreen);
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to true, so with no saved value the splash is shown.
		boolean isSplashEnabled = prefs.getBoolean("isSplashEnabled",true);
		
		if(isSplashEnabled==true)
		{
		// Posted from onResume and cancelled in onPause, so only a splash still shown jumps.
		handler.postDelayed(new Runnable(){
			public void run() {

				FrontScreen.this.finish();
				Intent mainIntent = new Intent(FrontScreen.this,MenuScreen.class);  
				FrontScreen.this.startActivity(mainIntent);  

			} 
		}, SPLASH_DISPLAY_LENGTH);
		}
		else
		{
			finish();
			Intent mainIntent = new Intent(this,Number.class);  
			startActivity(mainIntent);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// A null token removes every pending callback on this handler, here just the splash jump.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onStop() {
	    super.onStop();
	}

	   /**
	    * An empty body ignores Back so the splash cannot be dismissed early.
	    */
	   @Override
	      public void onBackPressed() {
	         
	    }

	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    
		 if (keyCode == KeyEvent.KEYCODE_HOME) {
	          finish();
	          onStop();
	         }
	       	    return super.onKeyDown(keyCode, event);
	}

	

}
