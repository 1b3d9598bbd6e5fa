/*
 * Holds one activity and one ad network object in static fields so static methods can show
 * full-screen or banner ads or open the more-apps screen. The constructor sets both fields, so it
 * has to run before any static call.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import org.cocos2dx.cpp.AdsNetwork.AdsNetwork;
import org.cocos2dx.cpp.AdsNetwork.MoreAppsLoader;

public class JniHelper {
	static Activity activity;
	static AdsNetwork objAdsNetwork;
	
	boolean IsBannerButtom = false;
	
	public JniHelper(Activity _activity) {
		activity = _activity;
				
		boolean Islandscape;
		Log.e("Ad Manager: ******","21");
		if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			Islandscape = true;
		else
			Islandscape = false;
		
		// Passes a landscape flag read from the current configuration.
		objAdsNetwork = new AdsNetwork(activity, IsBannerButtom, Islandscape);
	}
	
	public static void ShowFullScreenAds() {
		objAdsNetwork.ShowFullScreenAds();
		
	}
	
	public static void ShowBanner() {
		objAdsNetwork.ShowBannerAds();
		
	}
	
	public static void ShowMoreAds() {
		Intent i = new Intent(activity.getApplicationContext(), MoreAppsLoader.class);
		activity.startActivity(i);
	}
}
