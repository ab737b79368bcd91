/*
 * Test helpers that act as a user would and check the outcome. press sends touch down then up, so
 * the screen's touch listeners run rather than a click call. pressBack sends only a Back key down.
 * The assertions read the next started intent from the Robolectric shadow.
 */
package com.oblevan.android.app.a20110713088;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.Supplier;

/** What a user does on a screen, and what the screen must do then. */
final class Screens {

	static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	static void press(Activity activity, int buttonId) {
		View button = activity.findViewById(buttonId);
		touch(button, MotionEvent.ACTION_DOWN);
		touch(button, MotionEvent.ACTION_UP);
	}

	static void pressBack(Activity activity) {
		// Only ACTION_DOWN is sent, so handlers that act on key up never see this press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The screen started {@code next} and is finishing; returns the intent it started. */
	static Intent assertOpened(Activity activity, Class<? extends Activity> next) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		// getNextStartedActivity consumes the intent, so a later call sees the following start or
		// null.
		assertEquals(next.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		return started;
	}

	/** The button, and Back, each open a new menu and finish the screen that {@code open} starts. */
	static void assertButtonAndBackOpenMenu(Supplier<? extends Activity> open, int buttonId) {
		Activity activity = open.get();
		press(activity, buttonId);
		assertOpened(activity, Test_Menu_Activity.class);

		// A second activity is opened because the first is already finishing.
		activity = open.get();
		pressBack(activity);
		assertOpened(activity, Test_Menu_Activity.class);
	}
}
