package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the TopOn ad SDK's reward-video ad (an ad service, not rebuilt here). A load after
 * ATSDK.init makes an ad ready at once; show() plays a ready ad through (play start, a click, the
 * reward, play end, close), after which it is no longer ready.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setUserData(String userId, String customData) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Calls the listener before load() returns, and with no listener set this throws; TopOn's load
     * fetches the ad over the network and reports to the listener later.
     */
    public void load() {
        if (!ATSDK.isInited()) {
            listener.onRewardedVideoAdFailed(new AdError("SDK not initialised"));
            return;
        }
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public void show() {
        ATAdInfo info = new ATAdInfo("RewardedVideo", placementId);
        if (!ready) {
            listener.onRewardedVideoAdPlayFailed(new AdError("No ad ready"), info);
            return;
        }
        ready = false;
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayClicked(info);
        listener.onReward(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
