/*
 * The U puzzle between PuzzleT and PuzzleV: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for U. */
public class PuzzleU extends LetterPuzzle {
	public PuzzleU() {
		super('u', R.raw.u, PuzzleT.class, PuzzleV.class,
				NumberScenes.U1, NumberScenes.U2, NumberScenes.U3, NumberScenes.U4, NumberScenes.U5, NumberScenes.U6, NumberScenes.U7, NumberScenes.U8);
	}
}
