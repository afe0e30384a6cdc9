/*
 * Shows one status text with four actions: SMS, WhatsApp, generic share and copy. Each click
 * handler wraps its action in an AdCallback and passes it to showInterstitialAd. That method reads
 * a persisted action counter, either shows an interstitial first or runs the callback at once, and
 * then stores the counter plus one. The callback reads the text through the position and list
 * saved by setData at the moment it runs, so it acts on whatever row this holder is bound to by
 * then.
 */
package com.solberex.quotes.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.solberex.quotes.R;
import com.solberex.quotes.callback.AdCallback;
import com.solberex.quotes.data.Status;
import com.solberex.quotes.util.AdUtil;
import com.solberex.quotes.util.Constant;
import com.solberex.quotes.util.DialogUtil;
import com.solberex.quotes.util.IntentUtil;
import com.solberex.quotes.util.SharedPrefUtil;

import java.util.List;

public class StatusViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_sms)
    FrameLayout btnSms;

    @BindView(R.id.btn_whatsapp)
    FrameLayout btnWhatsApp;

    @BindView(R.id.btn_share)
    FrameLayout btnShare;

    @BindView(R.id.btn_copy)
    FrameLayout btnCopy;

    private Context mContext;
    private List<Status> mListStatuses;
    /**
     * Set on each bind and read later by the action callbacks, not captured when the click
     * happens.
     */
    private int mPosition;

    public StatusViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setData(int position, List<Status> listStatuses) {
        this.mPosition = position;
        this.mListStatuses = listStatuses;
        tvContent.setText(mListStatuses.get(position).getStatus());
    }

    public static View getRootView(Context context, @Nullable ViewGroup rootView) {
        return LayoutInflater.from(context).inflate(R.layout.item_status, rootView, false);
    }

    @OnClick(R.id.btn_sms)
    public void clickShareSms(View view) {
        showInterstitialAd(view, new AdCallback() {
            @Override
            public void onAdDone() {
                Intent intent = IntentUtil.getSmsShareIntent(mListStatuses.get(mPosition).getStatus());
                // If no app can handle the SMS intent, a toast is shown and the generic share
                // intent is started with the same text instead.
                if (IntentUtil.checkIntent(view.getContext(), intent)) {
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext(), "No default app found", Toast.LENGTH_LONG).show();
                    view.getContext().startActivity(IntentUtil.getShareIntent(mListStatuses.get(mPosition).getStatus()));
                }
            }
        });
    }

    @OnClick(R.id.btn_whatsapp)
    public void clickShareWhatsapp(View view) {
        showInterstitialAd(view, new AdCallback() {
            @Override
            public void onAdDone() {
                Intent intent = IntentUtil.getWhatsappShareIntent(mListStatuses.get(mPosition).getStatus());
                // Same fallback as SMS: when WhatsApp cannot take the intent, the generic share
                // intent is used.
                if (IntentUtil.checkIntent(view.getContext(), intent)) {
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext(), "Whatsapp not installed", Toast.LENGTH_LONG).show();
                    view.getContext().startActivity(IntentUtil.getShareIntent(mListStatuses.get(mPosition).getStatus()));
                }
            }
        });
    }

    @OnClick(R.id.btn_share)
    public void clickShare(View view) {
        showInterstitialAd(view, new AdCallback() {
            @Override
            public void onAdDone() {
                view.getContext().startActivity(IntentUtil.getShareIntent(mListStatuses.get(mPosition).getStatus()));
            }
        });
    }

    @OnClick(R.id.btn_copy)
    public void clickCopy(View view) {
        showInterstitialAd(view, new AdCallback() {
            @Override
            public void onAdDone() {
                // The toast is shown before the copy call runs.
                Toast.makeText(view.getContext(), "Copied to Clipboard", Toast.LENGTH_LONG).show();
                IntentUtil.copyMessageToClipboard(view.getContext(), mListStatuses.get(mPosition).getStatus());
            }
        });
    }

    // Shows an interstitial on every third action before running the callback
    private void showInterstitialAd(View view, final AdCallback adCallback) {
        int actionCount = SharedPrefUtil.getInstance(view.getContext()).getActionCount();
        // An ad is shown only when the count minus one is a multiple of Constant.ACTION_COUNT.
        // With a value of N, counts 1, N+1 and 2N+1 get an ad. A count of 0 gives -1 % N, which is
        // -1 for any N above 1, so no ad.
        if ((actionCount - 1) % Constant.ACTION_COUNT == 0) {
            // The progress dialog covers the wait for the ad to load; both the loaded and the
            // failed path close it.
            DialogUtil.showSimpleProgressDialog(view.getContext());
            InterstitialAd interstitialAd = new InterstitialAd(view.getContext());
            AdUtil.showInterstitialAd(interstitialAd, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    DialogUtil.closeProgressDialog();
                    interstitialAd.show();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The action runs only after the shown ad is dismissed.
                    adCallback.onAdDone();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    DialogUtil.closeProgressDialog();
                    // A failed load still runs the action, so the user's click is not lost.
                    adCallback.onAdDone();
                }
            });
        } else {
            adCallback.onAdDone();
        }
        // The counter is written at once, before any ad callback fires, so a second click while an
        // ad is loading already sees the new count.
        SharedPrefUtil.getInstance(view.getContext()).setActionCount(actionCount + 1);
    }
}
