/*
 * Represents one tile of a puzzle picture: a sprite cut from a sub-rectangle of an atlas texture,
 * with a position, a scale and an ID naming the slot the tile now occupies. Update handles touch:
 * a touch on the tile selects it and remembers where it was, the next touch anywhere deselects it,
 * and while selected and catchable it follows the pointer, centred. PoolPiece reads the remembered
 * origin to swap tiles and the ID to judge completion.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Piece {
	private Core _c;
	private int _width;
	private int _height;
	private int _ID;
	private float scaleX;
	private float scaleY;
	private float _auxX;
	private float _auxY;
	private float _x;
	private float _y;
	private Sprite tregion;
	private boolean selected;
	private boolean canCatch;

	private void init(Core core) {
		canCatch = false;
		selected = false;
		setXY(0, 0);
		_c = core;
		// -1 marks a tile with no slot yet; PoolPiece assigns the real ID.
		_ID = -1;
		scaleX = 1f;
		scaleY = 1f;
	}
	
	public void setID(int ID) {
		_ID = ID;
	}
	
	public int getID() {
		return _ID;
	}

	public Piece(Core core, String tex, int x, int y, int width, int height) {
		init(core);
		tregion = new Sprite(_c.atlas.createSprite(tex));
		// -1 for width or height means the full region size.
		if(height == -1) _height = tregion.getRegionHeight();
		else _height = height;
		if(width == -1) _width = tregion.getRegionWidth();
		else _width = width;
		// x and y are texel coordinates inside the atlas texture, not screen positions.
		tregion.setRegion(x, y, _width, _height);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		
	}
	
	public int getHeight() {
		return (int)(_height * scaleY);
	}
	
	public int getWidth() {
		return (int)(_width * scaleX);
	}

	public void setXY(float x, float y) {
		_x = x;
		_y = y;
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}

	public void Update() {
		if(Gdx.input.justTouched()) {
			// A selected tile is dropped on any touch; an unselected one is picked only if the
			// touch lands inside its scaled bounds.
			if(selected) setSelected(false);
			else
				if(_c.iX() > _x && _c.iX() < _x + tregion.getRegionWidth() * scaleX && 
				 _c.iY() > _y && _c.iY() < _y + tregion.getRegionHeight() * scaleY) {
					setSelected(true);
					// The position at pick-up is kept so the tile can be returned to it or swapped
					// into it.
					_auxX = _x;
					_auxY = _y;
				}
		}
		if(selected && canCatch) {
			// Centres the tile under the pointer; e.g. a 60-texel-wide tile at scale 0.89 sits
			// 26.7 units left of it.
			setXY(_c.iX() - tregion.getRegionWidth() * scaleX / 2, _c.iY() - tregion.getRegionHeight() * scaleY / 2);
		}
		
		tregion.setSize(_width * scaleX, _height * scaleY);
		tregion.setPosition(_x, _y);
	}

	public float getOrigX() {
		return _auxX;
	}

	public float getOrigY() {
		return _auxY;
	}

	public void CanCatch(boolean cc) {
		canCatch = cc;
	}

	public boolean getCanCatchState() {
		return canCatch;
	}

	public boolean getSelectedState() {
		return selected;
	}

	public void setSelected(boolean selectedState) {
		selected = selectedState;
	}

	public void Draw() {
		tregion.draw(_c.batch);
	}
	public void Draw(float Alpha) {
		tregion.draw(_c.batch, Alpha);
	}
	/**
	 * Draws at a temporary position to preview a tile in another's spot; the next Update restores
	 * the stored position.
	 */
	public void Draw(int x, int y) {
		tregion.setPosition(x, y);
		tregion.draw(_c.batch);
	}
}
