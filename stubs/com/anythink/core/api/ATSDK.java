package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in for the TopOn ad SDK's entry point (an ad service, not rebuilt here): it only records
 * that the SDK was started, with which app id and key.
 */
public class ATSDK {
    private static String appId;
    private static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static boolean isInited() {
        return appId != null && appKey != null;
    }
}
