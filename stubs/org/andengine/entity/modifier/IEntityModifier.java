/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Changes an entity over time; the entity drops it once it is finished. */
public interface IEntityModifier {
	void onUpdate(float pSecondsElapsed, IEntity pEntity);

	boolean isFinished();
}
