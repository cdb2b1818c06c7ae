/*
 * The M puzzle between PuzzleL and PuzzleN: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for M. */
public class PuzzleM extends LetterPuzzle {
	public PuzzleM() {
		super('m', R.raw.m, PuzzleL.class, PuzzleN.class,
				NumberScenes.M1, NumberScenes.M2, NumberScenes.M3, NumberScenes.M4, NumberScenes.M5, NumberScenes.M6, NumberScenes.M7, NumberScenes.M8);
	}
}
