/*
 * Helper object, not itself an activity, that runs Chartboost's More Apps screen for a host
 * activity. onCreate posts work to the UI thread that picks an app ID and signature from the
 * shared AdsNetwork flags, sets up Chartboost without a delegate and starts a session.
 * LoadMoreApps waits 500 ms, then shows More Apps. cb is null until onCreate's runnable has run,
 * so every other method must run after it.
 */
package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.chartboost.sdk.Chartboost;

public class ChartBoostActivityMoreApps {
	private static final String TAG = "Chartboost";
	private Chartboost cb;

	Activity activity;

	public ChartBoostActivityMoreApps(Activity act) {

		activity = act;
	}

	public void onCreate() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				cb = Chartboost.sharedChartboost();
				String appId;
				String appSignature;

				// Both flags are Boolean values unboxed here, so AdsNetwork.IsLandScape must be
				// set first, for example by the AdsNetwork constructor. With IsAmazonApp true (its
				// default) and IsLandScape false, the Amazon portrait pair is used.
				if (AdsNetwork.IsAmazonApp) {
					if (AdsNetwork.IsLandScape) {
						appId = "YOUR_CHARTBOOST_AMAZON_LANDSCAPE_APP_ID";
						appSignature = "YOUR_CHARTBOOST_AMAZON_LANDSCAPE_APP_SIGNATURE";
					} else {

						appId = "YOUR_CHARTBOOST_AMAZON_PORTRAIT_APP_ID";
						appSignature = "YOUR_CHARTBOOST_AMAZON_PORTRAIT_APP_SIGNATURE";

					}
				} else {

					if (AdsNetwork.IsLandScape) {
						appId = "YOUR_CHARTBOOST_LANDSCAPE_APP_ID";
						appSignature = "YOUR_CHARTBOOST_LANDSCAPE_APP_SIGNATURE";
					} else {

						appId = "YOUR_CHARTBOOST_PORTRAIT_APP_ID";
						appSignature = "YOUR_CHARTBOOST_PORTRAIT_APP_SIGNATURE";
					}

				}
				// Required for integrating Chartboost in your application.
				cb.onCreate(activity, appId, appSignature, null);
				// Starts a Chartboost session for the host activity right after setup.
				cb.startSession();

				String android_id = Settings.Secure.getString(activity.getBaseContext()
						.getContentResolver(), Settings.Secure.ANDROID_ID);
				Log.e(TAG, android_id);

			}
		});

	}

	public void LoadMoreApps() {
		
		// Each call starts a new task, so every call shows More Apps once.
		new LoaderWdelay().execute();

	}

	public void onStart() {
		cb.onStart(activity);

	}

	protected void onStop() {
		cb.onStop(activity);
	}

	public void onDestroy() {
		cb.onDestroy(activity);
	}

	public void onBackPressed() {
		// Lets Chartboost close its view if one is showing
		if (cb.onBackPressed()) {

		}
	}

	/**
	 * Present MoreApps immediately.
	 */
	public void onMoreButtonClick(View view) {

		// Hands the display of the More Apps screen to Chartboost.
		cb.showMoreApps();
		Log.i(TAG, "showMoreApps");
		if (cb.hasCachedMoreApps()) {

		}
	}

	public void onLoadButtonClick(View view) {

		// Hands the display of an interstitial to Chartboost.
		cb.showInterstitial();

		Log.i(TAG, "showInterstitial");

		if (cb.hasCachedInterstitial()) {

		}
	}

	public void onPreloadClick(View v) {
		cb.cacheInterstitial();
		Log.i(TAG, "cacheInterstitial");
	}

	public void onPreloadMoreAppsClick(View v) {
		cb.cacheMoreApps();
		Log.i(TAG, "cacheMoreApps");
	}

	public void onPreloadClearClick(View v) {
		cb.clearCache();
		Log.i(TAG, "clearCache");
	}

	/**
	 * Sleeps off the UI thread, then posts the show call back to the UI thread, where Chartboost's
	 * view work runs.
	 */
	class LoaderWdelay extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					onMoreButtonClick(null);
				}
			});

			return null;
		}

	}

}
