/*
 * Reads category and status lists from JSON assets with Gson and keeps them in static fields, so
 * each file is parsed once per process and every caller shares the same list objects.
 * getListStatusesByCategory filters the cached statuses, and getColorByPosition cycles through a
 * color array resource loaded once. A caller that sorts or changes a returned list changes it for
 * all later callers.
 */
package com.solberex.quotes.util;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solberex.quotes.R;
import com.solberex.quotes.data.Category;
import com.solberex.quotes.data.Status;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class AppUtil {
    /**
     * Caches filled on the first successful load; null means not loaded yet, or that the last
     * attempt failed.
     */
    public static List<Category> mListCategories;
    public static List<Status> mListStatuses;
    public static TypedArray mTypedArray;

    public static List<Category> getListCategories(Context context) {
        if (mListCategories != null)
            return mListCategories;
        // try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStream is = context.getAssets().open("category.json")) {
            String myData = IOUtils.toString(is, "UTF-8");
            Type listType = new TypeToken<List<Category>>() {
            }.getType();
            mListCategories = new Gson().fromJson(myData, listType);
            return mListCategories;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<Status> getListStatuses(Context context) {
        if (mListStatuses != null)
            return mListStatuses;
        try (InputStream is = context.getAssets().open("status.json")) {
            String myData = IOUtils.toString(is, "UTF-8");
            Type listType = new TypeToken<List<Status>>() {
            }.getType();
            mListStatuses = new Gson().fromJson(myData, listType);
            return mListStatuses;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a new list of the statuses whose category id equals categoryId, in asset order. It
     * is empty if none match and null if the statuses could not be loaded.
     */
    public static List<Status> getListStatusesByCategory(Context context, int categoryId) {
        List<Status> listAllStatuses = getListStatuses(context);
        if (listAllStatuses == null)
            return null;
        List<Status> listStatuses = new ArrayList<>();
        for (Status status : listAllStatuses) {
            if (status.getCategoryId() == categoryId) {
                listStatuses.add(status);
            }
        }
        return listStatuses;
    }

    public static int getColorByPosition(Context context, int position) {
        // Obtained once and kept for the process rather than recycled, so later calls reuse it.
        if (mTypedArray == null)
            mTypedArray = context.getResources().obtainTypedArray(R.array.list_colors);
        // Wraps the position around the array length: with 5 colors, position 7 reads index 2. A
        // default of 0 is returned if that entry holds no value.
        return mTypedArray.getColor(position % mTypedArray.length(), 0);
    }
}
