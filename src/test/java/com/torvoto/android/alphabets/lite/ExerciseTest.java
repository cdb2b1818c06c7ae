/*
 * Checks the Exercise screen's letter boards. A tap on the board holding the right letter plays
 * "brilliant", advances currentLetter and writes the next letter on another board, while a tap on
 * a wrong board plays "tryagain" and changes nothing. The remark's player must be created on the
 * test's own thread, and leaving without the back key must release every player.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;

import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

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
	public void rightTapMovesFromAToBWithTheRemark() {
		Exercise game = Host.start(Exercise.class);
		assertEquals("A", letter(game, R.id.board1));
		// press dispatches down and up at the view's centre through the window and then runs the
		// looper, so the click handler and anything it posted have run before the asserts.
		Host.press(game, game.findViewById(R.id.board1));
		assertEquals(Collections.singletonList("brilliant"), Host.playing());
		assertEquals(1, game.currentLetter);
		assertEquals("B", letter(game, R.id.board2));
		// A rightanswer tag of 1 marks the board holding the correct letter: after the right tap
		// it is board2, after a wrong tap still board1.
		assertEquals(1, game.findViewById(R.id.board2).getTag(R.string.rightanswer));
	}

	@Test
	public void theRemarkIsMadeOnTheUiThread() {
		Exercise game = Host.start(Exercise.class);
		List<Thread> threads = new ArrayList<>();
		// Replacing the create listener drops Host's own player recording for this test; the list
		// gets the thread each new player is made on.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> threads.add(Thread.currentThread()));
		Host.press(game, game.findViewById(R.id.board1));
		assertEquals(Collections.singletonList(Thread.currentThread()), threads);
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

	@Test
	public void leavingWithoutTheBackKeyReleasesThePlayers() {
		// The lifecycle runs to destroy with no key event, so the players must be released by the
		// pause, stop or destroy callbacks alone.
		Robolectric.buildActivity(Exercise.class).setup().pause().stop().destroy();
		assertEquals(0, Host.unreleased());
	}
}
