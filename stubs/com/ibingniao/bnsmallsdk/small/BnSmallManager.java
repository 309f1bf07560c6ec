package com.ibingniao.bnsmallsdk.small;

/**
 * Stand-in for the Bingniao SDK's manager: holds the app id and channel that BnQdSDK read at start.
 */
public class BnSmallManager {
    private static final BnSmallManager INSTANCE = new BnSmallManager();
    private String appId = "";
    private String junhaiChannel = "";

    public static BnSmallManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(String appId, String junhaiChannel) {
        this.appId = appId;
        this.junhaiChannel = junhaiChannel;
    }

    public String getAppId() {
        return appId;
    }

    public String getJunhaiChannel() {
        return junhaiChannel;
    }
}
