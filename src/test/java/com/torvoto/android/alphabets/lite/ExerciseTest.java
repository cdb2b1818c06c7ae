package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;

import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
	@Before
	public void setUp() {
		Host.install();
	}

	/**
	 * The letter the app put on a board last. Robolectric's view animator keeps its own index, so
	 * TextSwitcher.setText always writes the second view (and shows the other one).
	 */
	private static String letter(Exercise game, int board) {
		TextSwitcher switcher = game.findViewById(board);
		return ((TextView) switcher.getChildAt(1)).getText().toString();
	}

	@Test
	public void rightTapMovesFromAToBWithTheRemark() throws InterruptedException {
		Exercise game = Host.start(Exercise.class);
		assertEquals("A", letter(game, R.id.board1));
		Host.press(game, game.findViewById(R.id.board1));
		// The app plays the remark from a thread of its own.
		for (int i = 0; i < 200 && !Host.playing().contains("brilliant"); i++) {
			Thread.sleep(10);
		}
		assertEquals(Collections.singletonList("brilliant"), Host.playing());
		assertEquals(1, game.currentLetter);
		assertEquals("B", letter(game, R.id.board2));
		assertEquals(1, game.findViewById(R.id.board2).getTag(R.string.rightanswer));
	}

	@Test
	public void wrongTapPlaysTryAgainAndKeepsTheLetter() {
		Exercise game = Host.start(Exercise.class);
		Host.press(game, game.findViewById(R.id.board2));
		assertEquals(Collections.singletonList("tryagain"), Host.playing());
		assertEquals(0, game.currentLetter);
		assertEquals("A", letter(game, R.id.board1));
		assertEquals(1, game.findViewById(R.id.board1).getTag(R.string.rightanswer));
	}
}
