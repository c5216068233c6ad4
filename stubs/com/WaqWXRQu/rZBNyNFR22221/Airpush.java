// Stand-in for the Airpush ad SDK, which is not rebuilt: it only logs what was asked, with no network.
package com.WaqWXRQu.rZBNyNFR22221;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean testMode) {
		Log.i("Airpush", "startPushNotification " + testMode);
	}

	public void startSmartWallAd() {
		Log.i("Airpush", "startSmartWallAd");
	}
}
