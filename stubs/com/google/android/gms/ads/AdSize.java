// Stand-in for Google Mobile Ads (not served here): only the members this app calls.
package com.google.android.gms.ads;

public class AdSize {
    /** Width and height in dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
