/*
 * Robolectric tests of WordPuzzle using PuzzleTest.drop: pieces 0 to 2 on slots 0 to 2 must give
 * only the clip "cat", and piece 0 on slot 1 must return to where it started.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordPuzzleTest {
	@Before
	public void setUp() {
		Host.install();
	}

	@Test
	public void spellingTheFirstWordPlaysItsClip() {
		WordPuzzle game = Host.start(WordPuzzle.class);
		for (int i = 0; i < 3; i++) {
			PuzzleTest.drop(game, i, game.slots[i]);
		}
		assertEquals(Arrays.asList("cat"), Host.playing());
	}

	@Test
	public void aLetterOnTheWrongSlotGoesBack() {
		WordPuzzle game = Host.start(WordPuzzle.class);
		// Read before the drop, for an exact comparison afterwards.
		float x = game.pieces[0].getX(), y = game.pieces[0].getY();
		PuzzleTest.drop(game, 0, game.slots[1]);
		assertEquals(x, game.pieces[0].getX(), 0);
		assertEquals(y, game.pieces[0].getY(), 0);
	}
}
