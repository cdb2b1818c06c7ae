/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;

/** Moves the entity's position along the path's points at even speed over the duration. */
public class PathModifier implements IEntityModifier {
	private final float mDuration;
	private final Path mPath;
	private float mSecondsElapsed;

	public PathModifier(float pDuration, Path pPath) {
		mDuration = pDuration;
		mPath = pPath;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pEntity) {
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		float distance = mDuration > 0 ? mPath.getLength() * mSecondsElapsed / mDuration : mPath.getLength();
		List<float[]> points = mPath.mPoints;
		// One point just sets the entity there, and none throws IndexOutOfBoundsException;
		// AndEngine rejects paths of fewer than two points with IllegalArgumentException.
		float[] at = points.get(0);
		for (int i = 1; i < points.size(); i++) {
			float[] from = points.get(i - 1), to = points.get(i);
			float segment = (float) Math.hypot(to[0] - from[0], to[1] - from[1]);
			if (distance <= segment || i == points.size() - 1) {
				float f = segment > 0 ? Math.min(distance / segment, 1) : 1;
				at = new float[] { from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f };
				break;
			}
			distance -= segment;
		}
		pEntity.setPosition(at[0], at[1]);
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	/** The points to pass through, in order. */
	public static class Path {
		private final List<float[]> mPoints;

		public Path(int pCapacity) {
			mPoints = new ArrayList<>(pCapacity);
		}

		public Path to(float pX, float pY) {
			mPoints.add(new float[] { pX, pY });
			return this;
		}

		float getLength() {
			float length = 0;
			for (int i = 1; i < mPoints.size(); i++) {
				length += (float) Math.hypot(mPoints.get(i)[0] - mPoints.get(i - 1)[0],
						mPoints.get(i)[1] - mPoints.get(i - 1)[1]);
			}
			return length;
		}
	}
}
