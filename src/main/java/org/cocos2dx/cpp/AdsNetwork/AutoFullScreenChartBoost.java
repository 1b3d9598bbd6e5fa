/*
 * Activity launched by the loader to show one Chartboost interstitial and then hand control back
 * to the loader. onCreate shows a wait dialog after a short delay, arms a timeout of
 * DelayToShowNext, and registers the delegate with Chartboost. onStart then asks for an
 * interstitial to be cached. When the delegate reports a cached ad, it shows it at once. Closing,
 * failing, timing out before any ad loads, or a handled back press call loadAdd(false) so the
 * loader starts the next ad, and the activity finishes.
 */
package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import java.util.Timer;
import java.util.TimerTask;

public class AutoFullScreenChartBoost extends Activity {

	private static final String TAG = "Chartboost";
	private Chartboost cb;

	Activity activity;
	Context context;
	ProgressDialog pd;
	Timer timer;
	Boolean AddClicked=false;
	/**
	 * Set once an interstitial is cached or shown, or More Apps is cached. While it is false, the
	 * timeout and a handled back press still advance the loader.
	 */
	Boolean IsAdloaded=false;
	/**
	 * Shared by the two close callbacks and the failure callback, so that one closed ad advances
	 * the loader at most once.
	 */
	Boolean IsControlMove=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		activity = this;
		context = activity.getApplicationContext();
		pd = new ProgressDialog(activity);
		// Sleeps 500 ms in the background, then shows the dialog. didCacheInterstitial or
		// onDestroy dismisses it.
		new AsyncLoader().execute();
		timer = new Timer();
		// Runs on the Timer's own thread after DelayToShowNext. Any exception from the loader call
		// or finish is swallowed.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					if (!IsAdloaded) {
						Log.d("Chartboost Status" ,"finishing");
						FullScreenADSloader.getInstance().loadAdd(false);
						 finish();	
					}
				} catch (Exception e) {

				}
			}
		}, AdsNetwork.DelayToShowNext);

		cb = Chartboost.sharedChartboost();
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		// Required for integrating Chartboost in your application.
		cb.onCreate(activity, appId, appSignature,chartBoostDelegate);
 
		String android_id = Settings.Secure.getString(getBaseContext().getContentResolver(),
                Settings.Secure.ANDROID_ID); 
		Log.e(TAG,android_id);
	}


	@Override
	protected void onStart() {
		super.onStart();
		cb.onStart(activity);
		// The result arrives in didCacheInterstitial, which displays the ad straight away.
		cb.cacheInterstitial();
	}

	@Override
	protected void onStop() {
		cb.onStop(activity);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops a pending timeout from calling the loader after the activity is
		// gone.
		timer.cancel();
		pd.dismiss();
		cb.onDestroy(activity);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Let Chartboost handle the back press first; finish the activity in either case
		if (cb.onBackPressed()) {
			finish();
			if (!IsAdloaded) {
				FullScreenADSloader.getInstance().loadAdd(false);	
			}
			
		} else
			super.onBackPressed();
	}

	/**
	 * Present an interstitial immediately.
	 */
	public void onLoadButtonClick(View view) {
		Log.e("Chartboost Status" ,"Showing");	
			cb.showInterstitial();
		Log.i(TAG, "showInterstitial");
	}

	/**
	 * Present MoreApps immediately.
	 */
	public void onMoreButtonClick(View view) {
			cb.showMoreApps();
		Log.i(TAG, "showMoreApps");
	}

	/**
	 * Cache an interstitial ad, for use later.
	 */
	public void onPreloadClick(View v) {
		cb.cacheInterstitial();
		Log.i(TAG, "cacheInterstitial");
	}

	public void onPreloadMoreAppsClick(View v) {
		cb.cacheMoreApps();
		Log.i(TAG, "cacheMoreApps");
	}

	/**
	 * Clear all cached ads from Chartboost's cache.
	 */
	public void onPreloadClearClick(View v) {
		cb.clearCache();
		Log.i(TAG, "clearCache");
	}

	/**
	 * Delays the wait dialog by 500 ms.
	 */
	class AsyncLoader extends AsyncTask<String, Void, String> {

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			pd.setMessage("Please wait");
			pd.setCancelable(false);
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					pd.show();
				}
			});

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return null;
		}

	}
	
	
	
	/**
	 * Holds the only logic that moves on after an ad, and the should* methods decide what
	 * Chartboost may request and display.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
		
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			Log.d("Chartboost Status", "Failed to load interstitial");
			Log.i(TAG, "INTERSTITIAL '" + location + "' REQUEST FAILED");
			// The loader call and finish are posted to the UI thread.
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
// IsControlMove is set once a closed ad has moved on; the timer is cancelled so it does not move on
// a second time.
if (!IsControlMove) {
	timer.cancel();
	FullScreenADSloader.getInstance().loadAdd(false);
	finish();
	
}	
				}
			});
			
		}
		
		
		
		@Override
		public boolean shouldDisplayInterstitial(String location) {
			// Returning true lets every cached interstitial display.
			return true;
		}
		
		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}
		
		@Override
		public void didDismissInterstitial(String location) {
			// Both this and didCloseInterstitial fire for one closed ad; only the first asks the loader.
			if (!IsControlMove) {
				IsControlMove=true;
				FullScreenADSloader.getInstance().loadAdd(false);	
			}
			finish();
		}
		
		@Override
		public void didCacheInterstitial(String location) {
			Log.d("Chartboost Status" ,"cached interstitial");	
			pd.dismiss();
			IsAdloaded=true;
			// Shows the cached interstitial right away. The view argument is not used by that
			// method.
			onLoadButtonClick(null);

		}
		
		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return false;
		}

		@Override
		public boolean shouldRequestInterstitialsInFirstSession() {
			// Allows interstitial requests even in the app's first session.
			return true;
		}

		@Override
		public void didFailToLoadMoreApps(CBError.CBImpressionError error) {}

		// Also counts as loaded, which stops the timeout from advancing.
		@Override
		public void didCacheMoreApps() {
			
			IsAdloaded=true;
		}

		@Override
		public void didDismissMoreApps() {}

		@Override
		public boolean shouldDisplayMoreApps() {
			// More Apps is never displayed or requested from this activity.
			return false;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return false;
		}

		@Override
		public boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation callback) {
			return false;
		}

		@Override
		public void didShowInterstitial(String location) {
			Log.e("ChartBoost Status" ,"Shown");
			// Setting this here too keeps the timer from finishing the activity while an ad is on
			// screen.
			IsAdloaded=true;
			
		}

		@Override
		public void didCloseInterstitial(String location) {
			if (!IsControlMove) {
				IsControlMove=true;
				FullScreenADSloader.getInstance().loadAdd(false);
			}
			
		}

		


		@Override
		public void didClickInterstitial(String location) {
			
		}

		@Override
		public void didClickMoreApps() {
			
		}

		@Override
		public void didCloseMoreApps() {
			
		}

		@Override
		public void didShowMoreApps() {
			
		}

		@Override
		public void didFailToRecordClick(String location, CBError.CBClickError error) {
			
		}

	};

}
