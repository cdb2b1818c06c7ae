/*
 * The W puzzle between PuzzleV and PuzzleX: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for W. */
public class PuzzleW extends LetterPuzzle {
	public PuzzleW() {
		super('w', R.raw.w, PuzzleV.class, PuzzleX.class,
				NumberScenes.W1, NumberScenes.W2, NumberScenes.W3, NumberScenes.W4, NumberScenes.W5, NumberScenes.W6, NumberScenes.W7, NumberScenes.W8);
	}
}
