/*
 * Starts the game activity and initialises TopOnManager once the engine is set up. It also sends
 * scripts to the game's JavaScript through the activity stored in TopOnManager.appActivity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's launcher activity: it sets up the ads and hands their events to the game's
 * JavaScript.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The engine's activity setup runs before the ads are initialised.
        super.onCreate(savedInstanceState);
        TopOnManager.instance().init(this);
    }

    /**
     * Evaluates the script in the game's JavaScript, on the engine's GL thread of the running
     * activity.
     */
    public static void invokeSendMessage(final String script) {
        // The script runs later, on the GL thread, not before this method returns.
        TopOnManager.appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
