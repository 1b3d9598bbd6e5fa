package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.os.Bundle;

/**
 * Thin activity host for ChartBoostActivityMoreApps: it starts the Chartboost session, asks for
 * More Apps and forwards its lifecycle calls.
 */
public class MoreAppsLoader  extends Activity {

	Activity act;
	 private ChartBoostActivityMoreApps objMoreApps; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		act = this;

		// Chartboost is set up when ShowChartBoostMoreApps calls the wrapper's onCreate.
		objMoreApps=new ChartBoostActivityMoreApps(act);
		ShowChartBoostMoreApps();
		objMoreApps.LoadMoreApps();
	}

	@Override
	protected void onStart() {
		super.onStart();
		objMoreApps.onStart();
	}

	@Override
	protected void onStop() {
		objMoreApps.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		objMoreApps.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		objMoreApps.onBackPressed();
		super.onBackPressed();
	}
	
	
	private void ShowChartBoostMoreApps() {
		objMoreApps.onCreate();
	}


	public void ShowMoreAppLeadBolt() {

	}
	

}
