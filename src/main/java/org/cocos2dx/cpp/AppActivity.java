package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.JniHelper;

/**
 * The game's activity: it joins the ad module, whose JniHelper the game's native code calls.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only constructing it joins the ad module; the object itself is not kept.
		new JniHelper(this);
	}
}
