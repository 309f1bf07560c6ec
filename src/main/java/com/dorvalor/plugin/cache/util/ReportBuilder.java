/*
 * Turns a request into the JSON contents string that ReportSender.send later extends.
 */
package com.dorvalor.plugin.cache.util;

import com.dorvalor.plugin.request.ReportRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a report's contents from the request: its package name and app key, its type and the
 * device's name.
 */
public class ReportBuilder {

    public static String build(ReportRequest request) {
        // "com.example.host:app-key" splits into the package and the key. Any parts after a second
        // colon are ignored. A key without a colon has only one part, so reading parts[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = request.getStatKey().split(":");
        JSONObject contents = new JSONObject();
        try {
            contents.put("package_name", parts[0]);
            contents.put("app_key", parts[1]);
            contents.put("request_type", request.getRequestType());
            contents.put("device_name", DeviceInfo.getDeviceName());
        } catch (JSONException e) {
            // The checked exception is wrapped so that callers do not have to declare it.
            throw new IllegalStateException(e);
        }
        return contents.toString();
    }
}
