/*
 * Starts the app from its manifest and checks how TopOnManager handles ads. The checks read the
 * scripts sent to the game, the event codes logged under LRUtil, and the dates saved in the app's
 * preference file. Before each test, the static placement list is emptied and AppActivity is
 * started, which runs TopOnManager's init. The helpers read Robolectric's captured log by tag.
 * longruiCodes also clears that log, so each call sees only the events since the previous one.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.sdk.lrsdk.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app as Robolectric starts it from the manifest: AdInitApplication, then AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private static final Pattern CODE = Pattern.compile(" code=(\\d+) ");
    private AppActivity activity;

    @Before
    public void startApp() throws Exception {
        // The placements are static and outlive an app's run: each test starts with none.
        Field placements = TopOnManager.class.getDeclaredField("topOnItems");
        placements.setAccessible(true);
        ((List<?>) placements.get(null)).clear();
        // setup() takes the activity through create, start and resume, so AppActivity.onCreate has
        // already run.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> scripts() {
        // The checks read these log entries as the scripts sent to the game.
        return messages("Cocos2dxJsBridge");
    }

    private static List<Integer> longruiCodes() {
        List<Integer> codes = new ArrayList<Integer>();
        for (String message : messages("LRUtil")) {
            Matcher matcher = CODE.matcher(message);
            // Every LRUtil message must carry a code; a message without one fails the test.
            assertTrue(message, matcher.find());
            codes.add(Integer.parseInt(matcher.group(1)));
        }
        // Clearing the log here means the next call sees only events logged after this one.
        ShadowLog.clear();
        return codes;
    }

    private static SharedPreferences longruiPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        // SharedPreferencesUtil writes to this file, the package name followed by "_preference",
        // as the first test checks.
        return app.getSharedPreferences(app.getPackageName() + "_preference", 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Test
    public void startInitialisesTheSdksAndTheLongruiPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AdInitApplication);
        assertSame(app, Utils.getApp());
        // A value written through the utility must show up in that file.
        SharedPreferencesUtil.getInstance().putString("probe", "stored");
        assertEquals("stored", longruiPreferences().getString("probe", null));
    }

    @Test
    public void launcherActivitySetsUpOnePlacementWithNoAdYet() {
        // The activity that was started is the one invokeSendMessage will use.
        assertSame(activity, TopOnManager.appActivity);
        assertFalse(TopOnManager.instance().isRewardReady());
        // No load has run yet, so no ad is available.
        assertEquals(0, TopOnManager.instance().GetRestAd());
    }

    @Test
    public void loadAdMakesThePlacementReady() {
        TopOnManager.instance().loadAd();
        assertTrue(TopOnManager.instance().isRewardReady());
        assertEquals(1, TopOnManager.instance().GetRestAd());
    }

    @Test
    public void showAdSendsTheAdEventsToTheGameAndLoadsTheNextAd() {
        TopOnManager.instance().loadAd();
        TopOnManager.instance().showAd("cp-1");
        // cpid is set even though no ad is ready.
        assertEquals("cp-1", TopOnManager.cpid);
        assertEquals(Arrays.asList("window.ad.adMgr.adShow();", "window.ad.adMgr.adClick();",
                "window.ad.adMgr.adReward();", "window.ad.adMgr.adClose();"), scripts());
        // The close started the next load.
        assertEquals(1, TopOnManager.instance().GetRestAd());
    }

    @Test
    public void showAdWithNoAdReadySendsNothing() {
        TopOnManager.instance().showAd("cp-2");
        assertEquals("cp-2", TopOnManager.cpid);
        // With no ad loaded, nothing is sent to the game and no codes are logged.
        assertEquals(Collections.emptyList(), scripts());
        assertEquals(Collections.emptyList(), longruiCodes());
    }

    @Test
    public void longruiGetsCodesFiveAndSixOnlyOnTheDaysFirstAd() {
        TopOnManager.instance().loadAd();
        TopOnManager.instance().showAd("cp-1");
        // The messages are read before longruiCodes clears the log.
        List<String> events = messages("LRUtil");
        // The first ad of the day logs 5 and 6 as well as 7 and 8.
        assertEquals(Arrays.asList(5, 7, 6, 8), longruiCodes());
        assertTrue(events.get(0), events.get(0).contains("appId=YOUR_BN_APP_ID channel=YOUR_JUNHAI_CHANNEL"));
        assertTrue(events.get(0), events.get(0).contains("type=RewardedVideo"));
        assertTrue(events.get(0), events.get(0).contains("code_id=YOUR_PLACEMENT_ID"));
        assertTrue(events.get(0), events.get(0).contains("platform=穿山甲"));
        // Both dates are saved as yyyy-MM-dd; they decide whether codes 5 and 6 are logged.
        assertEquals(today(), longruiPreferences().getString("last_ad_click", null));
        assertEquals(today(), longruiPreferences().getString("last_ad_show", null));

        // No loadAd call is needed, because the close of the previous ad started the next load.
        // The same day, only 7 and 8 are logged.
        TopOnManager.instance().showAd("cp-1");
        assertEquals(Arrays.asList(7, 8), longruiCodes());
    }

    @Test
    public void longruiGetsCodesFiveAndSixAgainOnAnotherDay() {
        // Stored dates from an earlier day bring codes 5 and 6 back.
        longruiPreferences().edit().putString("last_ad_click", "2000-01-01").putString("last_ad_show", "2000-01-01").commit();
        TopOnManager.instance().loadAd();
        TopOnManager.instance().showAd("cp-1");
        assertEquals(Arrays.asList(5, 7, 6, 8), longruiCodes());
    }
}
