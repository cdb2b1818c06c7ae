/*
 * Checks menu navigation. Each item, tapped at the centre of its registered touch area, finishes
 * the menu and starts one screen; the sixth main item starts a store search view without
 * finishing. The back key on the small menus returns to MenuScreen, while on MenuScreen it shows a
 * rating dialog whose buttons decide what is stored under ratingVal in the rating preferences.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void setUp() {
		Host.install();
	}

	/** Taps each touch area of the menu in registration order and follows to the screen it opens. */
	private static void opens(Class<? extends Activity> menu, Class<?>... screens) {
		for (int i = 0; i < screens.length; i++) {
			// A null entry skips an item that opens no app screen while keeping the array aligned
			// with touch-area indices.
			if (screens[i] == null) {
				continue;
			}
			// Each item needs a new menu, because the tap finishes the one shown and follow has
			// already destroyed it.
			Activity shown = Host.start(menu);
			Scene scene = Host.scene(shown);
			Host.tap(shown, (IEntity) scene.getTouchAreas().get(i));
			assertTrue(shown.isFinishing());
			assertEquals(screens[i], Host.follow().getClass());
		}
	}

	@Test
	public void menuItemsOpenTheirScreens() {
		opens(MenuScreen.class, A.class, Exercise.class, Exercise1.class, PuzzleMenu.class, MenuScreen1.class,
				null, BingoMenu.class);
	}

	/** The sixth item, "more apps", is drawn and a tap on it opens the store search, staying on the menu. */
	@Test
	public void moreAppsOpensTheStoreSearch() {
		Activity menu = Host.start(MenuScreen.class);
		IEntity more = (IEntity) Host.scene(menu).getTouchAreas().get(5);
		// hasParent shows the item is attached to the scene and drawn, not only registered for
		// touches.
		assertTrue(more.hasParent());
		Host.tap(menu, more);
		Intent search = Host.next();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertEquals("market://search?q=example apps", search.getDataString());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void smallMenusOpenTheirScreensAndGoBack() {
		opens(MenuScreen1.class, AlphabetCaps.class, AlphabetSmall.class);
		opens(PuzzleMenu.class, AlphabetsActivity.class, WordPuzzle.class);
		for (Class<? extends Activity> menu : java.util.Arrays.asList(MenuScreen1.class, PuzzleMenu.class, BingoMenu.class)) {
			Activity shown = Host.start(menu);
			shown.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(MenuScreen.class.getName(), Host.next().getComponent().getClassName());
		}
	}

	/** A volume key on a menu stops nothing: the menus stay shown and running. */
	@Test
	public void otherKeysLeaveTheMenusRunning() {
		for (Class<? extends Activity> menu : java.util.Arrays.asList(MenuScreen.class, PuzzleMenu.class)) {
			Activity shown = Host.start(menu);
			// The menus do not act on VOLUME_UP; a count of 0 shows no stop ran during onKeyDown.
			assertEquals(menu.getSimpleName(), 0, Host.stopsOnKey(shown, KeyEvent.KEYCODE_VOLUME_UP));
			assertFalse(shown.isFinishing());
		}
	}

	/** With no store app to open the links, "rate now" and "more apps" leave the app running. */
	@Test
	public void storeLinksWithoutAStoreApp() {
		// checkActivities(true) makes startActivity throw when no activity resolves the intent, so
		// the menu must cope with the store link failing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity menu = Host.start(MenuScreen.class);
		Host.tap(menu, (IEntity) Host.scene(menu).getTouchAreas().get(5));
		assertFalse(menu.isFinishing());
		back(menu).findViewById(R.id.ratenow).performClick();
		assertEquals(1, menu.getSharedPreferences("rating", 0).getInt("ratingVal", 0));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void ratingDialogLaterStoresNothingAndNoThanksStoresOne() {
		Activity menu = Host.start(MenuScreen.class);
		SharedPreferences rating = menu.getSharedPreferences("rating", 0);
		back(menu).findViewById(R.id.later).performClick();
		// contains is used because getInt with a default of 0 could not tell an absent key from a
		// stored 0.
		assertFalse(rating.contains("ratingVal"));
		menu = Host.start(MenuScreen.class);
		back(menu).findViewById(R.id.nothanks).performClick();
		assertEquals(1, rating.getInt("ratingVal", 0));
		assertTrue(menu.isFinishing());
	}

	private static Dialog back(Activity menu) {
		// onKeyDown is called directly, so only the activity's own handler runs.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
