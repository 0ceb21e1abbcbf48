/*
 * Wraps one private SharedPreferences file named mmkv behind a singleton, with string and boolean
 * writes, string reads and key removal.
 */
package com.soldador.zhongxin.business.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldador.zhongxin.App;

/**
 * Key-value store of the app, kept in SharedPreferences.
 */
public class MMKVUtil {
    private static final MMKVUtil INSTANCE = new MMKVUtil();

    public static MMKVUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Looked up on each call rather than cached, so App.getContext must return a usable
        // context whenever any method here runs.
        return App.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public void encode(String key, String value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        prefs().edit().putString(key, value).apply();
    }

    public void encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
