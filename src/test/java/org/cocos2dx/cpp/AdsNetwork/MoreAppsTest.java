/*
 * Checks the More Apps screen that JniHelper.ShowMoreAds starts. It reads back from the stub's log
 * which Chartboost app id and signature opened the session, and checks that the placeholder
 * appears and that back closes it. The id pair follows AdsNetwork.IsAmazonApp and the device
 * orientation. The static is set back to true after each test, so a test that clears it does not
 * affect the next one.
 */
package org.cocos2dx.cpp.AdsNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.cocos2dx.cpp.AndroidHost;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.JniHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	@After
	public void restoreStore() {
		// Restores the default that the portrait test expects when it runs after the landscape
		// one.
		AdsNetwork.IsAmazonApp = true;
	}

	/** Starts the game, asks for More Apps, and returns the More Apps screen. */
	private static Activity showMoreAds() throws Exception {
		Robolectric.setupActivity(AppActivity.class);
		JniHelper.ShowMoreAds();
		Activity moreApps = AndroidHost.launchNext();
		assertEquals(MoreAppsLoader.class, moreApps.getClass());
		return moreApps;
	}

	private static void assertSessionFor(String appIdPair) {
		// Matches the stub's startSession log line; get(0) takes the first session logged in this
		// test.
		assertEquals("session started for YOUR_CHARTBOOST_" + appIdPair + "_APP_ID / YOUR_CHARTBOOST_"
				+ appIdPair + "_APP_SIGNATURE", ShadowLog.getLogsForTag("Chartboost").get(0).msg);
	}

	@Test
	public void moreAppsOpensAmazonPortraitSessionShowsMoreAppsAndBackClosesIt() throws Exception {
		Activity moreApps = showMoreAds();
		assertSessionFor("AMAZON_PORTRAIT");
		ViewGroup content = moreApps.findViewById(android.R.id.content);
		AndroidHost.run(1000);
		// The view is still absent after 1000 ms and present by 1800 ms, so More Apps shows later
		// than a single stub answer.
		assertEquals(0, content.getChildCount());
		AndroidHost.run(800);
		assertEquals(1, content.getChildCount());
		moreApps.onBackPressed();
		assertEquals(0, content.getChildCount());
		assertTrue(moreApps.isFinishing());
	}

	@Test
	public void landscapeGameOutsideAmazonOpensLandscapeSession() throws Exception {
		AdsNetwork.IsAmazonApp = false;
		// Set before the activity is created, so the screen picks the landscape pair.
		RuntimeEnvironment.setQualifiers("land");
		showMoreAds();
		assertSessionFor("LANDSCAPE");
	}
}
