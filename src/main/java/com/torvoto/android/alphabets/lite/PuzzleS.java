/*
 * The S puzzle between PuzzleR and PuzzleT: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for S. */
public class PuzzleS extends LetterPuzzle {
	public PuzzleS() {
		super('s', R.raw.s, PuzzleR.class, PuzzleT.class,
				NumberScenes.S1, NumberScenes.S2, NumberScenes.S3, NumberScenes.S4, NumberScenes.S5, NumberScenes.S6, NumberScenes.S7, NumberScenes.S8);
	}
}
