/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.scene.menu;

import org.andengine.entity.scene.Scene;

/** A scene of menu items; the screens only declare fields of this type. */
public class MenuScene extends Scene {
}
