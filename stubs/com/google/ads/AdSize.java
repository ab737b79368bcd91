/*
 * Stand-in for the old AdMob SDK's ad size (com.google.ads), which no registry here serves; an
 * ad service is not rebuilt. Only the member that this app uses.
 */
package com.google.ads;

public class AdSize {

	/**
	 * It has no width or height here, unlike the SDK banner of 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
