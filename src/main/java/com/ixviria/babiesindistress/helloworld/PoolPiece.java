/*
 * Cuts one atlas picture into a grid of Piece tiles, shuffles their positions and lets the player
 * swap them until each sits in its own slot. Tiles stay in creation order, so index i always holds
 * the same part of the image, while each tile's ID names the slot it currently occupies;
 * LevelComplete checks that every ID equals its index. Update has to run before Draw each frame,
 * since both depend on the selection state that Piece.Update changes. The caller starts a round
 * with Mezclar and setPlaying and switches dragging for all tiles with CanCatchAll.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class PoolPiece {
	/**
	 * Fixed room for 500 tiles; the largest level, 6 by 6, uses 36.
	 */
	private Piece[] piece = new Piece[500];
	private int _count = 0;
	private boolean _playing = false;
	private int _cX;
	private int _cY;
	private Core _c;
	private float oY;
	private float oX;
	private float _scaleX;
	private float _scaleY;

	int id1;
	int id2;
	float effTemp;

	public PoolPiece(Core core, String tex, int cX, int cY) {
		_cX = cX;
		_cY = cY;
		_c = core;
		// Tiles are laid out and drawn at 89 percent of their texel size.
		_scaleX = 0.89f;
		_scaleY = 0.89f;
		int _wPiece;
		int _hPiece;
		TextureAtlas.AtlasRegion auxRegion = core.atlas.findRegion(tex);
		// Integer division drops the remainder; e.g. a 400-texel-wide picture in 6 columns gives
		// 66-texel tiles, leaving 4 texels unused.
		_wPiece = auxRegion.getRegionWidth() / _cX;
		_hPiece = auxRegion.getRegionHeight() / _cY;
		float precalc = core.atlas.findRegion("menu").getRegionHeight() * ( _c.scale * _scaleY);
		// Region origin inside the atlas texture, added so each tile samples its own part of the
		// picture.
		oX = core.atlas.findRegion(tex).getRegionX();
		oY = core.atlas.findRegion(tex).getRegionY();
		for (int h = 0; h < _cY; h++)
			for (int w = 0; w < _cX; w++) {
				piece[_count] = new Piece(core, tex, (int)(w * _wPiece + oX),
						(int)(h * _hPiece + oY), _wPiece, _hPiece);
				// Rows are laid out downward from the top of the view, with positions scaled by
				// 0.89 to match the tile size.
				piece[_count].setXY(w * _wPiece * _scaleX,
						(int)(Gdx.graphics.getHeight() / (_c.scale * _scaleY)
								- ((h + 1) * _hPiece) - precalc) * _scaleY);
				// The starting ID equals the index, so a fresh pool already counts as complete.
				piece[_count].setID(_count);
				piece[_count].setScale(_scaleX, _scaleY);
				piece[_count].CanCatch(true);
				_count++;
			}
	}

	public boolean getPlaying() {
		return _playing;
	}

	public void CanCatchAll(boolean canCatch) {
		for (int i = 0; i < _count; i++)
			piece[i].CanCatch(canCatch);
	}

	public void setPlaying(boolean playing) {
		_playing = playing;
	}

	public void Mezclar() {
		// Walks from the last tile down, swapping position and ID with a tile picked by
		// Rnd.GetInt(0, i), so each position moves together with its ID.
		for (int i = _count - 1; i > 0; i--) {
			int num = Rnd.GetInt(0, i);
			float xTemp = piece[i].getX();
			float yTemp = piece[i].getY();
			int idTemp = piece[i].getID();
			piece[i].setXY(piece[num].getX(), piece[num].getY());
			piece[i].setID(piece[num].getID());
			piece[num].setXY(xTemp, yTemp);
			piece[num].setID(idTemp);
		}
	}

	/**
	 * Swaps the two tiles' pick-up positions and IDs; origins are used rather than current
	 * positions because the held tile sits under the pointer.
	 */
	public void Intercamba(int ID1, int ID2) {
		float xTemp = piece[ID1].getOrigX();
		float yTemp = piece[ID1].getOrigY();
		int idTemp = piece[ID1].getID();
		piece[ID1].setXY(piece[ID2].getOrigX(), piece[ID2].getOrigY());
		piece[ID1].setID(piece[ID2].getID());
		piece[ID2].setXY(xTemp, yTemp);
		piece[ID2].setID(idTemp);
	}

	public int getSelected() {
		// If several tiles are selected and catchable, the highest index is returned; -1 means
		// none is.
		int _somethingSelected = -1;
		for (int i = 0; i < _count; i++)
			if (piece[i].getSelectedState() && piece[i].getCanCatchState())
				_somethingSelected = i;
		return _somethingSelected;
	}

	public void Update() {
		int overImage = -1;
		int selected = getSelected();
		for (int i = 0; i < _count; i++) {
			piece[i].Update();
			// While a tile is held, any other catchable tile under the pointer is previewed at the
			// held tile's origin, and the last one found becomes the swap target.
			if (selected >= 0 && piece[i].getCanCatchState() && i != selected)
				if (_c.iX() > piece[i].getX()
						&& _c.iX() < piece[i].getX() + piece[i].getWidth()
						&& _c.iY() > piece[i].getY()
						&& _c.iY() < piece[i].getY() + piece[i].getHeight()) {
					piece[i].Draw((int) piece[selected].getOrigX(),
								(int) piece[selected].getOrigY());
					overImage = i;
				}
		}
		// On a touch, Piece.Update has already dropped the held tile; if the touch picked no other
		// tile, the held tile snaps back to its origin, while a touch on the tile under the
		// pointer selects that tile, so the branch below swaps the two.
		if (getSelected() == -1) {
			if (selected >= 0)
				piece[selected].setXY(piece[selected].getOrigX(), piece[selected].getOrigY());
		} else if (selected >= 0 && overImage >= 0) {
			if (Gdx.input.justTouched()) {
				// All selections are cleared after the swap so no tile keeps following the
				// pointer.
				CanCatchAll(false);
				Intercamba(selected, overImage);
				DeselectAll();
				CanCatchAll(true);
			}
		}
	}

	public void DeselectAll() {
		for (int i = 0; i < _count; i++)
			piece[i].setSelected(false);
	}

	public boolean LevelComplete() {
		boolean complete = true;
		for (int i = 0; i < _count; i++)
			if (piece[i].getID() != i)
				complete = false;
		return complete;
	}

	public void Draw() {
		// The held tile is skipped here and drawn last so it appears over the others.
		int pieceSelected = getSelected();
		for (int i = 0; i < _count; i++)
			if (i != pieceSelected)
				piece[i].Draw();
		if (pieceSelected >= 0) {
			// The held tile pulses: its alpha is sin(effTemp), with effTemp rising 0.05 per frame
			// and reset after 3, so alpha climbs from 0 to 1 and falls back to about 0.14.
			effTemp += 0.05f;
			if (effTemp > 3) {
				effTemp = 0;
			}
			piece[pieceSelected].Draw((float) Math.sin(effTemp));
		}
	}
}
