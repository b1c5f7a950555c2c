package com.dalrivo.sd.card.fix.commun;

public class AppConstantes {
	/**
	 * Constants Shared with all types of packages
	 */
	public static final int numberOfTimeToShowAds = 10;
	/**
	 * Read as milliseconds like SPLASH_WAIT_TIME, this is 40 seconds.
	 */
	public static final int timeToShowAds = 40000;
	public static final int SPLASH_WAIT_TIME = 3000; // 3 seconds
}
