/*
 * The C puzzle between PuzzleB and PuzzleD: eight keys make four slots and four pieces.
 */
package com.torvoto.android.alphabets.lite;

/** The letter puzzle for C. */
public class PuzzleC extends LetterPuzzle {
	public PuzzleC() {
		super('c', R.raw.c, PuzzleB.class, PuzzleD.class,
				NumberScenes.C1, NumberScenes.C2, NumberScenes.C3, NumberScenes.C4, NumberScenes.C5, NumberScenes.C6, NumberScenes.C7, NumberScenes.C8);
	}
}
