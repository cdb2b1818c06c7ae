/*
 * The O puzzle between PuzzleN and PuzzleP: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for O. */
public class PuzzleO extends LetterPuzzle {
	public PuzzleO() {
		super('o', R.raw.o, PuzzleN.class, PuzzleP.class,
				NumberScenes.O1, NumberScenes.O2, NumberScenes.O3, NumberScenes.O4, NumberScenes.O5, NumberScenes.O6, NumberScenes.O7, NumberScenes.O8);
	}
}
