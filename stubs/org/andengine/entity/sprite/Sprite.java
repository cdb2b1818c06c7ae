/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A rectangle the size of its texture region at (x, y), scaled about its centre. */
public class Sprite extends Entity implements ITouchArea {
	private final float mWidth, mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/** Left, top, right, bottom of the scaled rectangle. */
	private float[] bounds() {
		float w = mWidth * getScaleX(), h = mHeight * getScaleX();
		float left = getX() + (mWidth - w) / 2, top = getY() + (mHeight - h) / 2;
		return new float[] { left, top, left + w, top + h };
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] b = bounds();
		return pX >= b[0] && pX <= b[2] && pY >= b[1] && pY <= b[3];
	}

	/** True when the two rectangles overlap (touching edges do not count). */
	public boolean collidesWith(Sprite pOther) {
		float[] a = bounds(), b = pOther.bounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] b = bounds();
		return new float[] { (pX - b[0]) / getScaleX(), (pY - b[1]) / getScaleX() };
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
