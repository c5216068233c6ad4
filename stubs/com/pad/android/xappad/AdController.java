// Stand-in for the xappad AdController ad SDK, which is not rebuilt: it only logs what was asked, with no network.
package com.pad.android.xappad;

import android.app.Activity;
import android.util.Log;

public class AdController {
	private String _id;

	public AdController(Activity activity, String id) {
		_id = id;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification " + _id);
	}

	public void loadIcon() {
		Log.i("AdController", "loadIcon " + _id);
	}
}
