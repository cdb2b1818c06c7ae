/*
 * Sprite that carries a name, a collided flag, a letter and a linked sprite alongside its drawing
 * state, with no behaviour beyond getters and setters.
 */
package com.torvoto.android.alphabets.lite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Number extends Sprite {

	/**
	 * Stays null until setmTower is called, since the constructor does not set it.
	 */
	private Sprite mTower;
	private String name;
	private boolean collided;
	private Character letter;

	public Character getLetter() {
		return letter;
	}

	public void setLetter(Character letter) {
		this.letter = letter;
	}

	/**
	 * Only name and collided are set here; letter also stays null until setLetter is called.
	 */
	public Number(String name, boolean collided, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.collided = collided;
		this.name = name;

	}

	public Sprite getmTower() {
		return mTower;
	}

	public void setmTower(Sprite mTower) {
		this.mTower = mTower;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCollided() {
		return collided;
	}

	public void setCollided(boolean collided) {
		this.collided = collided;
	}

}
