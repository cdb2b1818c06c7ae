/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.opengl.texture;

/** An image's size; load() has nothing to upload. */
public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
