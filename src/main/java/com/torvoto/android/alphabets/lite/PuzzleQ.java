/*
 * The Q puzzle between PuzzleP and PuzzleR: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for Q. */
public class PuzzleQ extends LetterPuzzle {
	public PuzzleQ() {
		super('q', R.raw.q, PuzzleP.class, PuzzleR.class,
				NumberScenes.Q1, NumberScenes.Q2, NumberScenes.Q3, NumberScenes.Q4, NumberScenes.Q5, NumberScenes.Q6, NumberScenes.Q7, NumberScenes.Q8);
	}
}
