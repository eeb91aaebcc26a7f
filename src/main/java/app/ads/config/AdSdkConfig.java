/*
 * Static constants for the ad SDK build: debug flag, flavor, build type, version name and major
 * version, and package names.
 */
package app.ads.config;

import adsdk.annotation.Keep;

/**
 * Description：广告SDK配置
 */
@Keep
public final class AdSdkConfig {

    public static final boolean debugEnabled = false;

    public static final String flavor = "";

    public static final String buildType = "release";

    public static final String sdkVersionName = "1.0.2";

    public static final int sdkMajorVersion = 3;

    /**
     * Both package constants join the same two literals at compile time, so their values are
     * equal.
     */
    public static final String sdkPackage = "com.mob.adsdk." + "so";

    @Deprecated
    public static final String legacySdkPackage = "com.mob.adsdk." + "so";

}
