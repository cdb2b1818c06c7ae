/*
 * Robolectric tests of the AlphabetCaps and AlphabetSmall train screens. After 2100 ms of idle
 * time, wagons() finds the four wagons by their y. answer() then works out the first wagon's
 * number and drags matching tiles from the touch areas onto each blank. It checks the sound, the
 * cleared touch areas and when the next scene appears.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainTest {
	@Before
	public void setUp() {
		Host.install();
	}

	/** The four wagons once the train is in (blanks at y 290, letters at 310), left to right. */
	private static List<NumberSprite> wagons(Scene scene) {
		List<NumberSprite> wagons = new ArrayList<>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof NumberSprite) {
				NumberSprite s = (NumberSprite) scene.getChildByIndex(i);
				if (s.getY() == 290 || s.getY() == 310) {
					wagons.add(s);
				}
			}
		}
		// Sorting by x makes a wagon's index its place in the train, which answer() uses to work
		// out the first number.
		wagons.sort(Comparator.comparing(NumberSprite::getX));
		assertEquals(4, wagons.size());
		return wagons;
	}

	/** The tile in the row below showing this letter (or, with same false, any other letter). */
	private static NumberSprite tile(Scene scene, int letter, boolean same) {
		for (Object area : scene.getTouchAreas()) {
			// Every touch area is cast to NumberSprite; with same false this returns the first
			// tile whose number differs.
			if ((((NumberSprite) area).getNum() == letter) == same) {
				return (NumberSprite) area;
			}
		}
		throw new AssertionError("no tile for " + letter);
	}

	private static void answer(Class<? extends Activity> cls) {
		Activity game = Host.start(cls);
		Host.idle(2100);
		Scene scene = Host.scene(game);
		List<NumberSprite> wagons = wagons(scene);
		NumberSprite shown = wagons.stream().filter(w -> w.getY() == 310).findFirst().get();
		// Assumes consecutive numbers: a shown wagon at index 2 with number 7 gives 5, so the
		// blanks get 5, 6 or 8.
		int first = shown.getNum() - wagons.indexOf(shown);
		for (int i = 0; i < 4; i++) {
			NumberSprite blank = wagons.get(i);
			if (blank.getY() == 290) {
				Host.drag(game, tile(scene, first + i, true), blank.getX() + blank.getWidth() / 2,
						blank.getY() + blank.getHeight() / 2);
				assertTrue(Host.playing().contains("beep"));
			}
		}
		for (NumberSprite wagon : wagons(scene)) {
			assertEquals(310, wagon.getY(), 0);
		}
		assertEquals(0, scene.getTouchAreas().size());
		// The scene must stay through 3900 ms of idle and be replaced by 4100 ms, so changing that
		// delay breaks these checks.
		Host.idle(3900);
		assertSame(scene, Host.scene(game));
		Host.idle(200);
		assertNotSame(scene, Host.scene(game));
		assertEquals(4, Host.scene(game).getTouchAreas().size());
	}

	@Test
	public void capitalsAnsweredBringANewQuestion() {
		answer(AlphabetCaps.class);
	}

	@Test
	public void smallLettersAnsweredBringANewQuestion() {
		answer(AlphabetSmall.class);
	}

	@Test
	public void wrongTileGoesBackAndBackKeyOpensTheMenu() {
		Activity game = Host.start(AlphabetCaps.class);
		Host.idle(2100);
		Scene scene = Host.scene(game);
		NumberSprite blank = wagons(scene).stream().filter(w -> w.getY() == 290).findFirst().get();
		// The blank's own number is taken as its answer, so any tile with another number counts as
		// wrong.
		NumberSprite wrong = tile(scene, blank.getNum(), false);
		float x = wrong.getX(), y = wrong.getY();
		Host.drag(game, wrong, blank.getX() + blank.getWidth() / 2, blank.getY() + blank.getHeight() / 2);
		assertEquals(x, wrong.getX(), 0);
		assertEquals(y, wrong.getY(), 0);
		assertEquals(4, scene.getTouchAreas().size());
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MenuScreen1.class, Host.follow().getClass());
	}

	@Test
	public void leavingWithoutTheBackKeyReleasesThePlayers() {
		for (Class<? extends Activity> cls : List.of(AlphabetCaps.class, AlphabetSmall.class)) {
			// setup() creates, starts and resumes the activity; it is then paused, stopped and
			// destroyed without any key press.
			Robolectric.buildActivity(cls).setup().pause().stop().destroy();
			assertEquals(cls.getSimpleName(), 0, Host.unreleased());
		}
	}
}
