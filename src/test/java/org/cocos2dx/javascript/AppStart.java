/*
 * Starts the app and loads an ad, then shows two ads while printing the log to standard output.
 * AppJobsTest expects the first ad's close to load the second.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app from its manifest and does what the game's JavaScript does with the ads.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Robolectric's log output, including the scripts and codes, goes to standard output.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        TopOnManager.instance().loadAd();
        System.out.println("isRewardReady: " + TopOnManager.instance().isRewardReady());
        System.out.println("GetRestAd: " + TopOnManager.instance().GetRestAd());
        TopOnManager.instance().showAd("level_1");
        TopOnManager.instance().showAd("level_2");
    }
}
