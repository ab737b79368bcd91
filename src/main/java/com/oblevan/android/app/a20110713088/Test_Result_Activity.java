/*
 * Shows the text chosen by the questionCode extra from Test_Question_Activity: the extra indexes
 * the question string array, and a missing extra shows a loading-error message instead. An ad
 * banner is added to the root layout, and the content and scroll areas get extra padding
 * proportional to cpub.initW and cpub.initH. A return button and the back key both go to
 * Test_Menu_Activity and finish.
 */
package com.oblevan.android.app.a20110713088;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class Test_Result_Activity extends Activity {

	ChangePubClass cpub = null;
	float density = 0;

	RelativeLayout test_result_layout = null;
	LinearLayout ll = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.test_result_layout);

		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Test_Result_Activity.this, density);

		test_result_layout = (RelativeLayout) findViewById(R.id.test_result_layout);

		AdView adView = new AdView(this, AdSize.BANNER, getResources()
				.getString(R.string.ad_id));
		// Added without layout parameters, so the RelativeLayout sizes the banner wrap-content at
		// its top-left.
		test_result_layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(false);
		adView.loadAd(request);

		ll = (LinearLayout) findViewById(R.id.test_result_ll);
		// Integer arithmetic: with initW 480 and initH 800, left and right each grow by 30, top by
		// 160 (multiplied before dividing) and bottom by 100.
		ll.setPadding(ll.getPaddingLeft() + cpub.initW / 16, ll
				.getPaddingTop()
				+ cpub.initH * 2 / 10, ll.getPaddingRight() + cpub.initW / 16,
				ll.getPaddingBottom() + cpub.initH / 8);
		ScrollView scroll_result_question = (ScrollView) findViewById(R.id.scroll_result_question);
		// Same example: 30 more on each side and 50 more on top and bottom.
		scroll_result_question.setPadding(scroll_result_question
				.getPaddingLeft()
				+ cpub.initW / 16, scroll_result_question.getPaddingTop()
				+ cpub.initH / 16, scroll_result_question.getPaddingRight()
				+ cpub.initW / 16, scroll_result_question.getPaddingBottom()
				+ cpub.initH / 16);

		final TextView result_question_content = (TextView) findViewById(R.id.result_question_content);

		final Button result_return_btn = (Button) findViewById(R.id.result_return_btn);
		result_return_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.back_link));
		result_return_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.back_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					result_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.back_link));
					Intent intent = new Intent(Test_Result_Activity.this,
							Test_Menu_Activity.class);
					startActivity(intent);
					Test_Result_Activity.this.finish();
				}

				// Returning false leaves the press to the Button itself, so the ACTION_UP still
				// arrives here.
				return false;
			}

		});

		// -1 is the default for a missing extra and a value Test_Question_Activity never sends,
		// since it only launches with a checked index.
		int questionCode = getIntent().getIntExtra("questionCode", -1);
		if (questionCode == -1) {
			result_question_content.setText("加载错误...");
		} else {
			// An index at or past the question array's length throws
			// ArrayIndexOutOfBoundsException, so the question array needs an entry for each answer
			// index.
			String sign_content = getResources().getStringArray(
					R.array.question)[questionCode];
			result_question_content.setText(sign_content);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Test_Result_Activity.this,
					Test_Menu_Activity.class);
			startActivity(intent);
			Test_Result_Activity.this.finish();
		}
		return false;
	}

}
