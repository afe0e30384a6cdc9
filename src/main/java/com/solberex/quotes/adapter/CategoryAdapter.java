/*
 * Adapts a list of categories for a RecyclerView, first inserting letter header entries so the
 * list reads as alphabetical sections. Each row is a CategoryViewHolder, which uses the header
 * flag to choose between showing the title and showing the clickable content text.
 */
package com.solberex.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solberex.quotes.adapter.viewholder.CategoryViewHolder;
import com.solberex.quotes.data.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    private Context mContext;
    private List<Category> mListCategories;

    public CategoryAdapter(Context context, List<Category> listCategories) {
        this.mContext = context;
        this.mListCategories = addHeader(listCategories);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(CategoryViewHolder.getRootView(mContext, parent));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.setData(position, mListCategories);
    }

    @Override
    public int getItemCount() {
        return mListCategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a header and 1 a category, though onCreateViewHolder inflates the same
        // layout for both and the holder switches visibility instead.
        return mListCategories.get(position).isHeader() ? 0 : 1;
    }

    // Inserts a header entry before each group of categories sharing the same first letter
    private List<Category> addHeader(List<Category> categories) {
        List<Category> categoriesTemp = new ArrayList<>();
        // Starting from "#" gives the first category a header unless its name begins with '#'.
        // Only neighbours are compared, so the input must already be grouped by first letter. For
        // example, Apple, art, Beach becomes A, Apple, art, B, Beach, because the case-insensitive
        // match keeps art under A.
        String previousName = "#";
        for (int i = 0; i < categories.size(); i++) {
            // Every name must be non-empty, or substring(0, 1) throws.
            if (!categories.get(i).getName().substring(0, 1).equalsIgnoreCase(previousName.substring(0, 1))) {
                Category category = new Category();
                category.setHeader(true);
                category.setName(categories.get(i).getName().substring(0, 1));
                categoriesTemp.add(category);
            }
            previousName = categories.get(i).getName();
            categoriesTemp.add(categories.get(i));
        }
        return categoriesTemp;
    }
}
