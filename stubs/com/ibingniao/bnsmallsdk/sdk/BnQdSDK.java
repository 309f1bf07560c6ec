package com.ibingniao.bnsmallsdk.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ibingniao.bnsmallsdk.small.BnSmallManager;

/**
 * Stand-in for the Bingniao game-publishing SDK (sign-in, pay, ads; not rebuilt here). At the
 * application's start it only reads the app id and channel from the manifest's meta-data
 * (BN_APP_ID, BN_JUNHAI_CHANNEL) into BnSmallManager.
 */
public class BnQdSDK {
    private static final BnQdSDK INSTANCE = new BnQdSDK();

    public static BnQdSDK getInstance() {
        return INSTANCE;
    }

    public void applicationCreate(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData == null ? new Bundle() : info.metaData;
            BnSmallManager.getInstance().setConfig(metaData.getString("BN_APP_ID", ""),
                    metaData.getString("BN_JUNHAI_CHANNEL", ""));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
