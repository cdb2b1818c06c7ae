package com.torvoto.android.alphabets.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric, for the tests and the start: clip lengths for the media player,
 * following the activities that a screen starts, letting time pass, and touches on a game screen.
 */
public final class Host {
	public static final int CLIP_MS = 1000;
	private static final List<ShadowMediaPlayer> players = new ArrayList<>();
	private static ActivityController<? extends Activity> current;

	private Host() {
	}

	public static void install() {
		players.clear();
		current = null;
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	public static <T extends Activity> T start(Class<T> cls) {
		return start(new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) {
		Class<T> cls;
		try {
			cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		if (current != null) {
			current.pause().stop();
			if (current.get().isFinishing()) {
				current.destroy();
			}
		}
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		current = controller;
		idle(0);
		return controller.get();
	}

	/** The next activity that the app started, built and shown; null when none was started. */
	public static Activity follow() {
		Intent intent = next();
		return intent == null ? null : start(intent);
	}

	public static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static Scene scene(Activity game) {
		return ((BaseGameActivity) game).getEngine().getScene();
	}

	/** Entry names of the clips that are playing now. */
	public static List<String> playing() {
		List<String> names = new ArrayList<>();
		for (ShadowMediaPlayer player : players) {
			if (player.getState() == ShadowMediaPlayer.State.STARTED && player.getSourceResId() != 0) {
				names.add(RuntimeEnvironment.getApplication().getResources()
						.getResourceEntryName(player.getSourceResId()));
			}
		}
		return names;
	}

	/** How many of the players created so far are not released. */
	public static int unreleased() {
		int count = 0;
		for (ShadowMediaPlayer player : players) {
			if (player.getState() != ShadowMediaPlayer.State.END) {
				count++;
			}
		}
		return count;
	}

	/** How often the activity is stopped while it handles a press of the key. */
	public static int stopsOnKey(Activity game, int keyCode) {
		final int[] stops = { 0 };
		Application.ActivityLifecycleCallbacks counter = new Application.ActivityLifecycleCallbacks() {
			public void onActivityStopped(Activity activity) {
				stops[0]++;
			}

			public void onActivityCreated(Activity activity, Bundle state) {
			}

			public void onActivityStarted(Activity activity) {
			}

			public void onActivityResumed(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle state) {
			}

			public void onActivityDestroyed(Activity activity) {
			}
		};
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(counter);
		game.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(counter);
		return stops[0];
	}

	/** A touch on the render surface at the point that shows these camera coordinates. */
	public static void touch(Activity game, int action, float cameraX, float cameraY) {
		View surface = find(game.getWindow().getDecorView());
		Camera camera = ((BaseGameActivity) game).getEngine().getCamera();
		float x = (cameraX - camera.getXMin()) * surface.getWidth() / camera.getWidth();
		float y = (cameraY - camera.getYMin()) * surface.getHeight() / camera.getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap dispatched to the window at the centre of the view's place on the laid-out screen. */
	public static void press(Activity screen, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f,
					at[1] + view.getHeight() / 2f, 0);
			screen.dispatchTouchEvent(event);
			event.recycle();
		}
		idle(0);
	}

	public static void tap(Activity game, IEntity entity) {
		float[] c = centre(entity);
		touch(game, MotionEvent.ACTION_DOWN, c[0], c[1]);
		touch(game, MotionEvent.ACTION_UP, c[0], c[1]);
	}

	/** Down at the entity's centre, moves in short steps as a finger gives them, up at the target. */
	public static void drag(Activity game, IEntity entity, float toX, float toY) {
		float[] c = centre(entity);
		touch(game, MotionEvent.ACTION_DOWN, c[0], c[1]);
		int steps = (int) Math.ceil(Math.hypot(toX - c[0], toY - c[1]) / 8) + 1;
		for (int i = 1; i <= steps; i++) {
			touch(game, MotionEvent.ACTION_MOVE, c[0] + (toX - c[0]) * i / steps, c[1] + (toY - c[1]) * i / steps);
		}
		touch(game, MotionEvent.ACTION_UP, toX, toY);
	}

	private static float[] centre(IEntity entity) {
		Sprite sprite = (Sprite) entity;
		return new float[] { sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2 };
	}

	private static View find(View view) {
		if (view instanceof RenderSurfaceView) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
