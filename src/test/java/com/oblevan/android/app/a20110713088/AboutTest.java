package com.oblevan.android.app.a20110713088;

import static com.oblevan.android.app.a20110713088.Screens.assertOpened;
import static com.oblevan.android.app.a20110713088.Screens.press;
import static com.oblevan.android.app.a20110713088.Screens.pressBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	private static Leku_About_Activity open() {
		return Robolectric.buildActivity(Leku_About_Activity.class).setup().get();
	}

	@Test
	public void returnAndBackOpenMenu() {
		Leku_About_Activity about = open();
		press(about, R.id.abount_return_btn);
		assertOpened(about, Test_Menu_Activity.class);

		about = open();
		pressBack(about);
		assertOpened(about, Test_Menu_Activity.class);
	}
}
