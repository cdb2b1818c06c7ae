package com.torvoto.android.alphabets.lite;

/** Match the letters m to p. */
public class Exercise4 extends MatchLetters {
	public Exercise4() {
		super("mnop", new String[] { "mouse", "nest", "octopus", "peacock" },
				Exercise3.class, Exercise5.class);
	}
}
