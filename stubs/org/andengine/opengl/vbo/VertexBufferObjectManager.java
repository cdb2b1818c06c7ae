/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.opengl.vbo;

/** Holds nothing: there are no vertex buffers without drawing. */
public class VertexBufferObjectManager {
}
