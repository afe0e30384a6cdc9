package com.solberex.quotes.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Keeps at most one progress dialog: showing a new one closes the previous one.
 */
public class DialogUtil {
    private static ProgressDialog mProgressDialog;

    public static void showSimpleProgressDialog(Context context) {
        closeProgressDialog();
        mProgressDialog = ProgressDialog.show(context, null, null, true, false);
    }

    public static void closeProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        mProgressDialog = null;
    }
}
