/*
 * Shows the home screen: a three-column grid of categories sorted by name, a banner ad, and an
 * interstitial ad requested each time the view is created. onCreateView inflates the layout and
 * binds the views with ButterKnife. onViewCreated then sorts the shared category list, wires the
 * grid and adapter, starts both ads and logs analytics. The interstitial path opens a progress
 * dialog that is closed when the ad either loads or fails to load.
 */
package com.solberex.quotes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.solberex.quotes.R;
import com.solberex.quotes.adapter.CategoryAdapter;
import com.solberex.quotes.data.Category;
import com.solberex.quotes.util.AdUtil;
import com.solberex.quotes.util.AppUtil;
import com.solberex.quotes.util.DialogUtil;

import java.util.Collections;
import java.util.Comparator;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.layout_ad)
    LinearLayout mLayoutAd;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sorts the list cached in AppUtil in place, ignoring case, so the adapter built below,
        // and any later reader of that cache, see the same sorted order.
        Collections.sort(AppUtil.getListCategories(getContext()), new Comparator<Category>() {
            @Override
            public int compare(Category s1, Category s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvCategory.setLayoutManager(gridLayoutManager);

        final CategoryAdapter adapter = new CategoryAdapter(getContext(), AppUtil.getListCategories(getContext()));
        rvCategory.setAdapter(adapter);

        // Items of view type 0 take all three columns as a full-width row, and every other type
        // takes one column. For example, a type-0 item at position 0 spans 3, then three type-1
        // items share the next row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        // Passing true hides the banner until it has loaded, so the ad area stays empty if loading
        // fails.
        AdUtil.showBanner(getContext(), mLayoutAd, true);
        showInterstitialAd();

        // track ga
        trackEvent(getString(R.string.app_name), getString(R.string.screen_home), "");
        trackView(getString(R.string.screen_home));
    }

    /**
     * Shows a progress dialog, then requests an interstitial. On load, the dialog is closed and
     * the ad is shown immediately; on failure, only the dialog is closed.
     */
    private void showInterstitialAd() {
        DialogUtil.showSimpleProgressDialog(getContext());
        final InterstitialAd interstitialAd = new InterstitialAd(getContext());
        AdUtil.showInterstitialAd(interstitialAd, new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Closed first so the progress dialog is gone before the full-screen ad appears.
                DialogUtil.closeProgressDialog();
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                DialogUtil.closeProgressDialog();
            }
        });
    }
}
