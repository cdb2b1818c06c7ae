/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.engine.options.resolutionpolicy;

/** How the camera is fitted to the view; the engine stretches it over the whole view. */
public interface IResolutionPolicy {
}
