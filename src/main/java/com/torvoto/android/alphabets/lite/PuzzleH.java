/*
 * The H puzzle between PuzzleG and PuzzleI: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for H. */
public class PuzzleH extends LetterPuzzle {
	public PuzzleH() {
		super('h', R.raw.h, PuzzleG.class, PuzzleI.class,
				NumberScenes.H1, NumberScenes.H2, NumberScenes.H3, NumberScenes.H4, NumberScenes.H5, NumberScenes.H6, NumberScenes.H7, NumberScenes.H8);
	}
}
