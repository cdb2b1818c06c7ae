package com.torvoto.android.alphabets.lite;

/** The letter puzzle for A, the first of the chain. */
public class AlphabetsActivity extends LetterPuzzle {
	public AlphabetsActivity() {
		super('a', R.raw.a, PuzzleMenu.class, PuzzleB.class,
				NumberScenes.A1, NumberScenes.A2, NumberScenes.A3, NumberScenes.A4, NumberScenes.A5, NumberScenes.A6, NumberScenes.A7, NumberScenes.A8);
	}
}
