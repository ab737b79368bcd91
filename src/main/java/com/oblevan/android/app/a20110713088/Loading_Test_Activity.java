/*
 * Fades the main layout from opaque to transparent over 2000 ms as soon as the activity is
 * created, then starts Test_Menu_Activity and finishes. The sub layout gets its background from
 * ChangePubClass before the fade begins. The handler replays the same animation on layout when it
 * gets a message, which run() posts 1500 ms later; onAnimationEnd clears handler and layout on the
 * way out. Pressing back ends the whole process, not just this activity.
 */
package com.oblevan.android.app.a20110713088;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Loading_Test_Activity extends Activity {

	private static final String TAG = Loading_Test_Activity.class
			.getSimpleName();

	ChangePubClass cpub = null;
	private Animation animation;
	private View layout;
	float density = 0;

	LinearLayout loadingSLayout;
	LinearLayout loadingMLayout;

	/**
	 * Created on the thread that constructs the activity, so handleMessage runs there and may
	 * touch the view.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			layout.startAnimation(animation);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hiddenInfoTitle();
		setContentView(R.layout.loading_test_layout);
		final Intent intent = new Intent(Loading_Test_Activity.this,
				Test_Menu_Activity.class);

		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(Loading_Test_Activity.this, density);

		layout = this.findViewById(R.id.loading_main_layout);
		// 透明度由1(不透明)到0(透明)
		animation = new AlphaAnimation(1, 0);
		// 自定义播放时长
		animation.setDuration(2000);
		// 播放完成后停留在该状态
		animation.setFillAfter(true);
		animation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// Fires after the 2000 ms fade; the menu is started before finish() so this activity
			// leaves only after its successor is launched.
			@Override
			public void onAnimationEnd(Animation animation) {
				startActivity(intent);
				handler = null;
				layout = null;
				System.gc();
				Loading_Test_Activity.this.finish();
			}

		});

		// Both lookups use loading_main_layout, so loadingMLayout and layout are the same view,
		// animated here and by the handler.
		loadingMLayout = (LinearLayout) findViewById(R.id.loading_main_layout);
		loadingSLayout = (LinearLayout) findViewById(R.id.loading_sub_layout);
		loadingSLayout.setBackgroundDrawable(cpub.initDrawable(
				R.drawable.leku_background));
		loadingMLayout.startAnimation(animation);
	}

	public void run() {
		try {
			// A null handler, as left by onAnimationEnd, throws here, and the catch logs it
			// instead of crashing.
			handler.sendEmptyMessageDelayed(0, 1500);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	protected void hiddenInfoTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Kills the process outright instead of finishing, so no earlier activity is shown.
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		return false;
	}

}
