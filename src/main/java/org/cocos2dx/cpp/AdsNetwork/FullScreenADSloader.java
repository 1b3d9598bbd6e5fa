/*
 * Initialize must be called before getInstance, which returns null until then. Each call replaces
 * the instance, which resets the counts. loadAdd(false) starts the activity for the AdsList entry
 * at AdsCounter and advances the counter. loadAdd(true) only raises AdsClickedCount. Trace after
 * Initialize: the first false call starts the Chartboost activity (counter 0→1), the second starts
 * Playhaven (1→2), and a third only logs completion.
 */
package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

/**
 * Process-wide singleton that launches full-screen ad activities one at a time, in the order of
 * AdsList.
 */
public class FullScreenADSloader {

	private static Boolean isAmazonAp = true;	
	public static Boolean IsLandScape=true;

/**
 * Context for every intent this class starts. It is set only by Initialize.
 */
private static Activity act;
private static FullScreenADSloader self;


String ChartBoost="ChartBoost";
String Playhaven="Playhaven";



/**
 * Index of the next AdsList entry to launch. Once it equals the list size, no more ads start.
 */
int AdsCounter=0;
int AdsClickedCount=0;
ArrayList<String> AdsList= new ArrayList<String>();

private FullScreenADSloader() {
	
	
	AdsList.add(ChartBoost);
	AdsList.add(Playhaven);
	AdsCounter=0;
	
}


public static void Initialize(Activity ac, Boolean isAmazonApp,
		Boolean IsLandScap) {
	isAmazonAp = isAmazonApp;
	IsLandScape = IsLandScap;
	act = ac;
	self = new FullScreenADSloader();
}

public static FullScreenADSloader getInstance() {
	 
	
	return self;
}        

public void loadAdd(Boolean IsADclicked) {
	Log.e("loadAdd => IsADclicked" ,""+IsADclicked);
	if (IsADclicked) {
		// Counted before the list check, so clicks are counted even after the list is used up.
		AdsClickedCount=AdsClickedCount+1;
	}
	// Each false call launches the next entry of AdsList; once past its end, calls just log completion.
	if (AdsCounter< AdsList.size()) {
	
		if (!IsADclicked) {
			// Entries are matched by their string value. An entry matching neither name would not
			// advance the counter.
			if (AdsList.get(AdsCounter).equals(ChartBoost)) {				

	Log.d("AdsCounter ="+AdsCounter , "AutoFullScreenChartBoost");				
	Intent i= new Intent(act, AutoFullScreenChartBoost.class);
	act.startActivity(i);
	AdsCounter=AdsCounter+1;	
						
			} else if (AdsList.get(AdsCounter).equals(Playhaven)) {
	Log.d("AdsCounter ="+AdsCounter , "AutoFullScreenPlayhaven");
	Intent i= new Intent(act, AutoFullScreenPlayhaven.class);
	act.startActivity(i);
	AdsCounter=AdsCounter+1;
			}
	
		
	}
	else {
		Log.e(AdsClickedCount+"   Ad" ,"Clicked");
	}
}
	else {
		Log.e("All Ads Loaded" ,"...Completed...");
	}
			
}







}
