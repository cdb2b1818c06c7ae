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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class J extends Activity {

	/**
	 * The players are created in initializeAudio and nulled by releaseAudio; a tap that reaches a
	 * handler after that hits a null field, and the handler's try block only prints the exception.
	 */
	MediaPlayer AudioJaguar;
	MediaPlayer AudioJ;
	MediaPlayer AudioJuggler;
	ImageView letterImage;
	ImageView forward, backward;
	ImageView jaguar;
	ImageView joker;
	int ival = 0;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		setContentView(R.layout.j);
		initializeViews();
		initializeAudio();
		AudioJ.start();
		try 
		{
			// The background must be a frame animation for the cast below; if the cast or the
			// tween load throws, the catch at the end skips every listener in this block, arrows
			// included.
			joker.setBackgroundResource(R.drawable.anijocker);
			final Animation anijoker1 = AnimationUtils.loadAnimation(this,
					R.anim.anijoker1);
			final AnimationDrawable anijoker = (AnimationDrawable) joker.getBackground();

			jaguar.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioJaguar.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			letterImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						AudioJ.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			

			joker.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v)
				{
					try {
						
						// Stopping first lets the frames begin again, because
						// AnimationDrawable.start() has no effect while the animation is already
						// running.
						joker.clearAnimation();
						anijoker.stop();
						AudioJuggler.start();
						anijoker.start();
						joker.startAnimation(anijoker1);

						
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			backward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// releaseAudio also calls finish(), so this screen does not stay behind I.
					releaseAudio();
					Intent in = new Intent(J.this,I.class);
					startActivity(in);

				}
			});
			forward.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					releaseAudio();
					Intent in = new Intent(J.this,K.class);
					startActivity(in);

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void adViewInterstial() {
		ival = 1;
		// runOnUiThread lets this method be called from a background thread while the ad object is
		// still built on the UI thread.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Create an ad.
				interstitial = new InterstitialAd(J.this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

				// Begin loading your interstitial.
				interstitial.loadAd(adRequest);

				interstitial.setAdListener(new AdListener() {
					 @Override
					    public void onAdLoaded() {
					        // The ad is shown from the load callback, after isLoaded() confirms
					        // there is an ad to display.
					        if (interstitial.isLoaded()) {
					           interstitial.show();
					        }
					    }
				});

			}

		});
	}

	private void initializeAudio() {
		// MediaPlayer.create prepares each clip from res/raw and returns null if it cannot, so a
		// missing clip first shows up as an exception at start().
		AudioJ = MediaPlayer.create(this, R.raw.j);
		AudioJaguar = MediaPlayer.create(this, R.raw.jaguar);
		AudioJuggler = MediaPlayer.create(this, R.raw.juggler);

	}

	private void initializeViews() {
		jaguar = (ImageView) findViewById(R.id.jaguar);
		letterImage = (ImageView) findViewById(R.id.j);
		joker = (ImageView) findViewById(R.id.joker);
		backward = (ImageView) findViewById(R.id.backwardi);
		forward = (ImageView) findViewById(R.id.forwardk);

	}

	/**
	 * Each player is released once and its field nulled, so onDestroy, which follows finish(),
	 * skips it; finish() only schedules the close, so callers can still start the next screen
	 * afterwards.
	 */
	private void releaseAudio() {
		if (AudioJ != null) {
			AudioJ.release();
			AudioJ = null;
		}
		if (AudioJaguar != null) {
			AudioJaguar.release();
			AudioJaguar = null;
		}
		if (AudioJuggler != null) {
			AudioJuggler.release();
			AudioJuggler = null;
		}
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioJ != null) AudioJ.release();
		if (AudioJaguar != null) AudioJaguar.release();
		if (AudioJuggler != null) AudioJuggler.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		// Returning true consumes the back key so the default handling does not also run; other
		// keys fall through to Activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();
			Intent in = new Intent(J.this,MenuScreen.class);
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
