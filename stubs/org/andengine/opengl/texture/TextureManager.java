/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.opengl.texture;

/** Keeps nothing: textures are not uploaded anywhere. */
public class TextureManager {
}
