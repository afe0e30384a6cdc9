/*
 * Butter Knife view binding for StatusActivity. The constructor finds the status list, toolbar and
 * ad container in the source view and writes them into the activity's fields. unbind nulls those
 * fields and its own target, so calling it a second time throws.
 */
package com.solberex.quotes.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solberex.quotes.R;

public class StatusActivity_ViewBinding<T extends StatusActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StatusActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type; a layout change can therefore fail at bind time.
        target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'mLayoutAd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvStatus = null;
        target.toolbar = null;
        target.mLayoutAd = null;

        // Clearing target is what makes a repeated unbind hit the check above.
        this.target = null;
    }
}
