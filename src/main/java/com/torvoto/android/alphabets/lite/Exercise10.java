package com.torvoto.android.alphabets.lite;

/** Match the letters k to n. */
public class Exercise10 extends MatchLetters {
	public Exercise10() {
		super("klmn", new String[] { "kite", "lamp", "mushroom", "nightingale" },
				Exercise9.class, Exercise11.class);
	}
}
