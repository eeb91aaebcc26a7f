package com.ralsatra.beidian;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.qy.core.common.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.ads.AdManager;
import app.ads.SdkConfig;
import app.config.AppInstance;
import app.util.UserPrefs;
import app.core.AppBuildConfig;
import app.core.CrashReporter;
import f.c.a.c.d1;
import f.c.a.c.i0;
import f.c.a.c.j1;
import f.c.a.c.n0;
import app.channel.apk.h_2;

public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * Umeng is set up first, then the channel is resolved, and only then does the base class run
     * its own third-party setup.
     */
    @Override
    public void initThirdParty() {
        initUmeng();
        initChannel();
        super.initThirdParty();
    }

    @Override
    public void initApplication() {
        super.initApplication();
        // This is set only after super.initApplication() returns, so getInstance() gives null
        // before this point.
        instance = this;
        CrashReporter.getInstance().init(this);
        j1.b(this);
        i0.y().P(AppBuildConfig.debugMode);
        if (AppBuildConfig.debugMode) {
            f.a.a.a.c.a.q();
            f.a.a.a.c.a.p();
        }
        f.a.a.a.c.a.j(this);
        AppInstance.getInstance().setApplication(this);
        initSdk();
    }

    /**
     * 渠道包
     */
    private void initChannel() {
        if (d1.g(UserPrefs.getAppChannel())) {
            String channel = h_2.c(getApplicationContext());
            // If n0.m rejects the value read from the package, "beidian" is stored instead, so
            // this branch always writes a channel.
            if (n0.m(channel)) {
                channel = "beidian";
            }
            UserPrefs.setAppChannel(channel);
        }
    }

    /**
     * 友盟
     */
    private void initUmeng() {
        UMConfigure.setLogEnabled(AppBuildConfig.debugMode);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.ralsatra.shwb.FileProvider");
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs after the base context is attached, because MultiDex needs it to find the
        // secondary dex files.
        MultiDex.install(this);
    }


    private void initSdk() {
        AdManager.getInstance().init(getApplicationContext(), new SdkConfig.Builder()
                .withAppId("YOUR_SDK_APP_ID")
                .withMultiProcess(false)
                .withDebug(AppBuildConfig.debugMode) //是否开启调试模式
                .build(), null);
    }
}
