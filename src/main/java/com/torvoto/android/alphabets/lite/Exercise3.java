package com.torvoto.android.alphabets.lite;

/** Match the letters i to l. */
public class Exercise3 extends MatchLetters {
	public Exercise3() {
		super("ijkl", new String[] { "icecream", "jaguar", "kangaroo", "lamb" },
				Exercise2.class, Exercise4.class);
	}
}
