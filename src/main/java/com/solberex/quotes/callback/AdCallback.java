/*
 * Single-method callback interface whose onAdDone takes no arguments and returns nothing.
 */
package com.solberex.quotes.callback;

public interface AdCallback {
    void onAdDone();
}
