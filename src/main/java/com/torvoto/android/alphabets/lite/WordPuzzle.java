package com.torvoto.android.alphabets.lite;

import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.debug.Debug;

/**
 * The letter puzzles' rules applied to a word: under the word's picture a row of blank boxes, and
 * below them the word's letters (the train game's small-letter tiles), shuffled. The word's clip
 * plays once it is spelt; the arrows step through the words (extra "word", the index).
 */
public class WordPuzzle extends LetterPuzzle {
	// Words with no letter twice, whose clips the letter screens have.
	static final String[] WORDS = { "cat", "dog", "fox", "yak", "bear", "kite" };
	static final int[] CLIPS = { R.raw.cat, R.raw.dog, R.raw.fox, R.raw.yak, R.raw.bear, R.raw.kite };
	int word;
	ITextureRegion picture;

	@Override
	public EngineOptions onCreateEngineOptions() {
		word = getIntent().getIntExtra("word", 0);
		String w = WORDS[word];
		int n = w.length();
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < n; i++) {
			order.add(i);
		}
		Collections.shuffle(order);
		clip = CLIPS[word];
		background = BACKGROUNDS[word % BACKGROUNDS.length];
		files = new String[2 * n];
		names = new String[2 * n];
		places = new float[2 * n][];
		// Boxes 120 wide, 140 apart, centred; the 110-wide tiles in a row below them.
		float left = (1024 - 140 * n + 20) / 2;
		for (int i = 0; i < n; i++) {
			files[i] = "blankbox.png";
			files[n + i] = "s" + w.charAt(i) + ".png";
			names[i] = "box" + i;
			names[n + i] = "" + w.charAt(i);
			places[i] = new float[] { left + 140 * i, 270 };
			places[n + i] = new float[] { left + 140 * order.get(i), 440 };
		}
		return super.onCreateEngineOptions();
	}

	@Override
	protected void onCreateResources() {
		super.onCreateResources();
		try {
			picture = load("wp_" + WORDS[word] + ".png");
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {
		super.onCreateScene();
		scene.attachChild(new Sprite(412, 70, picture, getVertexBufferObjectManager()));
		return scene;
	}

	@Override
	Intent step(int direction) {
		return new Intent(this, WordPuzzle.class).putExtra("word", (word + direction + WORDS.length) % WORDS.length);
	}
}
