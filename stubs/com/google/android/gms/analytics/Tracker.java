// Stand-in for Google Analytics (not served here in a form that builds): each hit is written to
// the log, tag "GAv4", with its tracker id and the current screen name, and is sent nowhere.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String mTrackingId;
    private String mScreenName;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i("GAv4", "tid=" + mTrackingId + " cd=" + mScreenName + " " + params);
    }
}
