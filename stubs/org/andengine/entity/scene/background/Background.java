/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/** A plain colour behind the scene. */
public class Background {
	private final Color mColor;

	public Background(Color pColor) {
		mColor = pColor;
	}

	public Background(float pRed, float pGreen, float pBlue) {
		this(new Color(pRed, pGreen, pBlue));
	}

	public Color getColor() {
		return mColor;
	}

	public void onUpdate(float pSecondsElapsed) {
	}
}
