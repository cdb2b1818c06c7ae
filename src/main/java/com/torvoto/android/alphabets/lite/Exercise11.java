package com.torvoto.android.alphabets.lite;

/** Match the letters o to r. */
public class Exercise11 extends MatchLetters {
	public Exercise11() {
		super("opqr", new String[] { "ostrich", "piano", "queue", "rooster" },
				Exercise10.class, Exercise12.class);
	}
}
