/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/** Frame-rate logging; with no frames drawn there is nothing to log. */
public class FPSLogger implements IUpdateHandler {
	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
