package app.util;

import app.config.keys.SpKeys;
import f.c.a.c.w0;

/**
 * Static accessors over one preference store; the key strings are fixed here, so renaming one
 * loses values already saved under it.
 */
public class UserPrefs implements SpKeys {
    public static final String LOGIN_KEY = "KEY_SP_IS_LOGIN";
    public static final String AGREE_KEY = "KEY_SP_IS_AGREE";

    public static String getToken() {
        return w0.i().q("KEY_SP_TOKEN");
    }

    public static String getPhone() {
        return w0.i().q("KEY_SP_PHONE");
    }

    public static String getUserCode() {
        return w0.i().q("KEY_USER_CODE");
    }

    public static void setToken(String token) {
        w0.i().B("KEY_SP_TOKEN", token);
    }

    public static void setPhone(String phone) {
        w0.i().B("KEY_SP_PHONE", phone);
    }

    public static void setUserCode(String userCode) {
        w0.i().B("KEY_USER_CODE", userCode);
    }

    public static void clearToken() {
        w0.i().H("KEY_SP_TOKEN");
    }

    public static void clearPhone() {
        w0.i().H("KEY_SP_PHONE");
    }

    public static void clearUserCode() {
        w0.i().H("KEY_USER_CODE");
    }

    public static String getAppChannel() {
        return w0.i().q("KEY_SP_APP_CHANNEL");
    }

    public static void setAppChannel(String channel) {
        w0.i().B("KEY_SP_APP_CHANNEL", channel);
    }

    /**
     * Both flags read false until written; agreement can only be set to true, never cleared
     * through this class.
     */
    public static boolean isAgreed() {
        return w0.i().f(AGREE_KEY, false);
    }

    public static void setAgreed() {
        w0.i().F(AGREE_KEY, true);
    }

    public static boolean isLoggedIn() {
        return w0.i().f(LOGIN_KEY, false);
    }

    public static void setLoggedIn(boolean isLogin) {
        w0.i().F(LOGIN_KEY, isLogin);
    }
}
