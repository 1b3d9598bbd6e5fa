/*
 * Follows the full-screen ad list that JniHelper.ShowFullScreenAds starts: a Chartboost screen
 * first, then a Playhaven screen, after which nothing more is launched. Each test launches the
 * next started activity by hand with AndroidHost.launchNext and lets time pass with
 * AndroidHost.run, because the stubs answer about a second after a request. The tests cover three
 * ways a screen ends: closed by the user, failed for lack of a connection, or moved on by the
 * AdsNetwork.DelayToShowNext timer. That timer is a static, set before each test and changed by
 * some of them.
 */
package org.cocos2dx.cpp.AdsNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.cocos2dx.cpp.AndroidHost;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.JniHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
	@Before
	public void startGame() {
		// Longer than a test, so that no timer left behind reaches another test.
		AdsNetwork.DelayToShowNext = 600000;
		Robolectric.setupActivity(AppActivity.class);
	}

	/** Launches the activity started next, which must be of the given class. */
	private static Activity launch(Class<? extends Activity> expected) throws Exception {
		Activity activity = AndroidHost.launchNext();
		assertEquals(expected, activity.getClass());
		return activity;
	}

	private static Activity showFullScreenAds() throws Exception {
		JniHelper.ShowFullScreenAds();
		return launch(AutoFullScreenChartBoost.class);
	}

	/** Playhaven, started next, finishes within ms and starts nothing further. */
	private static void assertPlayhavenEndsTheListWithin(long ms) throws Exception {
		Activity playhaven = launch(AutoFullScreenPlayhaven.class);
		AndroidHost.run(ms);
		assertTrue(playhaven.isFinishing());
		assertNull(AndroidHost.launchNext());
	}

	private static ViewGroup content(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void chartboostShownAndClosedMovesOnToPlayhavenWhoseContentIsDismissed() throws Exception {
		Activity chartboost = showFullScreenAds();
		// 2200 ms leaves room for more than one of the stub's one-second answers before the
		// placeholder is counted.
		AndroidHost.run(2200);
		assertEquals(1, content(chartboost).getChildCount());
		// Back must remove the placeholder and finish the screen within this call, since the next
		// two asserts check with no wait.
		chartboost.onBackPressed();
		assertEquals(0, content(chartboost).getChildCount());
		assertTrue(chartboost.isFinishing());

		Activity playhaven = launch(AutoFullScreenPlayhaven.class);
		// After the Playhaven stub's one-second answer, its content is an AlertDialog, and
		// clicking its Close button dismisses it.
		AndroidHost.run(1200);
		AlertDialog content = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(content.isShowing());
		content.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AndroidHost.run(100);
		assertTrue(playhaven.isFinishing());
		// Null means Playhaven is the last entry and started nothing after itself.
		assertNull(AndroidHost.launchNext());
	}

	@Test
	public void withoutConnectionChartboostFailsOnToPlayhavenWhichFailsAndEndsTheList() throws Exception {
		// With 3000 ms, both screens end through their failures within the first 2400 ms, not
		// through the timer. The failed Chartboost screen's timer still falls due during the last
		// 800 ms run, at about 3000 ms after it started.
		AdsNetwork.DelayToShowNext = 3000;
		// With no active network, each stub reports a failure when its delayed answer runs.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity chartboost = showFullScreenAds();
		AndroidHost.run(1200);
		assertTrue(chartboost.isFinishing());
		assertPlayhavenEndsTheListWithin(1200);

		// Asked again: the failed screen's timer, due meanwhile, must not move the new list on.
		showFullScreenAds();
		AndroidHost.run(800);
		// The new Chartboost screen neither fails (the stub's answer needs 1000 ms) nor times out
		// (3000 ms) within 800 ms, so any start here could only come from the old timer.
		assertNull(AndroidHost.launchNext());
	}

	@Test
	public void timerMovesChartboostOnToPlayhavenWhoseTimerEndsTheList() throws Exception {
		// 300 ms is shorter than the stubs' one-second answer, so each screen is moved on by its
		// timer before any ad or failure arrives.
		AdsNetwork.DelayToShowNext = 300;
		Activity chartboost = showFullScreenAds();
		AndroidHost.run(500);
		assertTrue(chartboost.isFinishing());
		assertPlayhavenEndsTheListWithin(500);
	}
}
