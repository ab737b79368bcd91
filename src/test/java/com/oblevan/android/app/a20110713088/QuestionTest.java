/*
 * Tests the question screen, reached the way a user reaches it. open() builds a menu, presses
 * start and builds the question activity from the intent the menu started, so any extras the menu
 * adds are present. The tests check the layout against string resources, check that next without a
 * choice only shows a toast, and check that the chosen option's index is passed to the result
 * screen.
 */
package com.oblevan.android.app.a20110713088;

import static com.oblevan.android.app.a20110713088.Screens.assertButtonAndBackOpenMenu;
import static com.oblevan.android.app.a20110713088.Screens.assertOpened;
import static com.oblevan.android.app.a20110713088.Screens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

	private static Test_Question_Activity open() {
		Test_Menu_Activity menu = Robolectric.buildActivity(Test_Menu_Activity.class).setup()
				.get();
		press(menu, R.id.start_test_btn);
		// This returns null if pressing start started nothing.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Test_Question_Activity.class, intent).setup().get();
	}

	@Test
	public void showsQuestionOptionsAndBanner() {
		Test_Question_Activity question = open();

		assertEquals(question.getString(R.string.title),
				((TextView) question.findViewById(R.id.tv_question_title)).getText().toString());
		String[] answers = question.getResources().getStringArray(R.array.answer);
		RadioGroup group = question.findViewById(R.id.question_radiogroup);
		assertEquals(answers.length, group.getChildCount());
		for (int i = 0; i < answers.length; i++) {
			assertEquals(answers[i], ((RadioButton) group.getChildAt(i)).getText().toString());
		}
		ViewGroup root = question.findViewById(R.id.test_question_layout);
		// The banner is expected as the last child of the root layout, so it must be added after
		// every other view.
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void nextWithoutChoiceStays() {
		Test_Question_Activity question = open();

		press(question, R.id.question_next_btn);

		assertEquals("未选择问题,请选择!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(question).getNextStartedActivity());
		assertFalse(question.isFinishing());
	}

	@Test
	public void chosenOptionGoesToResult() {
		Test_Question_Activity question = open();
		RadioGroup group = question.findViewById(R.id.question_radiogroup);

		// Here the third radio button must give questionCode 2, the child's zero-based index.
		group.getChildAt(2).performClick();
		press(question, R.id.question_next_btn);

		Intent result = assertOpened(question, Test_Result_Activity.class);
		assertEquals(2, result.getIntExtra("questionCode", -1));
		assertTrue((result.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void abandonAndBackOpenMenu() {
		assertButtonAndBackOpenMenu(QuestionTest::open, R.id.question_abandon_btn);
	}
}
