/*
 * The J puzzle between PuzzleI and PuzzleK: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for J. */
public class PuzzleJ extends LetterPuzzle {
	public PuzzleJ() {
		super('j', R.raw.j, PuzzleI.class, PuzzleK.class,
				NumberScenes.J1, NumberScenes.J2, NumberScenes.J3, NumberScenes.J4, NumberScenes.J5, NumberScenes.J6, NumberScenes.J7, NumberScenes.J8);
	}
}
