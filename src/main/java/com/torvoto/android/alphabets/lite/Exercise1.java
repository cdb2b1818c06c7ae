package com.torvoto.android.alphabets.lite;

/** Match the letters a to d. */
public class Exercise1 extends MatchLetters {
	public Exercise1() {
		super("abcd", new String[] { "aeroplane", "bear", "cat", "dog" },
				MenuScreen.class, Exercise2.class);
	}
}
