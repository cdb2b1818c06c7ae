/*
 * Sprite that also records a number, whether that number is the missing one, and the position it
 * was created at.
 */
package com.torvoto.android.alphabets.lite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite extends Sprite{
	
	int num;
	boolean missingNumber;
	/**
	 * Copied from pX and pY in the constructor; their setters change only these fields and do not
	 * move the sprite, so the values can differ from where it is drawn.
	 */
	float xPos,yPos;
	
	public float getxPos() {
		return xPos;
	}
	public void setxPos(float xPos) {
		this.xPos = xPos;
	}
	public float getyPos() {
		return yPos;
	}
	public void setyPos(float yPos) {
		this.yPos = yPos;
	}
	public boolean isMissingNumber() {
		return missingNumber;
	}
	public void setMissingNumber(boolean missingNumber) {
		this.missingNumber = missingNumber;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}

	public NumberSprite(int num,boolean missing, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num=num;
		this.missingNumber = missing;
		xPos = pX;
		yPos = pY;
	}

}
