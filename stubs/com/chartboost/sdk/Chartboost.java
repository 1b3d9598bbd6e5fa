// Stand-in for Chartboost's ad SDK (an ad service, not rebuilt here): only the members this
// project calls. There is no ad server, so each request answers about a second after the call, on
// the main thread, through the delegate given to onCreate: a fetch fails without an active
// connection, and a shown ad is a plain placeholder over the activity that back closes.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {
	public interface CBAgeGateConfirmation {}

	private static final String LOCATION = "Default";
	private static Chartboost shared;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity activity;
	private ChartboostDelegate delegate;
	private String appId, appSignature;
	private boolean interstitialCached, moreAppsCached;
	private TextView shownAd;
	private boolean shownAdIsMoreApps;

	public static Chartboost sharedChartboost() {
		if (shared == null)
			shared = new Chartboost();
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		this.activity = activity;
		this.appId = appId;
		this.appSignature = appSignature;
		this.delegate = delegate;
	}

	/**
	 * In this stub, startSession only logs the id and signature, which MoreAppsTest reads back.
	 * Chartboost's SDK opens a session with its servers.
	 */
	public void startSession() {
		Log.i("Chartboost", "session started for " + appId + " / " + appSignature);
	}

	public void onStart(Activity activity) {
		this.activity = activity;
	}

	public void onStop(Activity activity) {}

	public void onDestroy(Activity activity) {
		handler.removeCallbacksAndMessages(null);
		shownAd = null;
	}

	/** Closes a shown ad and returns true; with none shown, returns false. */
	public boolean onBackPressed() {
		if (shownAd == null)
			return false;
		((ViewGroup) shownAd.getParent()).removeView(shownAd);
		shownAd = null;
		if (delegate != null && shownAdIsMoreApps) {
			delegate.didDismissMoreApps();
			delegate.didCloseMoreApps();
		} else if (delegate != null) {
			delegate.didDismissInterstitial(LOCATION);
			delegate.didCloseInterstitial(LOCATION);
		}
		return true;
	}

	public void cacheInterstitial() {
		if (delegate == null || delegate.shouldRequestInterstitial(LOCATION))
			fetch(false, false);
	}

	public void showInterstitial() {
		fetch(false, true);
	}

	public boolean hasCachedInterstitial() {
		return interstitialCached;
	}

	public void cacheMoreApps() {
		if (delegate == null || delegate.shouldRequestMoreApps())
			fetch(true, false);
	}

	public void showMoreApps() {
		fetch(true, true);
	}

	public boolean hasCachedMoreApps() {
		return moreAppsCached;
	}

	public void clearCache() {
		interstitialCached = false;
		moreAppsCached = false;
	}

	private void fetch(final boolean moreApps, final boolean show) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				NetworkInfo network = ((ConnectivityManager) activity
						.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (network == null || !network.isConnected()) {
					if (delegate != null && moreApps)
						delegate.didFailToLoadMoreApps(CBError.CBImpressionError.INTERNET_UNAVAILABLE);
					else if (delegate != null)
						delegate.didFailToLoadInterstitial(LOCATION, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
				} else if (show) {
					display(moreApps);
				} else if (moreApps) {
					moreAppsCached = true;
					if (delegate != null)
						delegate.didCacheMoreApps();
				} else {
					interstitialCached = true;
					if (delegate != null)
						delegate.didCacheInterstitial(LOCATION);
				}
			}
		}, 1000);
	}

	private void display(boolean moreApps) {
		if (delegate != null && !(moreApps ? delegate.shouldDisplayMoreApps() : delegate.shouldDisplayInterstitial(LOCATION)))
			return;
		if (moreApps)
			moreAppsCached = false;
		else
			interstitialCached = false;
		if (shownAd != null)
			((ViewGroup) shownAd.getParent()).removeView(shownAd);
		shownAd = new TextView(activity);
		shownAd.setText(moreApps ? "More Apps" : "Ad");
		shownAd.setTextColor(Color.WHITE);
		shownAd.setBackgroundColor(moreApps ? Color.rgb(30, 90, 160) : Color.rgb(160, 40, 40));
		shownAd.setGravity(Gravity.CENTER);
		activity.addContentView(shownAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		shownAdIsMoreApps = moreApps;
		if (delegate != null && moreApps)
			delegate.didShowMoreApps();
		else if (delegate != null)
			delegate.didShowInterstitial(LOCATION);
	}
}
