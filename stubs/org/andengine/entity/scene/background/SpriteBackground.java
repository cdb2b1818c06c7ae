/* Plain stand-in for AndEngine (GLES2), written for this project from its callers; no drawing. */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** A sprite drawn behind the scene, over black. */
public class SpriteBackground extends Background {
	private final Sprite mSprite;

	public SpriteBackground(Sprite pSprite) {
		super(0, 0, 0);
		mSprite = pSprite;
	}
}
