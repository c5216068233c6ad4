package com.ixviria.babiesindistress.helloworld;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.utils.GdxNativesLoader;

// The game on a 288x512 screen (scale 1): y is counted up from the bottom, the menu bar is y 480 to 512.
public class HelloWorldTest {
	private IActivityRequestHandler activity;
	private HelloWorld game;
	private Draws rnd;

	// nextDouble() gives the values in turn, then the last one again, and counts its draws
	private static class Draws extends Random {
		double[] _values;
		int _count;

		Draws(double... values) {
			_values = values;
		}

		@Override
		public double nextDouble() {
			// Every call counts, even past the end: Draws(0.0, 0.99) gives 0.0, 0.99, 0.99 and so
			// on.
			return _values[Math.min(_count++, _values.length - 1)];
		}
	}

	@BeforeClass
	public static void loadNatives() {
		try {
			GdxNativesLoader.load();
		} catch (Throwable t) {
			// Where loading throws, the tests are skipped rather than failed.
			Assume.assumeNoException("libGDX 0.9.9's native library is for x86 only", t);
		}
	}

	@Before
	public void setUp() {
		GL10 gl = mock(GL10.class);
		// One mock serves both GL fields, and its calls do nothing.
		Gdx.gl = gl;
		Gdx.gl10 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(288);
		when(Gdx.graphics.getHeight()).thenReturn(512);
		when(Gdx.graphics.getGL10()).thenReturn(gl);
		Gdx.input = mock(Input.class);
		Gdx.files = new LwjglFiles();
		// Mezclar on 3x3 swaps the last piece with the first, then each piece with itself
		rnd = new Draws(0.0, 0.99);
		Rnd._rnd = rnd;
		activity = mock(IActivityRequestHandler.class);
		game = new HelloWorld(activity);
		game.create();
		game.render();
	}

	// a frame with a tap at (x, y), then a frame without
	private void tap(int x, int y) {
		when(Gdx.input.justTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn(x);
		// Input counts y down from the top, so y 430 here becomes 82.
		when(Gdx.input.getY()).thenReturn(512 - y);
		game.render();
		// Reset so the next frame sees no new tap and does not repeat it.
		when(Gdx.input.justTouched()).thenReturn(false);
		game.render();
	}

	private void tapPicture(int index) {
		// Pictures are 96 wide, so index 0 is tapped at x 48 and index 1 at 144, below the menu
		// bar.
		tap(48 + 96 * index, 430);
	}

	private void tapMenu() {
		tap(48, 496);
	}

	private void tapSize() {
		tap(144, 496);
	}

	private void tapPlay() {
		tap(260, 496);
	}

	private void tapBottom() {
		tap(144, 50);
	}

	@Test
	public void firstPictureOpensItsPuzzleAndLockedOneDoesNothing() {
		tapPicture(1);
		tapPlay();
		assertEquals(0, rnd._count);
		tapPicture(0);
		tapPlay();
		// 3x3 takes one draw for each of the pieces 8 down to 1.
		assertEquals(8, rnd._count);
	}

	@Test
	public void sizeCyclesBackToThreeAndCutsTheNextPuzzle() {
		// Five taps end on 4x4, as the 15 draws below show.
		for (int i = 0; i < 5; i++)
			tapSize();
		tapPicture(0);
		tapPlay();
		// 4x4: one draw for each of the pieces 15 down to 1
		assertEquals(15, rnd._count);
	}

	@Test
	public void playShufflesThePieces() {
		tapPicture(0);
		tapPlay();
		tapBottom();
		verify(activity, never()).SetWallPaper(anyString(), anyInt(), anyInt());
	}

	@Test
	public void twoTapsSwapTwoPiecesBackIntoPlace() {
		tapPicture(0);
		tapPlay();
		// the first piece lies in the last slot, the last piece in the first
		tap(190, 200);
		tap(37, 420);
		tapBottom();
		verify(activity).SetWallPaper("data/img1.jpg", 256, 384);
	}

	@Test
	public void solvedPuzzleSetsWallpaperOnlyAfterPlay() {
		// 0.99 on every draw leaves each piece in place, so the puzzle starts solved.
		rnd._values = new double[] {0.99};
		tapPicture(0);
		tapBottom();
		verify(activity, never()).SetWallPaper(anyString(), anyInt(), anyInt());
		tapPlay();
		tapBottom();
		verify(activity).SetWallPaper("data/img1.jpg", 256, 384);
	}

	@Test
	public void menuAfterSolvedPuzzleUnlocksNextPicture() {
		tapPicture(0);
		tapMenu();
		tapPicture(1);
		tapPlay();
		// Going to the menu without playing leaves picture 1 locked.
		assertEquals(0, rnd._count);
		rnd._values = new double[] {0.99};
		tapPicture(0);
		tapPlay();
		tapMenu();
		tapPicture(1);
		tapPlay();
		// That is 8 draws for picture 0 and 8 for picture 1, now unlocked.
		assertEquals(16, rnd._count);
	}

	@Test
	public void saveFileWritesItsFile() throws Exception {
		// The path is relative to the working directory.
		new Core().SaveFile("target/save.txt", "level 2");
		assertEquals("level 2", new String(Files.readAllBytes(Paths.get("target/save.txt"))));
	}
}
