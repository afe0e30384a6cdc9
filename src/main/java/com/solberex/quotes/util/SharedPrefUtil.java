/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with typed get and
 * put helpers and named accessors for the rate-app flag and an action counter. Every call fetches
 * the preferences by name again from the stored Context. Each put opens an editor, writes one key
 * and commits synchronously. Getters return a fixed default when a key is absent: 0 for numbers,
 * an empty string, false, or true for the DefaultTrue variant.
 */
package com.solberex.quotes.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtil {
    public static final String PRE_RATE_APP = "PRE_RATE_APP";
    public static final String PRE_ACTION_COUNT = "PRE_ACTION_COUNT";

    private static final String SHARED_PREFERENCES = "SHARED_PREFERENCES";
    /**
     * Created on the first getInstance call; later calls ignore their Context argument.
     */
    private static SharedPrefUtil instance = null;
    private Context context;

    /**
     * The Context from the first call is kept for the life of the process and used by every later
     * read and write.
     */
    public static SharedPrefUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefUtil();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Reads false until setRateStatus(true) has been stored, because getBooleanValue defaults to
     * false.
     */
    public boolean getRateStatus() {
        return getBooleanValue(PRE_RATE_APP);
    }

    public void setRateStatus(boolean status) {
        putBooleanValue(PRE_RATE_APP, status);
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public int getActionCount() {
        return getIntValue(PRE_ACTION_COUNT);
    }

    public void setActionCount(int actionCount) {
        putIntValue(PRE_ACTION_COUNT, actionCount);
    }

    /**
     * Method to clear all the app data
     */
    public void clearAllData() {
        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();

        // clear followed by commit removes every key in this file, including the rate flag and the
        // action count, and writes the change before returning.
        editor.clear();
        editor.commit();
    }

    // ------------- simple get/.. method ------------------

    public void putLongValue(String key, long value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putLong(key, value);
        // commit writes synchronously and returns a success flag, which is ignored here; each put
        // blocks the calling thread until the write ends.
        editor.commit();
    }

    /**
     * Reading a key with a getter of a different type than the one it was stored with throws
     * ClassCastException.
     */
    public long getLongValue(String key) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getLong(key, 0);
    }

    public void putIntValue(String key, int value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getIntValue(String key) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public void putStringValue(String key, String value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getStringValue(String key) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // An absent key reads as an empty string; the two-argument overload takes a different
        // default.
        return pref.getString(key, "");
    }

    public String getStringValue(String key, String def) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getString(key, def);
    }

    /**
     * Takes a boxed Boolean, which is unboxed for putBoolean, so a null value throws
     * NullPointerException.
     */
    public void putBooleanValue(String key, Boolean value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBooleanValue(String key) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * Uses the same keys as getBooleanValue, but an absent key reads as true, so a flag can
     * default to on.
     */
    public boolean getBooleanValueDefaultTrue(String key) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getBoolean(key, true);
    }

    public void putFloatValue(String key, float value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloatValue(String key) {
        SharedPreferences pref;
        pref = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getFloat(key, 0);
    }
}
