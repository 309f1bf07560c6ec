package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity (the engine is not rebuilt here): it has no GL thread,
 * so work meant for that thread runs on the UI thread.
 */
public class Cocos2dxActivity extends Activity {

    /**
     * Called on the UI thread, this runs the task before returning, while Cocos queues it for its
     * GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
