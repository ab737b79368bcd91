/*
 * Shows one question with a radio choice for each entry of the answer string array, plus two
 * buttons. Each radio button's id is its array index, and the checked-change listener copies that
 * id into selectId, which starts at -1 for nothing chosen. Next refuses with a toast while
 * selectId is -1; otherwise it passes the value as the questionCode extra to Test_Result_Activity.
 * Abandon and back return to Test_Menu_Activity. onCreate sets the content view before addAd,
 * configBottomBtn and configRadioButton look up their views.
 */
package com.oblevan.android.app.a20110713088;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class Test_Question_Activity extends Activity {

	ChangePubClass cpub = null;
	float density = 0;

	RelativeLayout test_question_layout = null;

	RadioGroup question_radiogroup = null;
	RadioButton radioBtn = null;
	/**
	 * -1 marks no choice; configRadioButton makes valid values run from 0 to the answer array
	 * length minus one.
	 */
	int selectId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.test_question_layout);

		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Test_Question_Activity.this, density);

		test_question_layout = (RelativeLayout) findViewById(R.id.test_question_layout);

		selectId = -1;

		addAd();

		configBottomBtn();

		configRadioButton();
	}

	/**
	 * 添加广告横幅
	 */
	private void addAd() {
		// Added without layout parameters, so the RelativeLayout gives the banner wrap-content
		// size at its top-left.
		AdView adView = new AdView(this, AdSize.BANNER, getResources()
				.getString(R.string.ad_id));
		test_question_layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(false);
		adView.loadAd(request);
	}

	/**
	 * 
	 * @Title: configBottomBtn
	 * @description: 底部控制按钮
	 * @return void
	 */
	private void configBottomBtn() {
		LinearLayout queLinearLayout = (LinearLayout) findViewById(R.id.quelinear);
		// Left and right get 30, top 200 and bottom 110, each passed through ChangePubClass first
		// and truncated to int.
		queLinearLayout.setPadding((int) cpub.changeOneDimensionForX(30),
				(int) cpub.changeOneDimensionForY(200),
				(int) cpub.changeOneDimensionForX(30),
				(int) cpub.changeOneDimensionForY(110));

		TextView tv_question_title = (TextView) findViewById(R.id.tv_question_title);
		tv_question_title.setText(R.string.title);

		final Button question_abandon_btn = (Button) findViewById(R.id.question_abandon_btn);
		question_abandon_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.abandon_link));
		question_abandon_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					question_abandon_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.abandon_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					question_abandon_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.abandon_link));
					Intent intent = new Intent(Test_Question_Activity.this,
							Test_Menu_Activity.class);
					startActivity(intent);
					Test_Question_Activity.this.finish();
				}
				return false;
			}

		});

		final Button question_next_btn = (Button) findViewById(R.id.question_next_btn);
		question_next_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.next_link));
		question_next_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					question_next_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.next_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					question_next_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.next_link));

					Intent putIntent = new Intent();
					// selectId stays -1 until a radio button is checked, so pressing next before
					// choosing only shows the toast.
					if (selectId == -1) {
						Toast.makeText(Test_Question_Activity.this,
								"未选择问题,请选择!", Toast.LENGTH_SHORT).show();
					} else {
						// CLEAR_TOP removes any activities above an existing Test_Result_Activity
						// in the task before delivering this intent.
						putIntent
								.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						putIntent.setClass(Test_Question_Activity.this,
								Test_Result_Activity.class);
						// Example: checking the third radio button gives id 2, so the result
						// screen shows entry 2 of the question array.
						putIntent.putExtra("questionCode", selectId);
						startActivity(putIntent);
						Test_Question_Activity.this.finish();
					}
				}

				return false;
			}

		});

	}

	/**
	 * 
	 * @Title: configRadioButton
	 * @description: 设置问题选项
	 * @return void
	 */
	private void configRadioButton() {
		question_radiogroup = (RadioGroup) findViewById(R.id.question_radiogroup);
		// Adds one twentieth of cpub.initW to the left padding and zeroes the top, e.g. 24 more
		// pixels when initW is 480.
		question_radiogroup.setPadding(
				question_radiogroup.getPaddingLeft() + cpub.initW / 20,
				0, question_radiogroup.getPaddingRight(),
				question_radiogroup.getPaddingBottom());
		String[] list = getResources().getStringArray(R.array.answer);
		for (int i = 0; i < list.length; i++) {

			radioBtn = new RadioButton(this);
			// Using the loop index as the id is what lets selectId double as an index into the
			// question array that Test_Result_Activity reads.
			radioBtn.setId(i);
			radioBtn.setGravity(Gravity.TOP);
			radioBtn.setTextColor(Color.BLACK);
			radioBtn.setText(list[i]);
			// Only the bottom padding changes, spacing successive answers by the ChangePubClass
			// value for 20.
			radioBtn.setPadding(
					radioBtn.getPaddingLeft(),
					radioBtn.getPaddingTop(),
					radioBtn.getPaddingRight(),
					(int) cpub.changeOneDimensionForY(20));
			question_radiogroup.addView(radioBtn);

		}

		question_radiogroup
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						Log.e("checkedId", checkedId + "");
						// checkedId is the id set in the loop above, so selectId becomes the array
						// index of the checked answer.
						selectId = checkedId;
					}

				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Test_Question_Activity.this,
					Test_Menu_Activity.class);
			startActivity(intent);
			Test_Question_Activity.this.finish();
		}
		return false;
	}

}
