package com.torvoto.android.alphabets.lite;

/** Match the letters w to z. */
public class Exercise13 extends MatchLetters {
	public Exercise13() {
		super("wxyz", new String[] { "watermelon", "xylophone", "yak", "zoo" },
				Exercise12.class, MenuScreen.class);
	}
}
