/*
 * Adapts a list of status texts for a RecyclerView, inflating one StatusViewHolder per row.
 */
package com.solberex.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solberex.quotes.adapter.viewholder.StatusViewHolder;
import com.solberex.quotes.data.Status;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusViewHolder> {

    private Context mContext;
    private List<Status> mListStatuses;

    public StatusAdapter(Context context, List<Status> listStatuses) {
        this.mContext = context;
        this.mListStatuses = listStatuses;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(StatusViewHolder.getRootView(mContext, parent));
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        // The holder gets the whole list plus the position, not a single item, so its button
        // handlers can look the status up again when they run.
        holder.setData(position, mListStatuses);
    }

    @Override
    public int getItemCount() {
        return mListStatuses.size();
    }
}
