package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.os.Bundle;

/**
 * Thin activity host for ChartBoostActivityMoreApps; nothing here starts the Chartboost session.
 */
public class MoreAppsLoader  extends Activity {

	Activity act;
	 private ChartBoostActivityMoreApps objCC; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		act = this;

		// Only builds the wrapper; Chartboost is set up when ShowChartBoostMoreApps calls its
		// onCreate.
		objCC=new ChartBoostActivityMoreApps(act);
	}
	
	
	private void ShowChartBoostMoreApps() {
		objCC.onCreate();
	}


	public void ShowMoreAppLeadBolt() {

	}
	

}
