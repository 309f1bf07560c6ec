package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's JavaScript bridge: there is no script engine, so each script
 * that would be evaluated is logged, showing what the game's JavaScript receives.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
