/*
 * A sprite that carries a character plus an optional name and a linked tower sprite, each
 * reachable through plain getters and setters. Only the character and the position, texture and
 * buffer manager passed to the sprite are set at construction; the name and tower stay null until
 * their setters are called.
 */
package com.torvoto.android.alphabets.lite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Letter extends Sprite {

	   
	private String name;
	public Character getLetter() {
		return letter;
	}

	public void setLetter(Character letter) {
		this.letter = letter;
	}

	private Character letter;
    public Letter(Character letter,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
            this.letter = letter;
            
    }

	public Sprite getmTower() {
		return mTower;
	}

	public void setmTower(Sprite mTower) {
		this.mTower = mTower;
	}
	private Sprite mTower;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
    
}
