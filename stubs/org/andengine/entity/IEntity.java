/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

/** Something in the scene: position (top-left, in its parent's units), scale, visibility, children. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float getScaleX();

	void setScale(float pScale);

	boolean isVisible();

	void setVisible(boolean pVisible);

	boolean hasParent();

	void setParent(IEntity pParent);

	void attachChild(IEntity pEntity);

	boolean detachChild(IEntity pEntity);

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	void onUpdate(float pSecondsElapsed);
}
