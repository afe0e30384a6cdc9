/*
 * Lists the quotes of one category chosen on the previous screen. onCreate inflates the layout,
 * binds the views and calls initUI, which reads the category id and name from the launching
 * intent's extras, fills a vertical list from AppUtil, and sets up the toolbar and banner. Both
 * the toolbar's navigation button and the back key go through showInterstitialAd. It shows a
 * progress dialog, tries to load a full-screen ad, and finishes the activity only once that ad is
 * closed or fails to load.
 */
package com.solberex.quotes.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.solberex.quotes.R;
import com.solberex.quotes.adapter.StatusAdapter;
import com.solberex.quotes.util.AdUtil;
import com.solberex.quotes.util.AppUtil;
import com.solberex.quotes.util.DialogUtil;

public class StatusActivity extends BaseActivity {

    /**
     * Intent extra keys; CategoryViewHolder puts the chosen category's id and name under these
     * when it starts this activity.
     */
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String CATEGORY_NAME = "CATEGORY_NAME";
    @BindView(R.id.rv_status)
    RecyclerView rvStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_ad)
    LinearLayout mLayoutAd;
    int mCategoryId = 0;
    String mCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // The defaults of 0 and "" cover a missing key, but getExtras() must itself return
        // non-null, so the activity has to be started with extras.
        mCategoryId = getIntent().getExtras().getInt(CATEGORY_ID, 0);
        mCategoryName = getIntent().getExtras().getString(CATEGORY_NAME, "");

        rvStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvStatus.setAdapter(new StatusAdapter(this, AppUtil.getListStatusesByCategory(this, mCategoryId)));

        toolbar.setTitle(mCategoryName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialAd();
            }
        });

        AdUtil.showBanner(this, mLayoutAd, true);
        trackEvent(getString(R.string.app_name), getString(R.string.screen_status), mCategoryName);
    }

    @Override
    protected void onResume() {
        // The screen view is reported before the superclass resume runs.
        trackView(getString(R.string.screen_status));
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back does not close the screen at once; finish comes
        // later from the ad listener.
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        DialogUtil.showSimpleProgressDialog(this);
        InterstitialAd interstitialAd = new InterstitialAd(this);
        AdUtil.showInterstitialAd(interstitialAd, new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The dialog is closed before show so it does not stay over the ad.
                DialogUtil.closeProgressDialog();
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The user leaves the screen only after dismissing the ad.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load still closes the dialog and the screen, so back never leaves the
                // user stuck waiting.
                DialogUtil.closeProgressDialog();
                finish();
            }
        });
    }
}
