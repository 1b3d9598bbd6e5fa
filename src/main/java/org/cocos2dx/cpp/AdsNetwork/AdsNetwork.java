/*
 * Entry point the game holds for ads. The constructor stores the host activity and the banner
 * side, and sets the shared landscape flag that the other ad classes read. ShowFullScreenAds
 * rebuilds the FullScreenADSloader singleton with these settings and starts its chain of
 * full-screen ad activities. ShowBannerAds adds a strip to the activity's content view.
 */
package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

public class AdsNetwork {
/**
 * Milliseconds each full-screen ad activity waits before it gives up on its ad (Timer.schedule
 * takes ms), so 16000 is 16 seconds.
 */
public static int DelayToShowNext=16000;
Activity act;

FullScreenADSloader objFullScreen;
ListView lv;
View banner;
Boolean IsBannerButtom;
public static Boolean IsAmazonApp = true;
public static Boolean IsAppWallBlue;
public static Boolean IsLandScape;

String AmazonAppID;
public AdsNetwork(Activity act,Boolean IsBannerButtom,Boolean IsLandScape){
	this.act=act;
	this.IsBannerButtom=IsBannerButtom;
	AdsNetwork.IsLandScape=IsLandScape;
	initalizer();
	
}

private void initalizer() {
	
	
}

public void ShowFullScreenAds()
{
// Initialize creates a new loader each time, so its counter starts again at zero and each call
// replays the ad list from its first entry.
FullScreenADSloader.Initialize(act,IsAmazonApp,IsLandScape);

	objFullScreen=FullScreenADSloader.getInstance();
objFullScreen.loadAdd(false);	
}

public void ShowBannerAds(){
// Called from the game's thread: the strip is added on the UI thread, once.
act.runOnUiThread(new Runnable() {
	@Override
	public void run() {
		if (banner != null)
			return;
		// Plain placeholder banner, 50dp high, across the screen.
		banner = new View(act);
		banner.setBackgroundColor(Color.rgb(40, 120, 60));
		// Converts 50 dp to pixels, for example a density of 3.0 gives 150 px.
		int height = (int) (50 * act.getResources().getDisplayMetrics().density);
		act.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				height, IsBannerButtom ? Gravity.BOTTOM : Gravity.TOP));
	}
});
}


}
