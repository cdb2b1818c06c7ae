package com.torvoto.android.alphabets.lite;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

/**
 * A letter puzzle that plays as PuzzleB does: the pieces on the left are dragged onto their slots
 * on the right; a piece on its own slot snaps there and stays, on another slot it goes back to its
 * start; when every piece is placed the letter's clip plays. The arrows open the neighbouring
 * letters and the back key returns to PuzzleMenu. Each letter is a short subclass naming its
 * letter, clip, neighbours and NumberScenes keys (first half the slots, second half the pieces).
 */
public class LetterPuzzle extends BannerGameActivity {
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	// PuzzleB's slot and start positions; a letter with fewer pieces uses the first ones.
	static final float[][] SLOTS = { { 680, 181 }, { 778, 181 }, { 680, 318 }, { 777, 318 } };
	static final float[][] STARTS = { { 50, 110 }, { 50, 350 }, { 200, 350 }, { 170, 110 } };
	static final String[] BACKGROUNDS = { "backgreen.png", "backsnow.png", "newround.png", "newjacky.png" };

	// Set by the subclass: slots first, then pieces (files in gfx/, names, slot or start positions).
	String background;
	String[] files, names;
	float[][] places;
	int clip;
	Class<?> previous, next;

	Scene scene = null;
	Number[] slots, pieces;
	Sprite forward, backward;
	ITextureRegion[] regions;
	ITextureRegion fwdTextureRegion, backTextureRegion;
	TextureRegion mBgTexture;
	MediaPlayer audio;
	int ACount = 0;

	LetterPuzzle() {
	}

	/** The letter's slots are gfx/<letter>11.png …, its pieces gfx/<letter>21.png …. */
	LetterPuzzle(char letter, int clip, Class<?> previous, Class<?> next, String... keys) {
		int n = keys.length / 2;
		this.clip = clip;
		this.previous = previous;
		this.next = next;
		names = keys;
		background = BACKGROUNDS[(letter - 'a') % BACKGROUNDS.length];
		files = new String[2 * n];
		places = new float[2 * n][];
		for (int i = 0; i < n; i++) {
			files[i] = letter + "1" + (i + 1) + ".png";
			files[n + i] = letter + "2" + (i + 1) + ".png";
			places[i] = SLOTS[i];
			places[n + i] = STARTS[i];
		}
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, background, 0, 0);
		regions = new ITextureRegion[files.length];
		try {
			for (int i = 0; i < files.length; i++) {
				regions[i] = load(files[i]);
			}
			fwdTextureRegion = load("forward.png");
			backTextureRegion = load("backward.png");
			atlas.load();
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {
		scene = new Scene();
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager())));
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		int n = files.length / 2;
		slots = new Number[n];
		pieces = new Number[n];
		for (int i = 0; i < n; i++) {
			slots[i] = new Number(names[i], false, places[i][0], places[i][1], regions[i], getVertexBufferObjectManager());
			scene.attachChild(slots[i]);
		}
		backward = arrow(10, backTextureRegion, -1);
		forward = arrow(CAMERA_WIDTH - 104, fwdTextureRegion, 1);
		for (int i = 0; i < n; i++) {
			final int index = i;
			pieces[i] = new Number(names[n + i], false, places[n + i][0], places[n + i][1], regions[n + i], getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Centres the piece under the finger; it is judged where it is pressed or released.
					setPosition(pSceneTouchEvent.getX() - getWidth() / 2, pSceneTouchEvent.getY() - getHeight() / 2);
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						checkForACollisions(index);
					}
					return true;
				}
			};
			scene.attachChild(pieces[i]);
			scene.registerTouchArea(pieces[i]);
		}
		return scene;
	}

	Sprite arrow(float x, ITextureRegion region, final int direction) {
		Sprite arrow = new Sprite(x, 0, region, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					stopAudio();
					startActivityForResult(step(direction), 0);
				}
				return true;
			}
		};
		scene.attachChild(arrow);
		scene.registerTouchArea(arrow);
		return arrow;
	}

	/** The screen an arrow opens: the neighbouring letter (PuzzleMenu past A and Z). */
	Intent step(int direction) {
		return new Intent(this, direction > 0 ? next : previous);
	}

	/** Piece i belongs on slot i: there it snaps and stays; on any other slot it goes back. */
	protected void checkForACollisions(int i) {
		Number letter = pieces[i];
		if (letter.collidesWith(slots[i])) {
			letter.setPosition(slots[i].getX(), slots[i].getY());
			letter.setCollided(true);
			slots[i].setCollided(true);
			scene.unregisterTouchArea(letter);
			if (++ACount == pieces.length) {
				audio = MediaPlayer.create(this, clip);
				audio.start();
			}
			return;
		}
		for (Number slot : slots) {
			if (letter.collidesWith(slot)) {
				moveAToOriginalPosition(letter);
			}
		}
	}

	public void moveAToOriginalPosition(Number letter) {
		for (int i = names.length / 2; i < names.length; i++) {
			if (letter.getName().equals(names[i])) {
				letter.setPosition(places[i][0], places[i][1]);
			}
		}
	}

	void stopAudio() {
		if (audio != null) {
			audio.stop();
			audio.release();
			audio = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (audio != null) {
			audio.release();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to PuzzleMenu; home only stops the clip and finishes, as in PuzzleB.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			stopAudio();
			finish();
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				startActivity(new Intent(this, PuzzleMenu.class));
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
