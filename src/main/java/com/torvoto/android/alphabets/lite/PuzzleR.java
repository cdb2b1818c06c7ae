/*
 * The R puzzle between PuzzleQ and PuzzleS: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for R. */
public class PuzzleR extends LetterPuzzle {
	public PuzzleR() {
		super('r', R.raw.r, PuzzleQ.class, PuzzleS.class,
				NumberScenes.R1, NumberScenes.R2, NumberScenes.R3, NumberScenes.R4, NumberScenes.R5, NumberScenes.R6, NumberScenes.R7, NumberScenes.R8);
	}
}
