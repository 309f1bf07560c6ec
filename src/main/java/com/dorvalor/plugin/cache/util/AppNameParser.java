/*
 * Extracts the package_name field from a record's data. Any failure gives an empty string rather
 * than null.
 */
package com.dorvalor.plugin.cache.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the app's package name out of a record's data.
 */
public class AppNameParser {

    /**
     * The data is JSON object text naming the package under "package_name"; anything else gives "".
     */
    public static String getPackageName(String data) {
        if (data == null) {
            return "";
        }
        try {
            // optString returns "" when the field is missing. Text that is not a JSON object, such
            // as "not json", throws and ends in the catch.
            return new JSONObject(data).optString("package_name", "");
        } catch (JSONException e) {
            return "";
        }
    }
}
