// Stand-in for Google Mobile Ads (not served here): it fetches and shows nothing. loadAd reports
// onAdLoaded later on the main thread; show() reports onAdClosed, as if the ad were closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null)
                mAdListener.onAdLoaded();
        });
    }

    public void show() {
        Log.i("Ads", "interstitial " + mAdUnitId + " shown and closed");
        if (mAdListener != null)
            mAdListener.onAdClosed();
    }
}
