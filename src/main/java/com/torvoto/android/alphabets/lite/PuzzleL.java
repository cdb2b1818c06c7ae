/*
 * The L puzzle between PuzzleK and PuzzleM: six keys make three slots and three pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for L. */
public class PuzzleL extends LetterPuzzle {
	public PuzzleL() {
		super('l', R.raw.l, PuzzleK.class, PuzzleM.class,
				NumberScenes.L1, NumberScenes.L2, NumberScenes.L3, NumberScenes.L4, NumberScenes.L5, NumberScenes.L6);
	}
}
