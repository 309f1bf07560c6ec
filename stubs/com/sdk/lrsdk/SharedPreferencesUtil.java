package com.sdk.lrsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Replacement for the Longrui SDK's preferences helper: one SharedPreferences file, named at init.
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void init(Context context, String name, int mode) {
        instance = new SharedPreferencesUtil(context.getSharedPreferences(name, mode));
    }

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
