/*
 * Holds fixed build flags and web endpoints as constants shared by the rest of the app.
 */
package app.config;

public final class AppConfig {
    public static final String PACKAGE_NAME = "com.qy.core";
    public static final boolean DEBUG_MODE = false;
    public static final String BUILD_TYPE = "release";
    /**
     * Read once when the class initializes; falls back to the literal when app.api.base is unset,
     * and later property changes are ignored.
     */
    public static final String API_BASE_URL = System.getProperty("app.api.base", "https://gateway.api.example/");
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SHOP_URL = "https://h5.shop.example/beidian/#/pages/shop/index";
    public static final String SHOP_APP_URL = "https://h5.shop.example/beidian-app/#/?num=1";
}
