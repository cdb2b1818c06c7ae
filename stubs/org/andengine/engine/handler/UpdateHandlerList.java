/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.engine.handler;

import java.util.ArrayList;

/** Runs each handler in turn; handlers may (un)register others while it runs. */
public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<>(this)) {
			handler.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
		for (IUpdateHandler handler : this) {
			handler.reset();
		}
	}
}
