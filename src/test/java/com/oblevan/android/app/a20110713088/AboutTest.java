/*
 * Checks that the about screen's return button, and Back, each start the menu and finish the about
 * screen, through the shared Screens helper.
 */
package com.oblevan.android.app.a20110713088;

import static com.oblevan.android.app.a20110713088.Screens.assertButtonAndBackOpenMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void returnAndBackOpenMenu() {
		assertButtonAndBackOpenMenu(
				() -> Robolectric.buildActivity(Leku_About_Activity.class).setup().get(),
				R.id.abount_return_btn);
	}
}
