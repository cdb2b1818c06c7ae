/*
 * The X puzzle between PuzzleW and PuzzleY: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for X. */
public class PuzzleX extends LetterPuzzle {
	public PuzzleX() {
		super('x', R.raw.x, PuzzleW.class, PuzzleY.class,
				NumberScenes.X1, NumberScenes.X2, NumberScenes.X3, NumberScenes.X4, NumberScenes.X5, NumberScenes.X6, NumberScenes.X7, NumberScenes.X8);
	}
}
