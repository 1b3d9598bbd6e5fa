package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays Android's part under Robolectric: lets time pass on the main looper as on a device, and
 * launches the activities that the ad module starts.
 */
public class AndroidHost {
	/** Lets about ms milliseconds pass, in real time for threads and timers, and on the main looper. */
	public static void run(long ms) throws InterruptedException {
		// Steps of 50 ms, so ms is rounded up to a multiple of 50: 120 runs for 150.
		for (long passed = 0; passed < ms; passed += 50) {
			// The real sleep lets other threads and timers run; the looper then runs what fell due
			// in those 50 ms.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Launches the activity started next, or returns null when none was started. */
	public static Activity launchNext() throws ClassNotFoundException {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null)
			return null;
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Built from the started intent so its extras reach the activity; setup takes it through
		// create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
