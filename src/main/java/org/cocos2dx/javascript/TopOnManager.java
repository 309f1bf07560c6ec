/*
 * Drives rewarded video ads for the game activity through the AnyThink (TopOn) SDK. init starts
 * the SDK and creates one TopOnItem for the combined placement, and loadAd, showAd, isRewardReady
 * and GetRestAd then walk the static item list. Each item owns an ATRewardVideoAd whose listener
 * passes playback events to the JavaScript side as script strings through
 * AppActivity.invokeSendMessage. The listener also sends counted events through LRUtil and reloads
 * the ad after it closes. init must run before any other call, since each item's constructor and
 * UI-thread posts use appActivity.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.blankj.utilcode.util.TimeUtils;
import com.ibingniao.bnsmallsdk.small.BnSmallManager;
import com.sdk.lrsdk.LRUtil;
import com.sdk.lrsdk.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TopOnManager {

    /**
     * App id and key passed to ATSDK.init.
     */
    public static final String appid = "YOUR_TOPON_APP_ID";
    public static final String appKey = "YOUR_TOPON_APP_KEY";
    /**
     * The only placement id that init registers as an item.
     */
    public static final String mPlacementId_rewardvideo_all = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_IRONSOURCE = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_CHARTBOOST = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_TAPJOY = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_adcolony = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_facebook = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_applovin = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_admob = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_myoffer = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_startapp = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_nend = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_UNITYAD = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_inmobi = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_flurry = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_mintegral = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_vungle = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_appnext = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_ogury = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_maio = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_mopub = "YOUR_PLACEMENT_ID";
    public static final String mPlacementId_rewardvideo_superawesome = "YOUR_PLACEMENT_ID";

    /**
     * Static list shared by every caller; items are added by AddTopOnItem and never removed.
     */
    private static ArrayList<TopOnItem> topOnItems = new ArrayList<TopOnItem>();
    /**
     * Last argument passed to showAd; nothing shown here reads it.
     */
    public static String cpid;
    /**
     * Set by init and read by every TopOnItem, so it must be set before an item is created or
     * shown.
     */
    public static AppActivity appActivity;

    /**
     * Strings passed to AppActivity.invokeSendMessage; the listener sends the DidOpen, DidClick,
     * DidClose, DidGivien and DidAbandon scripts.
     */
    static String Function_Reward_WillOpen = "reward_willopen";
    static String Function_Reward_DidOpen = "window.ad.adMgr.adShow();";
    static String Function_Reward_DidClick = "window.ad.adMgr.adClick();";
    static String Function_Reward_DidClose = "window.ad.adMgr.adClose();";
    static String Function_Reward_DidGivien = "window.ad.adMgr.adReward();";
    static String Function_Reward_DidAbandon = "window.ad.adMgr.adError();";
    static String Function_Reward_DidLoadFail = "reward_didloadfail";
    static String Function_Reward_DidLoadSuccess = "reward_didloadsuccess";
    private static TopOnManager _instance;

    public static TopOnManager instance() {
        if (_instance == null) {
            _instance = new TopOnManager();
        }
        return _instance;
    }

    public void init(AppActivity activity) {
        appActivity = activity;
        ATSDK.init(appActivity.getApplicationContext(), appid, appKey);
        AddTopOnItem(mPlacementId_rewardvideo_all);
    }

    /**
     * Asks every item to load; an item that already has a ready ad returns early inside load().
     */
    public void loadAd() {
        for (int i = 0; i < topOnItems.size(); i++) {
            TopOnItem item = topOnItems.get(i);
            if (item != null) {
                item.load();
            }
        }
    }

    /**
     * Shows the first ready item's ad and stops; if no item is ready nothing is shown and no
     * script is sent to the game.
     */
    public void showAd(String s) {
        cpid = s;
        for (int i = 0; i < topOnItems.size(); i++) {
            TopOnItem item = topOnItems.get(i);
            if (item.hasRewardedVideo()) {
                item.showReward();
                break;
            }
        }
    }

    /**
     * True as soon as any item has a ready ad.
     */
    public boolean isRewardReady() {
        for (int i = 0; i < topOnItems.size(); i++) {
            TopOnItem item = topOnItems.get(i);
            if (item.hasRewardedVideo()) {
                return true;
            }
        }
        return false;
    }


    /**
     * A timestamp of 0 makes canload() true at once for the new item.
     */
    public void AddTopOnItem(String cpPlaceId) {
        TopOnItem item = new TopOnItem(cpPlaceId);
        item.timestamp = 0;
        topOnItems.add(item);
    }

    /**
     * Counts ready items; with only the item from init it returns 0 or 1.
     */
    public int GetRestAd() {
        int res = 0;
        for (int i = 0; i < topOnItems.size(); i++) {
            TopOnItem item = topOnItems.get(i);
            if (item.hasRewardedVideo()) {
                res += 1;
            }
        }
        return res;
    }

    static class TopOnItem {
        private ATRewardVideoAd atRewardVideoAd;
        private String _cpPlaceId = "";
        private ATRewardVideoListener atRewardVideoListener;
        /**
         * Time in milliseconds of the last load request that did not throw.
         */
        private long timestamp = 0;
        /**
         * Lets the reward script go out once per play, from onRewardedVideoAdPlayEnd or onReward,
         * whichever fires first; reset when playback starts.
         */
        private boolean isCallback = false;

        public TopOnItem(String cpPlaceId) {
            _cpPlaceId = cpPlaceId;
            atRewardVideoAd = new ATRewardVideoAd(appActivity, _cpPlaceId);
            atRewardVideoAd. setUserData("test_userid_001", "");
            atRewardVideoListener = new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    Log.i("topon", "onRewardedVideoAdLoaded" + _cpPlaceId);
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.i("topon", "onRewardedVideoAdFailed" + _cpPlaceId);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    Log.i("topon", "onRewardedVideoAdPlayStart" + _cpPlaceId);
                    // Cleared at each play start so this play can send its own reward script.
                    isCallback = false;
                    AppActivity.invokeSendMessage(Function_Reward_DidOpen);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", atAdInfo.getTopOnAdFormat());
                    map.put("code_id", atAdInfo.getNetworkPlacementId());
                    map.put("platform", "穿山甲");
                    // The extra event 5 and the last_ad_click date are sent only when
                    // isFirstAdClick() is true; event 7 is sent on every play start.
                    if (LRUtil.isFirstAdClick()) {
                        LRUtil.sendLongrui(BnSmallManager.getInstance().getAppId(), BnSmallManager.getInstance().getJunhaiChannel(), 5, map);
                        SharedPreferencesUtil.getInstance().putString("last_ad_click", TimeUtils.date2String(new Date(System.currentTimeMillis()), new SimpleDateFormat("yyyy-MM-dd")));
                    }
                    LRUtil.sendLongrui(BnSmallManager.getInstance().getAppId(), BnSmallManager.getInstance().getJunhaiChannel(), 7, map);
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                    Log.i("topon", "onRewardedVideoAdPlayEnd" + _cpPlaceId);
                    // Sends the same script as onReward below, once a play: whichever comes first.
                    if (!isCallback) {
                        isCallback = true;
                        AppActivity.invokeSendMessage(Function_Reward_DidGivien);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", atAdInfo.getTopOnAdFormat());
                    map.put("code_id", atAdInfo.getNetworkPlacementId());
                    map.put("platform", "穿山甲");
                    // Same pattern for play end: event 6 and last_ad_show only when
                    // isFirstAdShow() is true, event 8 every time.
                    if (LRUtil.isFirstAdShow()) {
                        LRUtil.sendLongrui(BnSmallManager.getInstance().getAppId(), BnSmallManager.getInstance().getJunhaiChannel(), 6, map);
                        SharedPreferencesUtil.getInstance().putString("last_ad_show", TimeUtils.date2String(new Date(System.currentTimeMillis()), new SimpleDateFormat("yyyy-MM-dd")));
                    }
                    LRUtil.sendLongrui(BnSmallManager.getInstance().getAppId(), BnSmallManager.getInstance().getJunhaiChannel(), 8, map);
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    Log.i("topon", "onRewardedVideoAdPlayFailed" + _cpPlaceId);
                    AppActivity.invokeSendMessage(Function_Reward_DidAbandon);
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    Log.i("topon", "onRewardedVideoAdClosed" + _cpPlaceId);
                    AppActivity.invokeSendMessage(Function_Reward_DidClose);
                    // Reloading after close gives the next showAd a ready ad; load() returns early
                    // if one is already ready.
                    load();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    Log.i("topon", "onRewardedVideoAdPlayClicked" + _cpPlaceId);
                    AppActivity.invokeSendMessage(Function_Reward_DidClick);
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    Log.i("topon", "onReward" + _cpPlaceId);
                    if (!isCallback) {
                        isCallback = true;
                        AppActivity.invokeSendMessage(Function_Reward_DidGivien);
                    }
                }
            };
            atRewardVideoAd.setAdListener(atRewardVideoListener);
            this.timestamp = 0;
        }

        public boolean hasRewardedVideo() {
            return atRewardVideoAd.isAdReady();
        }

        /**
         * Allows a load once 60,000 ms have passed since the last one: with timestamp 1,000,000 it
         * is true only after the clock passes 1,060,000.
         */
        public boolean canload() {
            return System.currentTimeMillis() > this.timestamp + 60 * 1000;
        }

        /**
         * show() runs on the UI thread; any Throwable is printed and swallowed, so the caller gets
         * no sign of failure.
         */
        public void showReward() {
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        atRewardVideoAd.show();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Readiness is checked on the caller's thread, then load() is posted to the UI thread;
         * timestamp is updated only if that load call does not throw.
         */
        public void load() {
            if (hasRewardedVideo()) {
                return;
            }
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        atRewardVideoAd.load();
                        timestamp = System.currentTimeMillis();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
