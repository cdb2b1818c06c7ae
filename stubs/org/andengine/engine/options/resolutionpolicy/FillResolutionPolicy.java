/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view, aspect ratio not kept. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
