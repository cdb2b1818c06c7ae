/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
