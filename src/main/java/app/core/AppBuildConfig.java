/*
 * Static build constants for the app: debug flag, application id, build type, version code and
 * name, and keys for third-party services.
 */
package app.core;

public final class AppBuildConfig {

    /**
     * A method call is not a constant expression, so debugMode is set when the class initializes
     * rather than inlined, and it parses to true.
     */
    public static final boolean debugMode = Boolean.parseBoolean("true");

    public static final String applicationId = "com.ralsatra.beidian";

    public static final String buildType = "release";

    public static final int versionCode = 12;

    public static final String versionName = "1.1.2";

    public static final String thirdPartyAppKey = "YOUR_APP_KEY";

    public static final String thirdPartySecret = "YOUR_APP_SECRET";

    public static final String analyticsAppId = "YOUR_ANALYTICS_APP_KEY";

    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";


}
