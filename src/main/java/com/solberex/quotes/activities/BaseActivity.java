/*
 * Creates one analytics tracker per activity on first use, for the id in Constant.GA_ID, and sends
 * screen views and events through it. trackView sets the screen name on that tracker before
 * sending, so later hits from the same tracker carry that name too.
 */
package com.solberex.quotes.activities;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solberex.quotes.util.Constant;

/**
 * Sends screen views and events to the analytics tracker of Constant.GA_ID.
 */
public class BaseActivity extends AppCompatActivity {
    private Tracker mTracker;

    public void trackView(String screenName) {
        getTracker().setScreenName(screenName);
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackEvent(String category, String action, String label) {
        getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Built lazily rather than in onCreate, so an activity that never tracks never creates a
     * tracker.
     */
    private Tracker getTracker() {
        if (mTracker == null)
            mTracker = GoogleAnalytics.getInstance(this).newTracker(Constant.GA_ID);
        return mTracker;
    }
}
