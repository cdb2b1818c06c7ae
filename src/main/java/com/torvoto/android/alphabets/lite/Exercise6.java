package com.torvoto.android.alphabets.lite;

/** Match the letters u to x. */
public class Exercise6 extends MatchLetters {
	public Exercise6() {
		super("uvwx", new String[] { "umbrella", "violin", "walrus", "xray" },
				Exercise5.class, Exercise7.class);
	}
}
