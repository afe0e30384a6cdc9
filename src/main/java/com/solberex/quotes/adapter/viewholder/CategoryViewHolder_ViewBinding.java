/*
 * Binds a CategoryViewHolder's fields to the views in its row and routes clicks on tv_content to
 * clickContent through a debouncing listener. The target's fields are assigned directly, so they
 * must stay non-private and in this package. unbind clears them and detaches the listener.
 */
package com.solberex.quotes.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solberex.quotes.R;

public class CategoryViewHolder_ViewBinding<T extends CategoryViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from it.
     */
    private View contentView;

    @UiThread
    public CategoryViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'clickContent'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickContent(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContent = null;
        target.tvTitle = null;

        contentView.setOnClickListener(null);
        contentView = null;

        this.target = null;
    }
}
