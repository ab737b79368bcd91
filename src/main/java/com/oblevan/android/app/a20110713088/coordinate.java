/*
 * Holds static positions; Test_Menu_Activity reads the start and more pairs to pad its layouts
 * through ChangePubClass.
 */
package com.oblevan.android.app.a20110713088;

import android.app.Activity;

public class coordinate extends Activity{
	
	public static float main_start_x = 168.0f;
	public static float main_start_y = 550.0f;
	public static float main_more_x = 168.0f;
	public static float main_more_y = 672.0f;
	public static float main_about_x = 410.0f;
	public static float main_about_y = 730.0f;
	
}
