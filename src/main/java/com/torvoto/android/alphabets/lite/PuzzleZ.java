package com.torvoto.android.alphabets.lite;

/** The letter puzzle for Z, the last of the chain. */
public class PuzzleZ extends LetterPuzzle {
	public PuzzleZ() {
		super('z', R.raw.z, PuzzleY.class, PuzzleMenu.class,
				NumberScenes.Z1, NumberScenes.Z2, NumberScenes.Z3, NumberScenes.Z4, NumberScenes.Z5, NumberScenes.Z6, NumberScenes.Z7, NumberScenes.Z8);
	}
}
