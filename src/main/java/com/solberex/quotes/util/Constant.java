/*
 * App-wide constants: the analytics tracking id, an action-count threshold, and the banner and
 * interstitial ad unit ids.
 */
package com.solberex.quotes.util;

public class Constant {
    public static final String GA_ID = "UA-00000000-0";
    public static final int ACTION_COUNT = 3;

    public static final String AD_ID_BANNER = "ca-app-pub-0000000000000000/0000000000";
    public static final String AD_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
}
