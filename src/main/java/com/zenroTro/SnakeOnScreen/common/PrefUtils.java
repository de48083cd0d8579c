/*
 * Wraps one private SharedPreferences file, "MyPrefs", in a lazily created process-wide instance
 * that stores integer settings. Callers supply both the key and the default, and every getter
 * returns that default when the key has never been written. Every setter commits with apply, so
 * the change is visible to later reads in this process at once and is written to disk in the
 * background.
 */
package com.zenroTro.SnakeOnScreen.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    private static PrefUtils _instance = null;

    SharedPreferences prefs;

    private PrefUtils(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context builds the instance and later contexts are ignored;
     * ServiceRunning passes the application context, which lives as long as the process.
     */
    public static PrefUtils getInstance(Context context) {
        if (_instance == null) {
            _instance = new PrefUtils(context);
        }

        return _instance;
    }

    public static final String PREF_NAME = "MyPrefs";

    /**
     * Each setter and getter pair does the same thing, so the key and not the method name decides
     * which entry is read or written; for example, ServiceRunning reads "Sound" and "Icon".
     */
    public void setSound(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getSound(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setShowIcon(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getShowIcon(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setCustomTime(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getCustomTime(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setImmidiately(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getImmidiately(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void set10s(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int get10s(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setCheck(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getCheck(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
