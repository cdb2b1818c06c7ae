package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The letter screens A ... Z: their clips, a picture tap, the arrows and the back key. */
@RunWith(RobolectricTestRunner.class)
public class LetterScreensTest {
	private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
	private static final Class<?>[] SCREENS = { A.class, aa.class, C.class, D.class, E.class, F.class, G.class,
			H.class, I.class, J.class, K.class, L.class, M.class, N.class, O.class, P.class, Q.class, RRR.class,
			S.class, T.class, U.class, V.class, W.class, X.class, Y.class, Z.class };

	@Before
	public void setUp() {
		Host.install();
	}

	/** Screen i, opened, is the right class and plays its letter. */
	private static void assertOpened(Activity screen, int i) {
		assertSame(SCREENS[i], screen.getClass());
		assertTrue(screen + " plays " + Host.playing(), Host.playing().contains(LETTERS.substring(i, i + 1)));
	}

	/** The arrow named prefix + letter (S names its arrows forwardT and backwardR). */
	private static View arrow(Activity screen, String prefix, char letter) {
		String pkg = screen.getPackageName();
		int id = screen.getResources().getIdentifier(prefix + letter, "id", pkg);
		if (id == 0) {
			id = screen.getResources().getIdentifier(prefix + Character.toUpperCase(letter), "id", pkg);
		}
		return screen.findViewById(id);
	}

	@Test
	public void arrowsWalkFromAToZAndBack() {
		Activity screen = Host.start(A.class);
		assertOpened(screen, 0);
		for (int i = 1; i < 26; i++) {
			arrow(screen, "forward", LETTERS.charAt(i)).performClick();
			screen = Host.follow();
			assertOpened(screen, i);
		}
		for (int i = 24; i >= 0; i--) {
			arrow(screen, "backward", LETTERS.charAt(i)).performClick();
			screen = Host.follow();
			assertOpened(screen, i);
		}
	}

	@Test
	public void pictureTapPlaysItsWordAndAnimates() {
		A screen = Host.start(A.class);
		View alligator = screen.findViewById(R.id.aligator);
		alligator.performClick();
		assertTrue(Host.playing().contains("aligator"));
		assertNotNull(alligator.getAnimation());

		D d = Host.start(D.class);
		View dog = d.findViewById(R.id.dog);
		dog.performClick();
		assertTrue(Host.playing().contains("dog"));
		assertTrue(((AnimationDrawable) dog.getBackground()).isRunning());
	}

	/** X's arrows, after the xylophone tap, leave no clip of X playing on W or Y, now or later. */
	@Test
	public void xArrowsReleaseItsClips() {
		for (int to : new int[] { 22, 24 }) {
			X x = Host.start(X.class);
			x.findViewById(R.id.xylaphone).performClick();
			arrow(x, to < 23 ? "backward" : "forward", LETTERS.charAt(to)).performClick();
			assertOpened(Host.follow(), to);
			for (int t = 0; t < 3; t++, Host.idle(Host.CLIP_MS)) {
				for (String clip : Host.playing()) {
					assertFalse(LETTERS.charAt(to) + " plays " + clip, clip.startsWith("x"));
				}
			}
		}
	}

	/** Each letter screen, shown and then destroyed (a rotation, or the system closing it), releases its players. */
	@Test
	public void destroyReleasesPlayers() {
		for (Class<?> cls : new Class<?>[] { A.class, aa.class, b.class, C.class, D.class, E.class, F.class, G.class,
				H.class, I.class, J.class, K.class, L.class, M.class, N.class, O.class, P.class, Q.class, RRR.class,
				S.class, T.class, U.class, V.class, W.class, X.class, Y.class, Z.class }) {
			Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().destroy();
			assertEquals(cls.getSimpleName(), 0, Host.unreleased());
		}
	}

	/** A picture whose word is followed by a sound, tapped twice: each new sound player releases the one before. */
	@Test
	public void soundAfterWordReleasesThePlayerItReplaces() {
		Class<?>[] screens = { D.class, F.class, N.class, P.class, RRR.class, V.class, X.class };
		int[][] taps = { { R.id.drum, R.id.drm, R.id.dog, R.id.dog }, { R.id.frog, R.id.frog },
				{ R.id.nightiangle, R.id.nightiangle }, { R.id.piano, R.id.piano }, { R.id.raddish, R.id.raddish },
				{ R.id.violin, R.id.violin }, { R.id.xylaphone, R.id.xylaphone } };
		for (int i = 0; i < screens.length; i++) {
			Activity screen = Host.start(screens[i].asSubclass(Activity.class));
			int live = Host.unreleased();
			for (int id : taps[i]) {
				screen.findViewById(id).performClick();
				Host.idle(3 * Host.CLIP_MS);
			}
			assertEquals(screens[i].getSimpleName(), live, Host.unreleased());
		}
	}

	@Test
	public void backKeyOpensMenu() {
		Activity screen = Host.start(A.class);
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MenuScreen.class.getName(), Host.next().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
