/*
 * Checks the banner strip that the ad module puts on the game's screen. Through JniHelper, called
 * twice from a thread other than the test's, it must appear once at the top. Through an AdsNetwork
 * built with (true, false), it must appear at the bottom. AndroidHost.run gives the main looper
 * time to run posted work before the screen is read.
 */
package org.cocos2dx.cpp.AdsNetwork;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.cpp.AndroidHost;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.JniHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	/** Asserts that the game's screen holds one 50dp strip across it, with the given gravity. */
	private static void assertOneStrip(Activity game, int gravity) {
		ViewGroup content = game.findViewById(android.R.id.content);
		// Exactly one child, so a second ShowBanner call must not add a second strip.
		assertEquals(1, content.getChildCount());
		FrameLayout.LayoutParams strip = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
		assertEquals(gravity, strip.gravity);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, strip.width);
		// The 50dp height in pixels: at density 1.5 this expects 75, and the cast drops any
		// fraction.
		assertEquals((int) (50 * game.getResources().getDisplayMetrics().density), strip.height);
	}

	@Test
	public void bannerShowsOnceAtTopForJniHelperAndAtBottomWhenAsked() throws Exception {
		AppActivity game = Robolectric.setupActivity(AppActivity.class);
		// The game's thread makes the calls.
		Thread gameThread = new Thread(() -> {
			JniHelper.ShowBanner();
			JniHelper.ShowBanner();
		});
		gameThread.start();
		gameThread.join();
		AndroidHost.run(50);
		assertOneStrip(game, Gravity.TOP);

		AppActivity other = Robolectric.setupActivity(AppActivity.class);
		// This call runs on the test thread and is checked without AndroidHost.run, so the strip
		// must be added within the call itself.
		new AdsNetwork(other, true, false).ShowBannerAds();
		assertOneStrip(other, Gravity.BOTTOM);
	}
}
