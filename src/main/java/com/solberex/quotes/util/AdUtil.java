/*
 * Loads AdMob ads with requests that register a test device. showInterstitialAd prepares and loads
 * an interstitial and leaves showing it to the listener. showBanner builds a standard-size banner,
 * loads it, adds it to the given container and can keep it hidden until it loads.
 */
package com.solberex.quotes.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtil {

    /**
     * Only loads the ad; the caller's listener has to call show once onAdLoaded fires.
     */
    public static void showInterstitialAd(final InterstitialAd interstitialAd, final AdListener adListener) {
        interstitialAd.setAdUnitId(Constant.AD_ID_INTERSTITIAL);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A3CC32726DA6E333348B32CD58C67009")
                .build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd, relying on the load finishing asynchronously
        // before any callback is due.
        interstitialAd.setAdListener(adListener);
    }

    public static void showBanner(final Context context, final ViewGroup layoutAd, final boolean isGoneWhileLoading) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constant.AD_ID_BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A3CC32726DA6E333348B32CD58C67009")
                .build();
        adView.loadAd(adRequest);
        // With isGoneWhileLoading set, the view stays hidden until onAdLoaded makes it visible, so
        // a failed load leaves it hidden and taking no space.
        if (isGoneWhileLoading)
            adView.setVisibility(View.GONE);
        layoutAd.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isGoneWhileLoading)
                    adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
    }
}
