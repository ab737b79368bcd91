/*
 * Main menu with three image buttons, each swapping to a hover drawable on press and acting on
 * release. Start opens Test_Question_Activity, about opens Leku_About_Activity, and more opens a
 * web page in a browser; each release finishes the menu, so other screens come back here by
 * starting it anew. The start and more layouts are padded from the shared coordinate values passed
 * through ChangePubClass, which is built from the screen density read in onCreate. Back kills the
 * process.
 */
package com.oblevan.android.app.a20110713088;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

import org.screen.manager.ChangePubClass;

public class Test_Menu_Activity extends Activity {

	ChangePubClass cpub = null;
	float density = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Needs to come before setContentView, since requestWindowFeature fails after content is
		// set.
		hiddenInfoTitle();
		setContentView(R.layout.test_menu_layout);

		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Test_Menu_Activity.this, density);

		LinearLayout start_layout = (LinearLayout) findViewById(R.id.start_layout);
		LinearLayout more_layout = (LinearLayout) findViewById(R.id.more_layout);

		// Only left and top padding come from coordinate (168, 550 here; 168, 672 for more); the
		// int cast truncates the float results toward zero.
		start_layout.setPadding(
				(int) cpub.changeOneDimensionForX(coordinate.main_start_x),
				(int) cpub.changeOneDimensionForY(coordinate.main_start_y), 0,
				0);
		more_layout.setPadding(
				(int) cpub.changeOneDimensionForX(coordinate.main_more_x),
				(int) cpub.changeOneDimensionForY(coordinate.main_more_y), 0, 0);

		final Button start_test_btn = (Button) findViewById(R.id.start_test_btn);
		start_test_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.start_link));
		start_test_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					start_test_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.start_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					start_test_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.start_link));

					Intent startIntent = new Intent(Test_Menu_Activity.this,
							Test_Question_Activity.class);
					startActivity(startIntent);
					Test_Menu_Activity.this.finish();
				}
				// Returning false lets the Button consume the press itself, which keeps ACTION_UP
				// coming to this listener.
				return false;
			}

		});

		final Button more_test_btn = (Button) findViewById(R.id.more_test_btn);
		more_test_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.more_link));
		more_test_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					more_test_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.more_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					more_test_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.more_link));

					String websiteUrl = "http://mobile.vendor.example/";
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(websiteUrl));

					// The stock browser is asked for first; where it is missing, any other
					// browser receives the URL.
					intent.setClassName("com.android.browser",
							"com.android.browser.BrowserActivity");
					try {
						Test_Menu_Activity.this.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// Clearing the explicit component turns the intent back into an implicit
						// VIEW request that any installed browser can take; if none exists, this
						// second call throws uncaught.
						intent.setComponent(null);
						Test_Menu_Activity.this.startActivity(intent);
					}
					// Reached only if one of the launches succeeded, since an exception from the
					// fallback skips it.
					Test_Menu_Activity.this.finish();
				}
				return false;
			}

		});

		final Button about_test_btn = (Button) findViewById(R.id.about_test_btn);
		about_test_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.about_link_button));
		about_test_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_test_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.about_hover_button));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					about_test_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.about_link_button));

					Intent aboutIntent = new Intent(Test_Menu_Activity.this,
							Leku_About_Activity.class);
					startActivity(aboutIntent);
					Test_Menu_Activity.this.finish();
				}
				return false;
			}

		});
	}

	// 设置去标题栏
	protected void hiddenInfoTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Ends the process rather than finishing, so no other activity resumes on back.
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		return false;
	}

}
