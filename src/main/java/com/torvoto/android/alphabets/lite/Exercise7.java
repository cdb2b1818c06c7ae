package com.torvoto.android.alphabets.lite;

/** Match the letters y, z, a and b. */
public class Exercise7 extends MatchLetters {
	public Exercise7() {
		super("yzab", new String[] { "yacht", "zebra", "aligator", "baby" },
				Exercise6.class, Exercise8.class);
	}
}
