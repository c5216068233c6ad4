/*
 * Drives the puzzle: each render call rescales to a 512-unit-high view, clears the screen and,
 * depending on option, shows either the picture grid or a PoolPiece puzzle. Choosing an unlocked
 * picture builds a PoolPiece with the current level's column and row count and switches to ingame.
 * A bar of three equal-width touch zones at the top acts as menu, level cycle and play. Returning
 * to the menu after a finished, played puzzle unlocks one more picture. Wallpaper requests go
 * through the IActivityRequestHandler given at construction, which is null on desktop.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;

public class HelloWorld implements ApplicationListener {
	private Option option;
	/**
	 * level, levelCol and levelRow are parallel arrays indexed by levelActual.
	 */
	private String level[] = new String[4];
	private int levelCol[] = new int[4];
	private int levelRow[] = new int[4];
	float xText; 
	/**
	 * Static, so it is shared by every instance and replaced on each create call.
	 */
	private static Core c;
	/**
	 * Atlas name of the picture being solved, used to build the wallpaper asset path.
	 */
	private String tempWallpaper;
	IActivityRequestHandler _mainActivity = null;
	private ImgGrid grid;
	private PoolPiece pieces;

	private int levelActual;
	@Override
	public void create() {
		tempWallpaper = "";
		levelActual = 0;
		level[0] = "Lvl. 3x3";
		level[1] = "Lvl. 4x4";
		level[2] = "Lvl. 5x5";
		level[3] = "Lvl. 6x6";
		levelCol[0] = 3;
		levelCol[1] = 4;
		levelCol[2] = 5;
		levelCol[3] = 6;
		levelRow[0] = 3;
		levelRow[1] = 4;
		levelRow[2] = 5;
		levelRow[3] = 6;
		option = Option.level;
		c = new Core();	
		// Three columns by five rows fit exactly the fifteen pictures added below.
		grid = new ImgGrid(c, 3, 5);
		grid.Add("img1");
		grid.Add("img2");
		grid.Add("img3");
		grid.Add("img4");
		grid.Add("img5");
		grid.Add("img6");
		grid.Add("img7");
		grid.Add("img8");
		grid.Add("img9");
		grid.Add("img10");
		grid.Add("img11");
		grid.Add("img12");
		grid.Add("img13");
		grid.Add("img14");
		grid.Add("img15");
	} 
	private enum Option {
		level, setting, ingame, exitGame
	};

	public HelloWorld(IActivityRequestHandler mainActivity){
		_mainActivity = mainActivity;
		}

	@Override
	public void dispose() {
		c.font.dispose();
		c.atlas.dispose();
		c.batch.dispose();
	}

	@Override
	public void pause() {}

	@Override
	public void render() {
		// Phase of the sine wobble applied to the on-screen text; grows by 0.1 each frame.
		xText += 0.1f;
		//ajusta la resolucion del juego al dispositivo
		c.SetCorrectScreenSize(512);
		//borra la pantalla
		Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT);
		//sin transparencia, AHHR!!!!!!
		c.beginBatch(Color.WHITE);
		//jugando o menu?
		switch (option) {
			case level: {
				grid.Update();
				grid.Draw();
				if(grid.getSelected() != "") {
					pieces = null;
					// Cuts the chosen picture at the current level, e.g. level index 2 gives 5 by
					// 5 pieces; the pieces stay uncatchable until play is pressed.
					pieces = new PoolPiece(c, grid.getSelected(), levelCol[levelActual], levelRow[levelActual]);
					tempWallpaper = grid.getSelected();
					pieces.CanCatchAll(false);
					// Clearing the choice keeps the grid from starting the same puzzle again when
					// the menu returns to level mode.
					grid.setSelected("");
					option = Option.ingame;
				}
				break;
			}
			case ingame: {
				pieces.Update();
				pieces.Draw();
				// A fresh pool already counts as complete because every piece starts in its own
				// slot, so getPlaying separates a solved puzzle from one not yet started.
				if(pieces.LevelComplete()) {
					if(pieces.getPlaying()) {
						// Only a touch in the bottom fifth of the view, where the two messages are
						// drawn, asks for the wallpaper.
						if(Gdx.input.justTouched() && c.iY() < Gdx.graphics.getHeight() / c.scale / 5 && _mainActivity != null ) {
								_mainActivity.SetWallPaper("data/"+ tempWallpaper + ".jpg", c.atlas.findRegion(tempWallpaper).getRegionWidth(), c.atlas.findRegion(tempWallpaper).getRegionHeight());
						}
						c.font.draw(c.batch, "Set as Wallpaper!", 45 + (float) Math.sin(xText) * 15, 80);
						c.font.draw(c.batch, "Level Complete!", 50 + (float) Math.sin(xText) * 7, 100);
						// Keeps the solved pieces from being dragged apart again.
						pieces.CanCatchAll(false);
					}
					else
						c.font.draw(c.batch, "Press Play when ready", 15 + (float) Math.sin(xText) * 7, 100);
				}
				break;
			}
			default:
				break;
		}
		
		if(Gdx.input.justTouched()) {
			// Left third of the menu bar: returns to the grid, and a solved, played puzzle raises
			// the unlocked count by one before it is dropped.
			if(c.iX() > 0 && c.iX() < Gdx.graphics.getWidth() / 3 / c.scale && c.iY() > Gdx.graphics.getHeight() / c.scale - c.atlas.findRegion("menu").getRegionHeight() && c.iY() < Gdx.graphics.getHeight() / c.scale) {
				option = Option.level;
				if(pieces!= null) {
					if(pieces.LevelComplete() && pieces.getPlaying())
						grid.setActives(grid.getActives() + 1);
					pieces = null;
				}
			}
			// Middle third cycles the level index 0 to 3 and wraps back to 0.
			if(c.iX() > Gdx.graphics.getWidth() / 3 / c.scale && c.iX() < Gdx.graphics.getWidth() / c.scale - Gdx.graphics.getWidth() / 3 / c.scale && c.iY() > Gdx.graphics.getHeight() / c.scale - c.atlas.findRegion("menu").getRegionHeight() && c.iY() < Gdx.graphics.getHeight() / c.scale) {
				levelActual++;
				if(levelActual == level.length)
					levelActual = 0;
			}
			// Right third starts play: shuffles, marks the puzzle as playing and lets pieces be
			// caught; nothing happens without a puzzle.
			if(c.iX() > Gdx.graphics.getWidth() / c.scale - Gdx.graphics.getWidth() / 3 / c.scale && c.iX() < Gdx.graphics.getWidth() / c.scale && c.iY() > Gdx.graphics.getHeight() / c.scale - c.atlas.findRegion("menu").getRegionHeight() && c.iY() < Gdx.graphics.getHeight() / c.scale && pieces != null) {
				pieces.Mezclar();
				pieces.setPlaying(true);
				pieces.CanCatchAll(true);
			}
		}
		
		//Menu despues, para que qude adelante
		c.DrawTexture("menu", 0, Gdx.graphics.getHeight());
		
		c.font.draw(c.batch, ".menu", 10, Gdx.graphics.getHeight() / c.scale - 3);

		// The label shows only in grid mode, though the middle zone cycles the level in any mode;
		// a change applies to the next puzzle built.
		if(option == Option.level)
			c.font.draw(c.batch, level[levelActual], Gdx.graphics.getWidth() / c.scale / 2 - 72 / c.scale, Gdx.graphics.getHeight() / c.scale - 3);
		c.font.draw(c.batch, ".play", Gdx.graphics.getWidth() / c.scale - 112 / c.scale, Gdx.graphics.getHeight() / c.scale - 3);

		//Termina de dibujar
		c.EndBatch();
		
	}

	@Override
	public void resize(int width, int height) {	}

	@Override
	public void resume() { }

}
