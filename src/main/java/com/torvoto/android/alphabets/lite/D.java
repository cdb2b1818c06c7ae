/*
 * Shows the letter D page: the D clip plays on open, and taps on the letter, dog and drum images
 * play their clips. A drum tap also swaps the drum image for drm and runs the frame animation on
 * drum1. When the drum or dog clip ends, a completion listener plays a follow-up clip from a
 * freshly created player, and every tap first stops both follow-ups so they do not overlap a new
 * clip. Five players are shared by the listeners, and each arrow path stops and frees them,
 * finishes, and opens C or E. adViewInterstial builds and shows an interstitial ad when called.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class D extends Activity {
	ImageView d;
	ImageView dog;
	/**
	 * drum is shown first, while drm and drum1 stay hidden until a drum tap; after that tap drum
	 * stays hidden.
	 */
	ImageView drum, drm, drum1;
	MediaPlayer AudioD;
	MediaPlayer AudioDog;
	MediaPlayer AudioDrum;
	/**
	 * Follow-up players, replaced by the completion listeners each time their lead clip ends.
	 */
	MediaPlayer drumaudio;
	MediaPlayer dogaudio;
	ImageView backward, forward;
	private InterstitialAd interstitial;
	/**
	 * Set to 1 when adViewInterstial runs.
	 */
	int ival = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d);
		initializeViews();
		initializeAudio();
		AudioD.start();
		drm.setVisibility(View.INVISIBLE);
		drum1.setVisibility(View.INVISIBLE);

		// drum1 gets the frame animation as its background, and the next line reads it back.
		drum1.setBackgroundResource(R.drawable.anidrum);
		final AnimationDrawable anidrum = (AnimationDrawable) drum1
				.getBackground();
		try {
			// The drum, drum1 and drm listeners run the same steps and reach the same state: drum
			// hidden, drm and drum1 shown, and the drum clip and animation restarted.
			drum.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {

						// A stopped MediaPlayer cannot start again without being prepared, so the
						// completion listeners build a new player instead of restarting this one.
						if (drumaudio != null) {
							drumaudio.stop();
						}
						if (dogaudio != null) {
							dogaudio.stop();
						}
						drum1.setVisibility(View.VISIBLE);
						drum1.clearAnimation();
						// Stopping first replays the frames from the beginning, because start has
						// no effect on a running AnimationDrawable.
						anidrum.stop();
						AudioDrum.start();
						drm.setVisibility(View.VISIBLE);
						drum.setVisibility(View.INVISIBLE);
						anidrum.start();
					}

					catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
			drum1.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					try {

						if (drumaudio != null) {
							drumaudio.stop();
						}
						if (dogaudio != null) {
							dogaudio.stop();
						}

						drum1.setVisibility(View.VISIBLE);
						drum1.clearAnimation();
						anidrum.stop();
						AudioDrum.start();
						drum.setVisibility(View.INVISIBLE);
						drm.setVisibility(View.VISIBLE);
						anidrum.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			d.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {

						if (drumaudio != null) {
							drumaudio.stop();
						}
						if (dogaudio != null) {
							dogaudio.stop();
						}
						AudioD.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			drm.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {

						if (drumaudio != null) {
							drumaudio.stop();
						}
						if (dogaudio != null) {
							dogaudio.stop();
						}
						drum1.setVisibility(View.VISIBLE);
						drum1.clearAnimation();
						anidrum.stop();
						AudioDrum.start();
						drum.setVisibility(View.INVISIBLE);
						drm.setVisibility(View.VISIBLE);
						anidrum.start();

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// The cast needs dog's layout background to be an AnimationDrawable. Otherwise the
			// exception jumps to the outer catch, and every listener set after this point, both
			// arrows included, is never registered.
			final AnimationDrawable anidog = (AnimationDrawable) dog
					.getBackground();
			dog.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					try {

						if (drumaudio != null) {
							drumaudio.stop();
						}
						if (dogaudio != null) {
							dogaudio.stop();
						}
						dog.clearAnimation();
						anidog.stop();
						AudioDog.start();
						anidog.start();

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// For example, a drum tap plays AudioDrum. When it ends, the old drumaudio is released
			// and a new one is created and started, and the next tap stops it.
			AudioDrum.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {
					if (drumaudio != null) drumaudio.release();
					drumaudio = MediaPlayer.create(D.this, R.raw.drumaudio);
					drumaudio.start();
				}
			});

			// The follow-ups are freed and nulled here, so releaseAudio, which also checks them,
			// skips them.
			backward.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					if (drumaudio != null) {
						drumaudio.stop();
						drumaudio.release();

						drumaudio = null;

					}
					if (dogaudio != null) {
						dogaudio.stop();
						dogaudio.release();

						dogaudio = null;

					}
					releaseAudio();
					Intent in = new Intent(D.this, C.class);
					startActivity(in);
				}

			});
		
			
			AudioDog.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				public void onCompletion(MediaPlayer arg0) {
					if (dogaudio != null) dogaudio.release();
					dogaudio = MediaPlayer.create(D.this, R.raw.barkdog);
					dogaudio.start();
				}
			});

			forward.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					if (drumaudio != null) {
						drumaudio.stop();
						drumaudio.release();

						drumaudio = null;

					}
					if (dogaudio != null) {
						dogaudio.stop();
						dogaudio.release();

						dogaudio = null;

					}
					releaseAudio();
					Intent in = new Intent(D.this, E.class);
					startActivity(in);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initializeAudio() {
		AudioD = MediaPlayer.create(this, R.raw.d);
		AudioDog = MediaPlayer.create(this, R.raw.dog);
		AudioDrum = MediaPlayer.create(this, R.raw.drum);
		drumaudio = MediaPlayer.create(this, R.raw.drumaudio);
		dogaudio = MediaPlayer.create(this, R.raw.barkdog);

	}

	private void initializeViews() {
		dog = (ImageView) findViewById(R.id.dog);
		d = (ImageView) findViewById(R.id.d);
		drum = (ImageView) findViewById(R.id.drum);
		drm = (ImageView) findViewById(R.id.drm);
		drum1 = (ImageView) findViewById(R.id.drum1);
		backward = (ImageView) findViewById(R.id.backwardc);
		forward = (ImageView) findViewById(R.id.forwarde);
	}

	/**
	 * Frees all five players and nulls each so onDestroy does not release it twice, then finishes
	 * the activity.
	 */
	private void releaseAudio() {

		if (AudioD != null) {
			AudioD.release();
			AudioD = null;
		}
		if (AudioDog != null) {
			AudioDog.release();
			AudioDog = null;
		}
		if (AudioDrum != null) {
			AudioDrum.release();
			AudioDrum = null;
		}

		if (drumaudio != null) {
			drumaudio.release();
			drumaudio = null;
		}
		if (dogaudio != null) {
			dogaudio.release();
			dogaudio = null;
		}

		this.finish();
	}

	/**
	 * The ad is built on the UI thread and shown from onAdLoaded, so it appears as soon as loading
	 * completes and never if loading fails.
	 */
	public void adViewInterstial() {

		ival = 1;
		runOnUiThread(new Runnable() {
			public void run() {
				interstitial = new InterstitialAd(D.this);
				interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_D");
			    AdRequest adRequest = new AdRequest.Builder()
				    	.tagForChildDirectedTreatment(true)
				    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				    	.build();
				interstitial.loadAd(adRequest);
				
				interstitial.setAdListener(new AdListener() {
					public void onAdLoaded() { 
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}
				});
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AudioD != null) AudioD.release();
		if (AudioDog != null) AudioDog.release();
		if (AudioDrum != null) AudioDrum.release();
		if (drumaudio != null) drumaudio.release();
		if (dogaudio != null) dogaudio.release();
	}

	/**
	 * BACK frees every player, opens MenuScreen and returns true so the default back handling is
	 * skipped; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAudio();

			Intent in = new Intent(D.this, MenuScreen.class);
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
