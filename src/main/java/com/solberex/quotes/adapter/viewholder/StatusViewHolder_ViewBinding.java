/*
 * Binds a StatusViewHolder's text view and four buttons to the views in its row by id, and Utils
 * fails if any is missing or of the wrong type. Each button's click goes to the matching handler
 * through DebouncingOnClickListener, which guards against rapid repeated clicks. unbind nulls the
 * target's fields, removes each button's listener and clears the target. A second call to unbind
 * throws.
 */
package com.solberex.quotes.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solberex.quotes.R;

public class StatusViewHolder_ViewBinding<T extends StatusViewHolder> implements Unbinder {
    protected T target;

    /**
     * The four button views are kept only so unbind can detach their listeners; the text view has
     * no listener and is not kept.
     */
    private View smsView;
    private View whatsappView;
    private View shareView;
    private View copyView;

    @UiThread
    public StatusViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Direct assignment means tvContent and the button fields must stay non-private in
        // StatusViewHolder's package.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'clickShareSms'");
        target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", FrameLayout.class);
        smsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareSms(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_whatsapp, "field 'btnWhatsApp' and method 'clickShareWhatsapp'");
        target.btnWhatsApp = Utils.castView(view, R.id.btn_whatsapp, "field 'btnWhatsApp'", FrameLayout.class);
        whatsappView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareWhatsapp(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'clickShare'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", FrameLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'clickCopy'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", FrameLayout.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCopy(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This null check is what makes a repeated unbind throw instead of failing on the already
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContent = null;
        target.btnSms = null;
        target.btnWhatsApp = null;
        target.btnShare = null;
        target.btnCopy = null;

        smsView.setOnClickListener(null);
        smsView = null;
        whatsappView.setOnClickListener(null);
        whatsappView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        copyView.setOnClickListener(null);
        copyView = null;

        // Clearing target last leaves it null, which the next unbind call rejects.
        this.target = null;
    }
}
