/*
 * Drives the menu screen through the touch and key helpers in Screens and checks where each action
 * leads. Robolectric shadows are used to read the next started intent, to set which activities a
 * browser intent resolves to, and to see whether the process was killed. A fresh menu is built
 * before each test, so started intents and finishing state never carry over between tests.
 */
package com.oblevan.android.app.a20110713088;

import static com.oblevan.android.app.a20110713088.Screens.assertOpened;
import static com.oblevan.android.app.a20110713088.Screens.press;
import static com.oblevan.android.app.a20110713088.Screens.pressBack;
import static com.oblevan.android.app.a20110713088.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private Test_Menu_Activity menu;

	@Before
	public void openMenu() {
		menu = Robolectric.buildActivity(Test_Menu_Activity.class).setup().get();
	}

	@Test
	public void startOpensQuestion() {
		press(menu, R.id.start_test_btn);
		assertOpened(menu, Test_Question_Activity.class);
	}

	@Test
	public void moreOpensVendorSiteInBrowser() {
		press(menu, R.id.more_test_btn);

		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://mobile.vendor.example/", intent.getDataString());
		// Without checkActivities, Robolectric does not require this component to exist, so the
		// explicit browser component is what the menu is expected to send.
		assertEquals("com.android.browser", intent.getComponent().getPackageName());
		assertEquals("com.android.browser.BrowserActivity",
				intent.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void moreFallsBackToAnyBrowserWithoutStockOne() {
		// With activity checking on, Robolectric throws when no activity resolves a started
		// intent, so the explicit component fails and the menu must fall back to the plain view
		// intent registered below.
		shadowOf(menu.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.other.browser";
		browser.activityInfo.name = "org.other.browser.Main";
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://mobile.vendor.example/")), browser);

		press(menu, R.id.more_test_btn);

		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals("http://mobile.vendor.example/", intent.getDataString());
		// A null component leaves the choice of handler to the system, here the browser registered
		// above.
		assertNull(intent.getComponent());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aboutOpensAbout() {
		press(menu, R.id.about_test_btn);
		assertOpened(menu, Leku_About_Activity.class);
	}

	@Test
	public void backEndsProcess() {
		pressBack(menu);
		// ShadowProcess only records killProcess, so the test JVM keeps running and the pid can be
		// checked.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void buttonShowsHoverWhilePressed() {
		View start = menu.findViewById(R.id.start_test_btn);

		touch(start, MotionEvent.ACTION_DOWN);
		// Constant states are compared because each getDrawable call may return a new Drawable,
		// while the state shows which resource backs the background.
		assertSame(image(R.drawable.start_hover), start.getBackground().getConstantState());
		touch(start, MotionEvent.ACTION_UP);
		assertSame(image(R.drawable.start_link), start.getBackground().getConstantState());
	}

	private Drawable.ConstantState image(int resId) {
		return menu.getResources().getDrawable(resId).getConstantState();
	}

	/** coordinate's positions are for 480 x 800; here X scales by 600 / 480, Y by 1000 / 800. */
	@Test
	@Config(qualifiers = "w600dp-h1000dp-mdpi")
	public void rowsScaleFromDesignScreen() {
		View start = menu.findViewById(R.id.start_layout);
		View more = menu.findViewById(R.id.more_layout);

		// At mdpi one dp is one pixel, so the screen is 600 pixels wide and a padding of 210
		// matches 168 on the 480-wide design screen.
		assertEquals(210, start.getPaddingLeft());
		assertEquals(687, start.getPaddingTop());
		assertEquals(210, more.getPaddingLeft());
		assertEquals(840, more.getPaddingTop());
	}
}
