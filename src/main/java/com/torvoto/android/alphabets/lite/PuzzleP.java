/*
 * The P puzzle between PuzzleO and PuzzleQ: six keys make three slots and three pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for P. */
public class PuzzleP extends LetterPuzzle {
	public PuzzleP() {
		super('p', R.raw.p, PuzzleO.class, PuzzleQ.class,
				NumberScenes.P1, NumberScenes.P2, NumberScenes.P3, NumberScenes.P4, NumberScenes.P5, NumberScenes.P6);
	}
}
