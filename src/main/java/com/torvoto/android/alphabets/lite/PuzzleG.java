/*
 * The G puzzle between PuzzleF and PuzzleH: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for G. */
public class PuzzleG extends LetterPuzzle {
	public PuzzleG() {
		super('g', R.raw.g, PuzzleF.class, PuzzleH.class,
				NumberScenes.G1, NumberScenes.G2, NumberScenes.G3, NumberScenes.G4, NumberScenes.G5, NumberScenes.G6, NumberScenes.G7, NumberScenes.G8);
	}
}
