package com.solberex.quotes.fragment;

import android.support.v4.app.Fragment;

import com.solberex.quotes.activities.BaseActivity;

/**
 * Tracks through its host activity, which must be a BaseActivity.
 */
public class BaseFragment extends Fragment {

    public void trackView(String screenName) {
        ((BaseActivity) getActivity()).trackView(screenName);
    }

    public void trackEvent(String category, String action, String label) {
        ((BaseActivity) getActivity()).trackEvent(category, action, label);
    }
}
