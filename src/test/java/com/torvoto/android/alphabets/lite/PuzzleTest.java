/*
 * Robolectric tests of the letter puzzle screens, driven through Host. drop() drags a piece onto a
 * slot's centre, and forward() finds the arrow sprite by its fixed position. The checks read
 * Host's playing list, the screens it follows and its next intents. WordPuzzleTest also uses drop.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
	@Before
	public void setUp() {
		Host.install();
	}

	/** Drags a puzzle's piece onto the centre of one of its slots. */
	static void drop(LetterPuzzle game, int piece, Sprite slot) {
		Host.drag(game, game.pieces[piece], slot.getX() + slot.getWidth() / 2, slot.getY() + slot.getHeight() / 2);
	}

	@Test
	public void solvingTheAPuzzlePlaysItsClip() {
		AlphabetsActivity game = Host.start(AlphabetsActivity.class);
		// Relies on piece i fitting slot i for indices 0 to 3 of the A puzzle.
		for (int i = 0; i < 4; i++) {
			drop(game, i, game.slots[i]);
		}
		assertEquals(Arrays.asList("a"), Host.playing());
	}

	@Test
	public void aPieceOnAWrongSlotOfVGoesBack() {
		PuzzleV game = Host.start(PuzzleV.class);
		Host.drag(game, game.V4, game.VOne.getX() + game.VOne.getWidth() / 2, game.VOne.getY() + game.VOne.getHeight() / 2);
		// 170 and 110 are fixed here, so they must match where PuzzleV leaves V4 after a drop on
		// VOne.
		assertEquals(170, game.V4.getX(), 0);
		assertEquals(110, game.V4.getY(), 0);
	}

	@Test
	public void theForwardArrowsLeadFromAToZ() {
		Activity game = Host.start(AlphabetsActivity.class);
		// This makes 25 taps, and each screen followed must be named Puzzle plus the next letter:
		// PuzzleB after the first tap, PuzzleZ after the last.
		for (char c = 'B'; c <= 'Z'; c++) {
			Host.tap(game, forward(game));
			game = Host.follow();
			assertEquals("Puzzle" + c, game.getClass().getSimpleName());
		}
		Host.tap(game, forward(game));
		assertEquals(PuzzleMenu.class.getName(), Host.next().getComponent().getClassName());
	}

	/** The letter puzzles with code of their own, not LetterPuzzle's. */
	private static final List<Class<? extends Activity>> OWN_PUZZLES = Arrays.asList(PuzzleB.class,
			PuzzleF.class, PuzzleK.class, PuzzleV.class);

	@Test
	public void oneTapOnTheForwardArrowStartsOneScreen() {
		for (Class<? extends Activity> cls : OWN_PUZZLES) {
			Activity game = Host.start(cls);
			Host.tap(game, forward(game));
			// The class name is the message, and one tap must give exactly one next intent, so a
			// second start from the same tap fails the null check.
			assertNotNull(cls.getSimpleName(), Host.next());
			assertNull(cls.getSimpleName(), Host.next());
		}
	}

	@Test
	public void aVolumeKeyDoesNotStopThePuzzle() {
		for (Class<? extends Activity> cls : OWN_PUZZLES) {
			Activity game = Host.start(cls);
			assertEquals(cls.getSimpleName(), 0, Host.stopsOnKey(game, KeyEvent.KEYCODE_VOLUME_UP));
		}
	}

	/** The forward arrow: the sprite at the top right corner. */
	private static IEntity forward(Activity game) {
		Scene scene = Host.scene(game);
		for (int i = 0; i < scene.getChildCount(); i++) {
			// Compares floats exactly against 920 and 0, among the scene's direct children only;
			// the first match wins, and with none the tests get null.
			if (scene.getChildByIndex(i).getX() == 920 && scene.getChildByIndex(i).getY() == 0) {
				return scene.getChildByIndex(i);
			}
		}
		return null;
	}
}
