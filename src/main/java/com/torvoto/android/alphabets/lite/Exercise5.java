package com.torvoto.android.alphabets.lite;

/** Match the letters q to t. */
public class Exercise5 extends MatchLetters {
	public Exercise5() {
		super("qrst", new String[] { "queen", "rabbit", "snail", "tiger" },
				Exercise4.class, Exercise6.class);
	}
}
