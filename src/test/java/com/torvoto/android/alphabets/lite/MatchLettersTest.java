/*
 * Checks the drag-to-match exercises built on AndEngine scenes. Letter sprites split by whether
 * they are scene touch areas: registered ones are draggable tiles, the rest are pictures. A right
 * drop snaps the tile onto its picture and unregisters it, and four right drops play "marvellous",
 * while a wrong drop sends the tile back silently. The forward arrow, the rightmost non-letter
 * touch area, chains Exercise1 through Exercise13.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchLettersTest {
	@Before
	public void setUp() {
		Host.install();
	}

	/** The letter sprites: tiles (touch areas) when tiles is true, else the pictures. */
	private static List<Letter> letters(Activity game, boolean tiles) {
		Scene scene = Host.scene(game);
		List<Letter> found = new ArrayList<>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof Letter
					&& scene.getTouchAreas().contains(scene.getChildByIndex(i)) == tiles) {
				found.add((Letter) scene.getChildByIndex(i));
			}
		}
		return found;
	}

	private static Letter picture(Activity game, char letter) {
		for (Letter picture : letters(game, false)) {
			if (picture.getLetter() == letter) {
				return picture;
			}
		}
		// A missing picture fails the test here rather than handing null to the drag.
		throw new AssertionError("no picture " + letter);
	}

	private static void dragOnto(Activity game, Letter tile, Sprite target) {
		// The target is the picture's centre in camera coordinates; Host.drag starts at the tile's
		// centre and moves in steps shorter than 8 units.
		Host.drag(game, tile, target.getX() + target.getWidth() / 2,
				target.getY() + target.getHeight() / 2);
	}

	@Test
	public void fourRightDropsPlayTheRemark() {
		Activity game = Host.start(Exercise1.class);
		List<Letter> tiles = letters(game, true);
		assertEquals(4, tiles.size());
		for (Letter tile : tiles) {
			Letter picture = picture(game, tile.getLetter());
			dragOnto(game, tile, picture);
			assertEquals(picture.getX(), tile.getX(), 0);
			assertEquals(picture.getY(), tile.getY(), 0);
		}
		assertTrue(letters(game, true).isEmpty());
		assertEquals(Collections.singletonList("marvellous"), Host.playing());
	}

	@Test
	public void aWrongDropSendsTheTileBack() {
		Activity game = Host.start(Exercise1.class);
		Letter a = letters(game, true).get(0);
		float x = a.getX(), y = a.getY();
		// Choosing 'b' for an 'a' tile and 'a' for any other always aims at a picture of a
		// different letter.
		dragOnto(game, a, picture(game, a.getLetter() == 'a' ? 'b' : 'a'));
		assertEquals(x, a.getX(), 0);
		assertEquals(y, a.getY(), 0);
		assertTrue(Host.playing().isEmpty());
	}

	@Test
	public void forwardArrowsLeadFromExercise1ToExercise13() {
		Activity game = Host.start(Exercise1.class);
		for (int n = 2; n <= 13; n++) {
			Host.tap(game, forward(game));
			game = Host.follow();
			assertEquals("Exercise" + n, game.getClass().getSimpleName());
		}
	}

	/** Exercise1 stands for the exercises that MatchLetters plays. */
	private static final List<Class<? extends Activity>> EXERCISES = Arrays.asList(Exercise1.class,
			Exercise2.class, Exercise8.class, Exercise12.class);

	@Test
	public void oneTapOnTheForwardArrowStartsOneExercise() {
		for (Class<? extends Activity> cls : EXERCISES) {
			Activity game = Host.start(cls);
			Host.tap(game, forward(game));
			assertNotNull(cls.getSimpleName(), Host.next());
			// The second next must be null, so a tap that queued two starts, for example one on
			// down and one on up, fails here.
			assertNull(cls.getSimpleName(), Host.next());
		}
	}

	@Test
	public void theBackKeyLeavesTheStopToTheSystem() {
		for (Class<? extends Activity> cls : EXERCISES) {
			Activity game = Host.start(cls);
			// 0 means no onStop ran inside onKeyDown itself.
			assertEquals(cls.getSimpleName(), 0, Host.stopsOnKey(game, KeyEvent.KEYCODE_BACK));
		}
	}

	/** The forward arrow: the touch area furthest right that is not a letter tile. */
	private static Sprite forward(Activity game) {
		Sprite forward = null;
		for (ITouchArea area : Host.scene(game).getTouchAreas()) {
			if (!(area instanceof Letter)
					&& (forward == null || ((Sprite) area).getX() > forward.getX())) {
				forward = (Sprite) area;
			}
		}
		return forward;
	}
}
