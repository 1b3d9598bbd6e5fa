/*
 * Checks that creating AppActivity is enough for JniHelper's static calls to reach the ad module.
 * ShowFullScreenAds, called right after setup, must start the Chartboost full-screen activity,
 * which the test checks through the started intent without launching it.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.cpp.AdsNetwork.AutoFullScreenChartBoost;
import org.cocos2dx.lib.JniHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void startJoinsJniHelperSoFullScreenAdsStartChartboost() {
		AppActivity game = Robolectric.setupActivity(AppActivity.class);
		JniHelper.ShowFullScreenAds();
		assertEquals(AutoFullScreenChartBoost.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
