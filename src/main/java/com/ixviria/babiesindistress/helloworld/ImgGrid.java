/*
 * Lays out picture thumbnails in a fixed grid below the menu bar and records which one was
 * touched. Update has to run before Draw each frame: it recomputes every cell's position and size
 * from the current scale, then tests a new touch against each item. Only items with index below
 * _actives can be chosen, and the rest are drawn faded at alpha 0.3. The caller reads the choice
 * with getSelected and clears it with setSelected.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.Gdx;

public class ImgGrid {
	private Core _c;
	/**
	 * Fixed capacity of 18 items.
	 */
	private ImgGridItem[] items = new ImgGridItem[18];
	private String texSelected;
	private int _count;
	private int _col;
	private int _row;
	/**
	 * Count of unlocked pictures; starting at 1 means only the first picture is playable at first.
	 */
	private int _actives = 1;
	private float _scrollX = 0;
	private float _scrollY = 0;
	public ImgGrid(Core c, int cols, int rows) {
		_col = cols;
		_row = rows;
		_c = c;
		_count = 0;
		texSelected = "";
	}
	public int getActives() {
		return _actives;
	}
	public void setActives(int actives) {
		_actives = actives;
	}
	public void Add(String texName) {
		items[_count] = new ImgGridItem(_c, texName);
		_count++;
	}
	public void setSelected(String texName) {
		texSelected = texName;
	}
	public String getSelected() {
		return texSelected;
	}
	public void Update() {
		//get image size
		//analize row and cols
		//set position in all of them
		float tamX = Gdx.graphics.getWidth()/_c.scale / _col;
		// Cells split the view below the menu bar; e.g. a 288 by 512 view with a bar height of,
		// say, 64 and a 3 by 5 grid gives cells 96 by 89.6.
		float tamY = (Gdx.graphics.getHeight()/_c.scale - _c.atlas.findRegion("menu").getRegionHeight()) / _row;
		int precalc = _c.atlas.findRegion("menu").getRegionHeight();
		int aux = 0;
		for(int h = 0; h < _row; h++)
			for(int w = 0; w < _col; w++) {
				if(aux < _count) {
					// Row h sits h+1 cells below the bar, so y is the cell's bottom edge; aux also
					// counts slots past _count, but only filled ones are moved.
					items[aux].setXY(w * tamX, Gdx.graphics.getHeight()/_c.scale - ((h+1)*tamY) + _scrollY - precalc);
					items[aux].SetSize(tamX, tamY);
				}
				aux++;
			}
		
		for(int i = 0; i < _count; i++) {
			items[i].Update();
			if(Gdx.input.justTouched()) {
				if(_c.iX() > items[i].getX() && _c.iX() < items[i].getX() + items[i].getSpriteWidth() && 
					_c.iY() > items[i].getY() && _c.iY() < items[i].getY() + items[i].getSpriteHeight() &&
					i < _actives)
						texSelected = items[i].getTexName();
			}
		}
	}
	
	public void Draw() {
		for(int i = 0; i < _count; i++) 
			if(i < _actives) items[i].Draw();
			else items[i].Draw(0.3f);
	}
}
