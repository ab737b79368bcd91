/*
 * Tests the result screen built straight from an intent rather than through the question screen.
 * open() sets the class on the given intent, so each test chooses only its extras. The shown text
 * must be the question array entry at questionCode's index. A missing extra must give a load error
 * message.
 */
package com.oblevan.android.app.a20110713088;

import static com.oblevan.android.app.a20110713088.Screens.assertButtonAndBackOpenMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	private static Test_Result_Activity open(Intent intent) {
		intent.setClass(RuntimeEnvironment.getApplication(), Test_Result_Activity.class);
		return Robolectric.buildActivity(Test_Result_Activity.class, intent).setup().get();
	}

	private static String content(Test_Result_Activity result) {
		return ((TextView) result.findViewById(R.id.result_question_content)).getText()
				.toString();
	}

	@Test
	public void showsResultOfChosenOptionAndBanner() {
		Test_Result_Activity result = open(new Intent().putExtra("questionCode", 3));

		assertEquals(result.getResources().getStringArray(R.array.question)[3], content(result));
		ViewGroup root = result.findViewById(R.id.test_result_layout);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void withoutQuestionCodeShowsLoadError() {
		// Without the extra, the screen must show this message instead of indexing the array.
		assertEquals("加载错误...", content(open(new Intent())));
	}

	@Test
	public void returnAndBackOpenMenu() {
		assertButtonAndBackOpenMenu(() -> open(new Intent().putExtra("questionCode", 0)),
				R.id.result_return_btn);
	}
}
