/*
 * Stand-in for the old AdMob SDK's banner view (com.google.ads), which no registry here serves;
 * an ad service is not rebuilt. It is an empty view that the screens can add: it fetches nothing
 * and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	/**
	 * Size and unit id are ignored, unlike the SDK, which sizes the banner from adSize.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
