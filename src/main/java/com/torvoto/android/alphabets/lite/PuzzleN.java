/*
 * The N puzzle between PuzzleM and PuzzleO: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for N. */
public class PuzzleN extends LetterPuzzle {
	public PuzzleN() {
		super('n', R.raw.n, PuzzleM.class, PuzzleO.class,
				NumberScenes.N1, NumberScenes.N2, NumberScenes.N3, NumberScenes.N4, NumberScenes.N5, NumberScenes.N6, NumberScenes.N7, NumberScenes.N8);
	}
}
