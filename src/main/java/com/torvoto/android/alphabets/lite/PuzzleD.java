/*
 * The D puzzle between PuzzleC and PuzzleE: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for D. */
public class PuzzleD extends LetterPuzzle {
	public PuzzleD() {
		super('d', R.raw.d, PuzzleC.class, PuzzleE.class,
				NumberScenes.D1, NumberScenes.D2, NumberScenes.D3, NumberScenes.D4, NumberScenes.D5, NumberScenes.D6, NumberScenes.D7, NumberScenes.D8);
	}
}
