/*
 * Scales coordinates laid out for the fixed design screen to this device's pixels. The constructor
 * reads the display size once into initW and initH. Both scaling methods then divide by the design
 * size, so their results follow that single reading.
 */
package org.screen.manager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Screen helper of every activity. Positions and sizes in the code are given for a 480 x 800
 * design screen; changeOneDimensionForX/Y scale them to this screen's pixels, X by initW / 480
 * and Y by initH / 800.
 */
public class ChangePubClass {

	private static final float DESIGN_W = 480.0f;
	private static final float DESIGN_H = 800.0f;

	private Activity activity;

	/** The screen's width and height in pixels. */
	public int initW;
	public int initH;

	/**
	 * The scaling works in pixels on both sides, so the density that the callers pass is not
	 * needed for it.
	 */
	public ChangePubClass(Activity activity, float density) {
		this.activity = activity;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		initW = dm.widthPixels;
		initH = dm.heightPixels;
	}

	public Drawable initDrawable(int resId) {
		return activity.getResources().getDrawable(resId);
	}

	public float changeOneDimensionForX(float x) {
		// On a 600-pixel-wide screen, x = 168 gives 168 * 600 / 480 = 210.
		return x * initW / DESIGN_W;
	}

	public float changeOneDimensionForY(float y) {
		return y * initH / DESIGN_H;
	}
}
