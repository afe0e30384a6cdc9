/*
 * Builds the rate-app dialog: a titleless window with a transparent background, inflated from the
 * rate layout, with a smile rating preset and two buttons that forward clicks to a DialogCallback.
 * getDialog delegates to create, which builds a fresh Dialog on each call and stores it in the
 * static mDialog, replacing any earlier one. The caller gets the dialog back and must show and
 * dismiss it itself, since the button listeners only notify the callback.
 */
package com.solberex.quotes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hsalf.smilerating.SmileRating;
import com.solberex.quotes.R;
import com.solberex.quotes.callback.DialogCallback;

public class RateDialog {
    /**
     * Most recently created dialog, replaced on every create call; being static, it holds the last
     * dialog and its Context until the next call.
     */
    static Dialog mDialog;

    public static Dialog getDialog(Context context, DialogCallback dialogCallback) {
        return create(context, dialogCallback);
    }

    private static Dialog create(Context context, final DialogCallback dialogListener) {
        mDialog = new Dialog(context, R.style.RatingDialog);
        // The listeners capture this local final copy rather than the static field, so each button
        // reports its own dialog even after a later call replaces mDialog.
        final Dialog dialog = mDialog;
        // requestWindowFeature must be called before setContentView, or the platform throws once
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.dialog_rate);

        TextView btnRate = mDialog.findViewById(R.id.btn_rate);
        TextView btnLater = mDialog.findViewById(R.id.btn_later);
        SmileRating smileRating = mDialog.findViewById(R.id.smile_rating);
        // Preselects the smile at index 4 each time the dialog is built; no listener here reads
        // the rating back.
        smileRating.setSelectedSmile(4);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null; clicks then do nothing and the dialog stays open.
                if (dialogListener != null) {
                    dialogListener.onPositiveButton(dialog);
                }
            }
        });
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.onNegativeButton(dialog);
                }
            }
        });
        return mDialog;
    }

}
