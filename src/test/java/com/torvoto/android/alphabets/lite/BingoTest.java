package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.UnaryOperator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BingoTest {
	private static final int[] ROWS = { R.id.firstrow, R.id.secondrow, R.id.thirdrow, R.id.fourthrow, R.id.fifthrow };
	private static final int[] BINGO = { R.drawable.ib, R.drawable.ii, R.drawable.in, R.drawable.ig, R.drawable.io };

	@Before
	public void setUp() {
		Host.install();
	}

	/**
	 * Opens the level from BingoMenu's item and checks the first question: "form" and a prompt of
	 * the given kind, whose answer (the question's tag) is the prompt turned by "answer" and is on
	 * the board.
	 */
	private static void asks(int level, String form, String prompt, UnaryOperator<String> answer) {
		Activity menu = Host.start(BingoMenu.class);
		Host.tap(menu, Host.scene(menu).getChildByIndex(level - 1));
		AlphabetsBingo bingo = (AlphabetsBingo) Host.follow();
		assertEquals(level, bingo.getIntent().getIntExtra("level", 0));
		TextView question = bingo.findViewById(R.id.question);
		String text = question.getText().toString().trim();
		assertTrue(text, text.matches(form + prompt));
		assertEquals(answer.apply(text.substring(text.length() - 1)), question.getTag());
		boolean onBoard = false;
		for (int i = 0; i < 25; i++) {
			onBoard |= question.getTag().equals(cell(bingo, i / 5, i % 5).getText().toString());
		}
		assertTrue(onBoard);
	}

	@Test
	public void levelOneAsksTheSameLetter() {
		asks(1, "Find The Letter ", "[A-Y]", p -> p);
	}

	@Test
	public void levelTwoAsksTheLowerCaseOfACapital() {
		asks(2, "Lower Case of ", "[A-Y]", String::toLowerCase);
	}

	@Test
	public void levelThreeAsksTheCapitalOfASmallLetter() {
		asks(3, "Upper Case of ", "[a-z]", String::toUpperCase);
	}

	private static Button cell(Activity bingo, int row, int col) {
		return (Button) ((LinearLayout) bingo.findViewById(ROWS[row])).getChildAt(col);
	}

	/**
	 * Answers the five cells of a line, given as {row, column} in line order, the cell at "last"
	 * last: each shows the letter asked and is tapped on the screen, plays correct and is marked.
	 * Only the last tap wins: bingo plays and the line shows B I N G O.
	 */
	private static AlphabetsBingo wins(int last, int[][] line) {
		Host.idle(Host.CLIP_MS); // an earlier game's clips end
		AlphabetsBingo bingo = Host.start(new Intent(RuntimeEnvironment.getApplication(), AlphabetsBingo.class)
				.putExtra("level", 1));
		for (int i = 1; i <= 5; i++) {
			assertFalse(Host.playing().contains("bingo"));
			Button b = cell(bingo, line[(last + i) % 5][0], line[(last + i) % 5][1]);
			b.setText((CharSequence) bingo.findViewById(R.id.question).getTag());
			Host.press(bingo, b);
			assertTrue(Host.playing().contains("correct"));
			assertEquals("", b.getText().toString());
		}
		assertTrue(Host.playing().contains("bingo"));
		for (int i = 0; i < 5; i++) {
			Button b = cell(bingo, line[i][0], line[i][1]);
			assertEquals(BINGO[i], shadowOf(b.getBackground()).getCreatedFromResId());
			assertFalse(b.isEnabled());
		}
		return bingo;
	}

	@Test
	public void aRowWinsAndTheDialogGivesTheTimeAndLeadsToTheMenu() {
		AlphabetsBingo bingo = wins(4, new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 } });
		Host.idle(5000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("You Got Bingo in 00:00 min", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		assertTrue(bingo.isFinishing());
		assertEquals(BingoMenu.class, Host.follow().getClass());
	}

	private static final int[][] D2 = { { 0, 4 }, { 1, 3 }, { 2, 2 }, { 3, 1 }, { 4, 0 } };

	@Test
	public void theTopRightDiagonalWins() {
		wins(4, D2);
	}

	@Test
	public void theCentreCompletesItsColumnRowAndBothDiagonals() {
		wins(2, new int[][] { { 0, 2 }, { 1, 2 }, { 2, 2 }, { 3, 2 }, { 4, 2 } });
		wins(2, new int[][] { { 2, 0 }, { 2, 1 }, { 2, 2 }, { 2, 3 }, { 2, 4 } });
		wins(2, new int[][] { { 0, 0 }, { 1, 1 }, { 2, 2 }, { 3, 3 }, { 4, 4 } });
		wins(2, D2);
	}
}
