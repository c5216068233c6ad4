/*
 * Lets the game ask its host platform to set an image as wallpaper.
 */
package com.ixviria.babiesindistress.helloworld;

public interface IActivityRequestHandler {		
	public void SetWallPaper(String imgPath, int width, int height);
}
