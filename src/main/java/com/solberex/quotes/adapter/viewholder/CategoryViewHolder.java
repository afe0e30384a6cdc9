/*
 * Shows one row of the category list, which is either a letter header or a category. setData
 * stores the position and list and switches which of the two text views is visible. A click on the
 * content text starts StatusActivity with that category's id and name, read back through the
 * stored position.
 */
package com.solberex.quotes.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solberex.quotes.R;
import com.solberex.quotes.activities.StatusActivity;
import com.solberex.quotes.data.Category;
import com.solberex.quotes.util.AppUtil;

import java.util.List;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    private List<Category> mListCategories;
    private Context mContext;
    /**
     * This is the index in the header-expanded list passed by the adapter, and clickContent
     * depends on it.
     */
    private int mPosition;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setData(int position, List<Category> listCategories) {
        this.mPosition = position;
        this.mListCategories = listCategories;
        if (mListCategories.get(position).isHeader()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            tvTitle.setText(mListCategories.get(position).getName());
        } else {
            tvTitle.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mListCategories.get(position).getName());
            ((GradientDrawable) tvContent.getBackground()).setColor(AppUtil.getColorByPosition(mContext, position));
        }
    }

    public static View getRootView(Context context, @Nullable ViewGroup rootView) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching to the RecyclerView.
        return LayoutInflater.from(context).inflate(R.layout.item_category, rootView, false);
    }

    @OnClick(R.id.tv_content)
    public void clickContent(View view) {
        // Only category rows can reach this, since header rows hide tv_content.
        Intent intent = new Intent(mContext, StatusActivity.class);
        intent.putExtra(StatusActivity.CATEGORY_ID, mListCategories.get(mPosition).getId());
        intent.putExtra(StatusActivity.CATEGORY_NAME, mListCategories.get(mPosition).getName());
        mContext.startActivity(intent);
    }
}
