package com.ixviria.babiesindistress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;

@RunWith(RobolectricTestRunner.class)
public class HelloWorldAndroidTest {
	static {
		// AndroidApplication's static initializer loads libGDX's natives, which a JVM can't take from an APK
		GdxNativesLoader.disableNativesLoading = true;
	}

	private HelloWorldAndroid start(boolean optedIn) {
		// Writing showDialog false before setupActivity puts the choice in place when the activity
		// is created; commit writes it synchronously, so onCreate already sees it.
		if (optedIn)
			RuntimeEnvironment.getApplication().getSharedPreferences("firstTime", Context.MODE_PRIVATE).edit()
				.putBoolean("showDialog", false).commit();
		return Robolectric.setupActivity(HelloWorldAndroid.class);
	}

	// what the ad stand-in logged under its class name
	private List<String> ads(String tag) {
		List<String> asked = new ArrayList<String>();
		// Items come back in logging order, so the list's toString gives "[a, b]" in call order,
		// the form the assertions compare against.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			asked.add(item.msg);
		return asked;
	}

	private void press(HelloWorldAndroid activity, int keyCode) {
		// Only the key-down reaches the activity; no key-up event is sent.
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void startsPushAdsAndJoinsTheGameToTheEngine() {
		HelloWorldAndroid activity = start(false);
		assertEquals("[startPushNotification false]", ads("Airpush").toString());
		assertTrue(ads("AdController").isEmpty());
		assertSame(activity, Gdx.app);
		assertTrue(Gdx.files.internal("data/pack").exists());
	}

	@Test
	public void optedInStartLoadsNotificationAndIconAds() {
		start(true);
		assertEquals("[loadNotification 561880572, loadNotification 884457561, loadIcon 310752169]",
			ads("AdController").toString());
	}

	@Test
	public void backKeyShowsSmartWallAdAndLoadsRecurringAgain() {
		HelloWorldAndroid activity = start(true);
		// Menu is pressed first to show that a key other than back adds nothing to the Airpush
		// log.
		press(activity, KeyEvent.KEYCODE_MENU);
		assertEquals("[startPushNotification false]", ads("Airpush").toString());
		press(activity, KeyEvent.KEYCODE_BACK);
		assertEquals("[startPushNotification false, startSmartWallAd]", ads("Airpush").toString());
		// The last entry shows back reloads only the second notification id, not the icon.
		assertEquals("[loadNotification 561880572, loadNotification 884457561, loadIcon 310752169, loadNotification 884457561]",
			ads("AdController").toString());
	}

	@Test
	public void setWallPaperScalesThePictureToWidthByHeight() {
		HelloWorldAndroid activity = start(false);
		activity.SetWallPaper("data/img1.jpg", 256, 384);
		// The shadow keeps the bitmap last set for FLAG_SYSTEM, so its size is what SetWallPaper
		// produced.
		Bitmap wallpaper = Shadows.shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(256, wallpaper.getWidth());
		assertEquals(384, wallpaper.getHeight());
	}
}
