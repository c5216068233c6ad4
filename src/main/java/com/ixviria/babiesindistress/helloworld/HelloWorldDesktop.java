/*
 * Launches the game in a 480 by 854 desktop window with no wallpaper handler.
 */
package com.ixviria.babiesindistress.helloworld;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class HelloWorldDesktop {
	public static void main (String[] argv) {
		new JoglApplication(new HelloWorld(null), "Puzzle", 480, 854, false);
	}
}
