/*
 * Prints a text outline of two screens. start resets the Host's recorders, opens FrontScreen,
 * advances the main looper four seconds past the splash and follows the activity it started. show
 * picks the outline by screen type: an AndEngine game screen lists its scene's visible sprites,
 * and any other screen walks its content view tree through views.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the app at its launcher screen under Robolectric, lets the splash
 * pass, follows to the screen it opens and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() {
		// install must come first: it clears players and the tracked controller from an earlier
		// run and sets every clip to 1000 ms.
		Host.install();
		Activity screen = Host.start(FrontScreen.class);
		show(screen);
		// 4000 ms clears the splash, which AppTest pins as starting nothing at 3900 ms and
		// starting the menu by 4000 ms.
		Host.idle(4000);
		screen = Host.follow();
		show(screen);
	}

	static void show(Activity screen) {
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		if (screen instanceof BaseGameActivity) {
			Scene scene = Host.scene(screen);
			for (int i = 0; i < scene.getChildCount(); i++) {
				IEntity child = scene.getChildByIndex(i);
				// Only direct children of the scene are listed, so sprites nested inside other
				// entities, and hidden ones, are left out.
				if (child instanceof Sprite && child.isVisible()) {
					Sprite sprite = (Sprite) child;
					// Coordinates are camera units rounded to whole numbers, and a sprite
					// registered as a scene touch area is marked touchable.
					System.out.printf("  sprite at %.0f,%.0f size %.0fx%.0f%s%n", sprite.getX(), sprite.getY(),
							sprite.getWidth(), sprite.getHeight(),
							scene.getTouchAreas().contains(sprite) ? " (touchable)" : "");
				}
			}
		} else {
			// android.R.id.content holds the layout the activity set, so window decor above it is
			// left out of the outline.
			views(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		}
	}

	private static void views(View view, String indent) {
		// An invisible or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// A view without an id reports View.NO_ID (-1), so only positive ids are looked up as
		// resource entry names.
		String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				views(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
