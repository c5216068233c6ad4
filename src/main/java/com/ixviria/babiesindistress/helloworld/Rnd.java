package com.ixviria.babiesindistress.helloworld;

import java.util.Random;

/**
 * Generates random numbers
 * @param _rnd - Local instance of system's random number generator.
 */
public class Rnd 
{
	/**
	 * One shared generator serves all static calls.
	 */
	static Random _rnd = new Random();

	/**
	 * Generates a random int between the two given integers.
	 * @param min The minimum value possible, inclusive
	 * @param max The maximum value possible, inclusive
	 * @return int The randomly generated integer between min and max
	 */
	public static int GetInt(int min, int max)
	{
		double d = _rnd.nextDouble();
		// The range size is max-min+1 so max can be reached: for min 1 and max 6, d*6 lies in
		// [0,6), truncates to 0..5, then shifts to 1..6.
		return (int)(d*(max-min+1)) + min;
	}
	/**
	 * Generates a random binary (0 or 1) value
	 * @return boolean A 1/0 expressed as a boolean
	 */
	public static boolean GetBinary()
	{
		// nextDouble lies in [0,1), so the 0.5 cut gives even odds.
		return (_rnd.nextDouble() >= 0.5);
	}
	
	/**
	 * Generate a random double value from 0 to 1
	 * @return double The double value between 0 and 1
	 */
	public static double GetDouble()
	{
		return _rnd.nextDouble();
	}

	/**
	 * Generates a double between the two parameters.
	 * @param min The minimum value possible, inclusive
	 * @param max The maximum value possible, exclusive
	 * @return double The randomly generated double between min and max
	 */
	public static double GetDouble(double min, double max) 
	{
		return (max - min)*_rnd.nextDouble() + min;
	}
}
