/*
 * Receives the dialog when its positive or negative button is pressed.
 */
package com.solberex.quotes.callback;

import android.app.Dialog;

public interface DialogCallback {
    void onPositiveButton(Dialog dialog);

    void onNegativeButton(Dialog dialog);
}
