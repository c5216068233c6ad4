/*
 * Holds the shared rendering resources (font, texture atlas, sprite batch) and maps between screen
 * pixels and a virtual coordinate space. SetCorrectScreenSize has to run before drawing or reading
 * input, since scale starts at zero; it sets scale so the screen height spans texSize virtual
 * units. DrawTexture and the iX and iY input readers divide by that scale, and beginBatch and
 * EndBatch bracket each frame's drawing.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Core {
	public BitmapFont font;
	public TextureAtlas atlas;
	public SpriteBatch batch;
	public ParticleEffect effect;
	public void SaveFile(String File, String Data) {
		// Overwrites the local file rather than appending to it.
		Gdx.files.local(File).writeString(Data, false);
	}
	
	/**
	 * Device pixels per virtual unit, readable by the other classes of the package to convert
	 * sizes; e.g. a 1024-pixel-high screen with texSize 512 gives 2.
	 */
	float scale;

	public Core() {
		font = new BitmapFont(Gdx.files.internal("data/font.fnt"), false);
		font.setScale(0.8f);
		atlas = new TextureAtlas(Gdx.files.internal("data/pack"), Gdx.files.internal("data"));
		batch = new SpriteBatch();
	}
	
	public void DrawTexture(String tex, float x, float y) {
		x /= scale;
		y /= scale;
		TextureRegion trAux = atlas.findRegion(tex);
		// Subtracting the region height makes y the top edge, so HelloWorld passes the screen
		// height to pin the menu to the top.
		batch.draw(trAux, x, y - trAux.getRegionHeight());
	}
	
	public float iX() {
        return Gdx.input.getX() / scale;
	}
	
	public float iY() {
        // Input y grows downward from the top, so it is flipped against the screen height to match
        // the batch's bottom-up axis before scaling.
        return (Gdx.graphics.getHeight() - Gdx.input.getY()) / scale;
	}

	public void SetCorrectScreenSize(float texSize) {
		// ajustando al tamaño apropiado
        scale = Gdx.graphics.getHeight() / texSize;
        // The view width follows the aspect ratio: a 480 by 854 screen with texSize 512 gives
        // scale about 1.668 and a view of about 288 by 512 units.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth() / scale, Gdx.graphics.getHeight() / scale);
	}
	
	public void beginBatch(Color bgColor) {
		batch.begin();
		batch.setColor(bgColor);
	}

	public void EndBatch() {
		batch.end();
	}

}
