/*
 * Application subclass that sets up the app's libraries at process start through two hooks
 * inherited from BaseApplication. initApplication runs the base setup first, then stores the
 * singleton and starts crash reporting, the blankj utilities and their logging, ARouter and the ad
 * SDK. initThirdParty configures Umeng analytics and WeChat sharing, records the install channel
 * once, and then hands over to the base class. AppBuildConfig.debugMode turns on debug output for
 * LogUtils, ARouter, Umeng and the ad SDK together.
 */
package com.ralsatra.beidian;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import app.channel.apk.ChannelReader;

public class MyApplication extends BaseApplication {

    /**
     * Assigned only in initApplication, so getInstance returns null until that hook has run.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }


    @Override
    public void initThirdParty() {
        // Umeng is configured before the channel is read, and both come before the base class's
        // own third-party setup.
        initUmeng();
        initChannel();
        super.initThirdParty();
    }

    @Override
    public void initApplication() {
        super.initApplication();
        instance = this;
        CrashReporter.getInstance().init(this);
        Utils.init(this);
        LogUtils.getConfig().setLogSwitch(AppBuildConfig.debugMode);
        if (AppBuildConfig.debugMode) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter's log and debug switches are turned on before init so that they apply to it.
        ARouter.init(this);
        AppInstance.getInstance().setApplication(this);
        initSdk();
    }

    /**
     * 渠道包
     */
    private void initChannel() {
        // Runs only while no channel is stored, so the first value saved is kept on later
        // launches.
        if (StringUtils.isEmpty(UserPrefs.getAppChannel())) {
            String channel = ChannelReader.getChannel(getApplicationContext());
            // If ObjectUtils.isEmpty rejects the value read from the package, "beidian" is stored instead, so
            // this branch always writes a channel.
            if (ObjectUtils.isEmpty(channel)) {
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
        // MultiDex is installed right after the base context is attached, before any later setup
        // needs classes from secondary dex files.
        MultiDex.install(this);
    }


    private void initSdk() {
        // The ad SDK is set up for a single process, and its debug flag follows
        // AppBuildConfig.debugMode.
        AdManager.getInstance().init(getApplicationContext(), new SdkConfig.Builder()
                .withAppId("YOUR_SDK_APP_ID")
                .withMultiProcess(false)
                .withDebug(AppBuildConfig.debugMode) //是否开启调试模式
                .build(), null);
    }
}
