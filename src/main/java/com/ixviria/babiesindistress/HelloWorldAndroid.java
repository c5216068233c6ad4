/*
 * Hosts the puzzle game as an Android activity: it starts the Airpush object, then hands rendering
 * to a HelloWorld instance and passes itself so the game can call back into SetWallPaper. The
 * AdController objects are created only when a stored preference opts in. The back key calls the
 * smart-wall method and, when opted in, reloads the recurring notification. SetWallPaper decodes
 * an asset image, scales it to the requested size and applies it as the device wallpaper.
 */
package com.ixviria.babiesindistress;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;

import com.WaqWXRQu.rZBNyNFR22221.Airpush;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.ixviria.babiesindistress.helloworld.HelloWorld;
import com.ixviria.babiesindistress.helloworld.IActivityRequestHandler;
import com.pad.android.xappad.AdController;

import java.io.IOException;
import java.io.InputStream;

public class HelloWorldAndroid extends AndroidApplication implements IActivityRequestHandler {
    private Airpush airpush;
    /**
     * Stays false unless the "firstTime" preferences hold showDialog set to false; demand and
     * recurring stay null while it is false.
     */
    private boolean airpushOptIn = false;
    private AdController demand;
    private AdController recurring;	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        airpush = new  Airpush(getApplicationContext());
        airpush.startPushNotification(false);
        
        SharedPreferences preferences = getSharedPreferences("firstTime", Context.MODE_PRIVATE);
        // A missing showDialog key leaves the opt-in off; only an explicitly stored false turns it
        // on.
        if (preferences.contains("showDialog")) {
            if (!preferences.getBoolean("showDialog", true)) 
            	airpushOptIn = true;
        }
	
		if (airpushOptIn) {
			demand = new AdController(this, "561880572");
			demand.loadNotification();
			recurring = new AdController(this, "884457561");
			recurring.loadNotification();
			AdController iCont = new AdController(this, "310752169");
				iCont.loadIcon();
			
		}
			// Passing this lets the game reach SetWallPaper through IActivityRequestHandler.
			initialize(new HelloWorld(this), false);
		}
		
	   	@Override
	   	public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the first back press acts, not auto-repeat events, and the event still goes to
			// the superclass afterward; the airpushOptIn check matters because recurring is null
			// otherwise.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				airpush.startSmartWallAd();
				if(airpushOptIn)
					recurring.loadNotification();
			}
			return super.onKeyDown(keyCode, event);
	    }
    
    
    /**
     * An IOException from open reaches the caller; the stream is closed only after decoding
     * finishes.
     */
    private Bitmap getBitmapFromAsset(String strName) throws IOException
	{ 
	   AssetManager assetManager = getAssets();
	   InputStream istr = assetManager.open(strName);  
	   Bitmap bitmap = BitmapFactory.decodeStream(istr);
	   istr.close();
	   return bitmap;
	}
    
	@Override
	public void SetWallPaper(String imgPath, int width, int height) {
        //create a scaled bitmap
        Bitmap temp = null;
        try { temp = getBitmapFromAsset(imgPath); } catch (IOException e) { }
        // Scales to exactly width by height with filtering; HelloWorld passes the atlas region
        // size, so the wallpaper matches the picture's size in the atlas.
        Bitmap useThisBitmap = Bitmap.createScaledBitmap(temp, width, height, true);

        //apply and check for possible errors
        if (imgPath != null) {
	        try {
	            getApplicationContext().setWallpaper(useThisBitmap);
	        } catch (IOException e) {
	        }
        }
	}
}
