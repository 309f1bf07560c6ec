package com.sdk.lrsdk;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Replacement for the Longrui SDK's reporting helper. Longrui's server can't be had, so each event
 * is logged with every value it was given. The first ad click or show of a day is the one whose
 * "last_ad_click" or "last_ad_show" preference does not hold today's date as yyyy-MM-dd.
 */
public class LRUtil {
    public static final String TAG = "LRUtil";
    private static Context context;

    public static void init(Context context) {
        LRUtil.context = context;
    }

    public static boolean isFirstAdClick() {
        return !today().equals(SharedPreferencesUtil.getInstance().getString("last_ad_click", ""));
    }

    public static boolean isFirstAdShow() {
        return !today().equals(SharedPreferencesUtil.getInstance().getString("last_ad_show", ""));
    }

    public static void sendLongrui(String appId, String channel, int code, HashMap<String, Object> map) {
        Log.i(TAG, "package=" + context.getPackageName() + " appId=" + appId + " channel=" + channel
                + " code=" + code + " " + map);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
