package com.ixviria.babiesindistress;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
