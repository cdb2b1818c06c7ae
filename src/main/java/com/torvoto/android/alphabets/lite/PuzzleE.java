/*
 * The E puzzle between PuzzleD and PuzzleF: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for E. */
public class PuzzleE extends LetterPuzzle {
	public PuzzleE() {
		super('e', R.raw.e, PuzzleD.class, PuzzleF.class,
				NumberScenes.E1, NumberScenes.E2, NumberScenes.E3, NumberScenes.E4, NumberScenes.E5, NumberScenes.E6, NumberScenes.E7, NumberScenes.E8);
	}
}
