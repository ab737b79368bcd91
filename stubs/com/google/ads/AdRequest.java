/*
 * Stand-in for the old AdMob SDK's ad request (com.google.ads), which no registry here serves;
 * an ad service is not rebuilt. Only the members that this app uses.
 */
package com.google.ads;

public class AdRequest {

	/**
	 * The flag is ignored here, unlike the SDK, which marks a testing request.
	 */
	public void setTesting(boolean testing) {
	}
}
