package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.widget.ListView;

public class AdsNetwork {
public static int DelayToShowNext=16000;
Activity act;

FullScreenADSloader objFullScreen;
ListView lv;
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
// Rebuilds the loader singleton on each call, so AdsCounter restarts at 0 and the first network in
// the list is launched again.
FullScreenADSloader.Initialize(act,IsAmazonApp,IsLandScape);

	objFullScreen=FullScreenADSloader.getInstance();
// False means "not clicked", which is the only value that makes the loader start the next ad
// activity.
objFullScreen.loadAdd(false);	
}

public void ShowBannerAds(){}


}
