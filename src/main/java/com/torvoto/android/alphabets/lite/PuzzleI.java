package com.torvoto.android.alphabets.lite;

/** The letter puzzle for I. */
public class PuzzleI extends LetterPuzzle {
	public PuzzleI() {
		super('i', R.raw.i, PuzzleH.class, PuzzleJ.class,
				NumberScenes.I1, NumberScenes.I2, NumberScenes.I3, NumberScenes.I4);
	}
}
