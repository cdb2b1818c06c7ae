/*
 * The T puzzle between PuzzleS and PuzzleU: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for T. */
public class PuzzleT extends LetterPuzzle {
	public PuzzleT() {
		super('t', R.raw.t, PuzzleS.class, PuzzleU.class,
				NumberScenes.T1, NumberScenes.T2, NumberScenes.T3, NumberScenes.T4, NumberScenes.T5, NumberScenes.T6, NumberScenes.T7, NumberScenes.T8);
	}
}
