package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.os.Bundle;

/**
 * Thin activity host for ChartBoostActivityMoreApps: it starts the Chartboost session, asks for
 * More Apps and forwards its lifecycle calls.
 */
public class MoreAppsLoader  extends Activity {

	Activity act;
	 private ChartBoostActivityMoreApps objCC; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		act = this;

		// Chartboost is set up when ShowChartBoostMoreApps calls the wrapper's onCreate.
		objCC=new ChartBoostActivityMoreApps(act);
		ShowChartBoostMoreApps();
		objCC.LoadMoreApps();
	}

	@Override
	protected void onStart() {
		super.onStart();
		objCC.onStart();
	}

	@Override
	protected void onStop() {
		objCC.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		objCC.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		objCC.onBackPressed();
		super.onBackPressed();
	}
	
	
	private void ShowChartBoostMoreApps() {
		objCC.onCreate();
	}


	public void ShowMoreAppLeadBolt() {

	}
	

}
