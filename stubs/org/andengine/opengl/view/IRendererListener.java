/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.opengl.view;

/** Told about the render surface; the game activity is one. */
public interface IRendererListener {
}
