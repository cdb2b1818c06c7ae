package com.torvoto.android.alphabets.lite;

/** Match the letters g to j. */
public class Exercise9 extends MatchLetters {
	public Exercise9() {
		super("ghij", new String[] { "girafee", "house", "igloo", "juggler" },
				Exercise8.class, Exercise10.class);
	}
}
