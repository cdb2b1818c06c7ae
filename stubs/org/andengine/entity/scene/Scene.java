/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * The root entity the engine shows. Touches go to the registered touch areas, the last registered
 * first, until one that contains the point handles it. With binding on action down, the area that
 * took the press gets the following events until the finger is lifted.
 */
public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new ArrayList<>();
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	private Background mBackground;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private ITouchArea mBoundTouchArea;

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public List<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public Background getBackground() {
		return mBackground;
	}

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mUpdateHandlers.onUpdate(pSecondsElapsed);
		if (mBackground != null) {
			mBackground.onUpdate(pSecondsElapsed);
		}
		super.onUpdate(pSecondsElapsed);
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		int action = pSceneTouchEvent.getAction();
		ITouchArea bound = mBoundTouchArea;
		if (action == TouchEvent.ACTION_DOWN || action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
			mBoundTouchArea = null;
		}
		if (bound != null && action != TouchEvent.ACTION_DOWN && touch(bound, pSceneTouchEvent)) {
			return true;
		}
		List<ITouchArea> areas = new ArrayList<>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			if (area.contains(x, y) && touch(area, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && action == TouchEvent.ACTION_DOWN) {
					mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(ITouchArea pArea, TouchEvent pEvent) {
		float[] local = pArea.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
		return pArea.onAreaTouched(pEvent, local[0], local[1]);
	}

	/** Detaches every child and drops touch areas, update handlers and background: the scene is done. */
	public void dispose() {
		detachChildren();
		mTouchAreas.clear();
		mUpdateHandlers.clear();
		mBackground = null;
		mBoundTouchArea = null;
	}
}
