/*
 * Starts the app from the launch intent that the package manager derives from the manifest. It
 * loads the launcher class by name and runs it through Robolectric. The tests check that it is the
 * splash screen, that it starts the menu and finishes, and that Back there kills the process.
 */
package com.oblevan.android.app.a20110713088;

import static com.oblevan.android.app.a20110713088.Screens.assertOpened;
import static com.oblevan.android.app.a20110713088.Screens.pressBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** Starts the app as Android does: the manifest's launcher activity, followed to the menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(
				launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The activity is built with the launch intent, so it keeps the action and category the
		// launcher would pass.
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void splashFadesThenOpensMenu() throws Exception {
		Activity splash = launch();

		// The class comes from the manifest, so this fails if another activity becomes the
		// launcher.
		assertEquals(Loading_Test_Activity.class, splash.getClass());
		assertOpened(splash, Test_Menu_Activity.class);
	}

	@Test
	public void backOnSplashEndsProcess() throws Exception {
		Activity splash = launch();

		pressBack(splash);

		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
