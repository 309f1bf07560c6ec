/*
 * Reads and writes values in SharedPreferences files opened in private mode by name.
 */
package com.dorvalor.plugin.cache.util;

import android.content.Context;

/**
 * Reads and writes values in the SharedPreferences file of the given name.
 */
public class StatPrefs {

    public static int getInt(Context context, String name, String key) {
        // A missing key reads as 0.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putString(Context context, String name, String key, String value) {
        // apply writes to disk asynchronously; the in-memory value changes at once.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
