/*
 * Wraps one atlas picture as a sprite with a stored position that Update copies onto the sprite,
 * so setXY takes effect only at the next Update. Draw renders it at full opacity or at a given
 * alpha.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class ImgGridItem {
	private Core _c;
	private String texName;
	private Sprite sprite;
	private float _x;
	private float _y;
	public float getX() {
		return _x;
	}
	public float getY() {
		return _y;
	}
	public float getSpriteHeight() {
		return sprite.getHeight();
	}
	public float getSpriteWidth() {
		return sprite.getWidth();
	}
	public String getTexName() {
		return texName;
	}
	public ImgGridItem(Core core, String texName) {
		_c = core;
		this.texName = texName;
		// A separate Sprite gives this item its own size and position.
		sprite = new Sprite(core.atlas.createSprite(texName));
	}
	public void SetSize(float Width, float Height) {
		sprite.setSize(Width, Height);
	}
	public void setXY(float x, float y) {
		_x = x;
		_y = y;
	}
	public void Update() {
		sprite.setPosition(_x, _y);
	}
	public void Draw() {
		sprite.draw(_c.batch);
	}
	public void Draw(float Alpha) {
		sprite.draw(_c.batch, Alpha);
	}
}
