package com.torvoto.android.alphabets.lite;

/** The letter puzzle for Y. */
public class PuzzleY extends LetterPuzzle {
	public PuzzleY() {
		super('y', R.raw.y, PuzzleX.class, PuzzleZ.class,
				NumberScenes.Y1, NumberScenes.Y2, NumberScenes.Y3, NumberScenes.Y4);
	}
}
