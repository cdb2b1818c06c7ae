/*
 * Pins the splash timing: at 3900 ms FrontScreen has started nothing, and 100 ms later it has
 * started MenuScreen, whose scene registers seven touch areas, one per menu item.
 */
package com.torvoto.android.alphabets.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void setUp() {
		Host.install();
	}

	@Test
	public void splashOpensTheMenuWithItsSevenItems() {
		Host.start(FrontScreen.class);
		Host.idle(3900);
		assertNull(Host.next());
		Host.idle(100);
		Activity menu = Host.follow();
		assertTrue(menu instanceof MenuScreen);
		assertEquals(7, Host.scene(menu).getTouchAreas().size());
	}
}
