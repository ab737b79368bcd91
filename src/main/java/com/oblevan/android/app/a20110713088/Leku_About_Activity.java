/*
 * Shows an about screen with one return button and a background image, both given drawables
 * through ChangePubClass, which is built from the screen density. Releasing the button or pressing
 * back starts Test_Menu_Activity and then finishes this activity, so the about screen does not
 * stay on the back stack.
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
import android.widget.ImageView;

import org.screen.manager.ChangePubClass;

public class Leku_About_Activity extends Activity {

	ChangePubClass cpub = null;
	float density = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because requestWindowFeature throws once content has
		// been set.
		hiddenInfoTitle();
		setContentView(R.layout.leku_about_layout);

		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		// getMetrics overwrites the fields of dm with the default display's values before density
		// is read.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Leku_About_Activity.this, density);

		final Button about_return_btn = (Button) findViewById(R.id.abount_return_btn);
		about_return_btn.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.about_link));
		// Swaps to the hover drawable on press and back on release; the release also navigates,
		// whether or not the finger is still over the button.
		about_return_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_return_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.about_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					about_return_btn.setBackgroundDrawable(cpub.initDrawable(
							R.drawable.about_link));

					Intent intent = new Intent(Leku_About_Activity.this,
							Test_Menu_Activity.class);
					startActivity(intent);
					Leku_About_Activity.this.finish();
				}
				// Returning false leaves the event to the Button's own handling, which consumes
				// the press so the matching ACTION_UP still reaches this listener.
				return false;
			}

		});

		ImageView iv = (ImageView)findViewById(R.id.start_calculate_btn);
		iv.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_background));
		
		
	}

	protected void hiddenInfoTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Leku_About_Activity.this,
					Test_Menu_Activity.class);
			startActivity(intent);
			Leku_About_Activity.this.finish();
		}
		return false;
	}
	
}
