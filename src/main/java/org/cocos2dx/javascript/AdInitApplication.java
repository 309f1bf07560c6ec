package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.ibingniao.bnsmallsdk.sdk.BnQdSDK;
import com.sdk.lrsdk.LRUtil;
import com.sdk.lrsdk.SharedPreferencesUtil;

public class AdInitApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before anything else loads, so that classes can be found in secondary dex
        // files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化BnQdSDK
        BnQdSDK.getInstance().applicationCreate(this);
        //工具类初始化
        Utils.init(this);
        //长睿sp初始化
        SharedPreferencesUtil.init(getApplicationContext(), getPackageName() + "_preference", MODE_PRIVATE);
        //初始化长睿
        LRUtil.init(getApplicationContext());
    }
}
