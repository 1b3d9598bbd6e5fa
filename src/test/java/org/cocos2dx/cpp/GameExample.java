package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.cocos2dx.lib.JniHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game engine's part: launches the game's activity, then makes the calls that the
 * game's native code makes to JniHelper, and prints what each led to. It asserts nothing, and is
 * not in the test run: `mvn test -Dtest=GameExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void playTheGame() throws Exception {
		// Sends log output, such as the stubs' Log lines, to the console.
		ShadowLog.stream = System.out;
		System.out.println("== launching AppActivity");
		AppActivity game = Robolectric.setupActivity(AppActivity.class);

		System.out.println("== JniHelper.ShowFullScreenAds()");
		JniHelper.ShowFullScreenAds();
		follow();

		System.out.println("== JniHelper.ShowBanner()");
		JniHelper.ShowBanner();
		// Lets the main looper place the banner before the views are counted.
		AndroidHost.run(100);
		System.out.println("-- views on the game's screen: "
				+ ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());

		System.out.println("== JniHelper.ShowMoreAds()");
		JniHelper.ShowMoreAds();
		follow();
	}

	/**
	 * Launches each activity started, lets it run, presses back on its dialog if one shows, else on
	 * it, and tells how it ended.
	 */
	private static void follow() throws Exception {
		// Ends when a screen starts nothing further.
		for (Activity ad; (ad = AndroidHost.launchNext()) != null;) {
			System.out.println("-- started " + ad.getClass().getSimpleName());
			// Long enough for more than one of the stubs' one-second replies.
			AndroidHost.run(2500);
			if (!ad.isFinishing()) {
				// The latest dialog may belong to an earlier screen, so it counts only while
				// showing.
				Dialog dialog = ShadowDialog.getLatestDialog();
				boolean onDialog = dialog != null && dialog.isShowing();
				System.out.println("-- back pressed on " + ad.getClass().getSimpleName() + (onDialog ? "'s dialog" : ""));
				if (onDialog)
					dialog.onBackPressed();
				else
					ad.onBackPressed();
				// Time for the close to finish the screen and start the next one.
				AndroidHost.run(100);
			}
			System.out.println("-- " + ad.getClass().getSimpleName() + (ad.isFinishing() ? " finished" : " still open"));
		}
	}
}
