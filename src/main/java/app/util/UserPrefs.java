package app.util;

import app.config.keys.SpKeys;
import com.blankj.utilcode.util.SPUtils;

/**
 * Static accessors over one preference store; the key strings are fixed here, so renaming one
 * loses values already saved under it.
 */
public class UserPrefs implements SpKeys {
    public static final String LOGIN_KEY = "KEY_SP_IS_LOGIN";
    public static final String AGREE_KEY = "KEY_SP_IS_AGREE";

    public static String getToken() {
        return SPUtils.getInstance().getString("KEY_SP_TOKEN");
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString("KEY_SP_PHONE");
    }

    public static String getUserCode() {
        return SPUtils.getInstance().getString("KEY_USER_CODE");
    }

    public static void setToken(String token) {
        SPUtils.getInstance().put("KEY_SP_TOKEN", token);
    }

    public static void setPhone(String phone) {
        SPUtils.getInstance().put("KEY_SP_PHONE", phone);
    }

    public static void setUserCode(String userCode) {
        SPUtils.getInstance().put("KEY_USER_CODE", userCode);
    }

    public static void clearToken() {
        SPUtils.getInstance().remove("KEY_SP_TOKEN");
    }

    public static void clearPhone() {
        SPUtils.getInstance().remove("KEY_SP_PHONE");
    }

    public static void clearUserCode() {
        SPUtils.getInstance().remove("KEY_USER_CODE");
    }

    public static String getAppChannel() {
        return SPUtils.getInstance().getString("KEY_SP_APP_CHANNEL");
    }

    public static void setAppChannel(String channel) {
        SPUtils.getInstance().put("KEY_SP_APP_CHANNEL", channel);
    }

    /**
     * Both flags read false until written; agreement can only be set to true, never cleared
     * through this class.
     */
    public static boolean isAgreed() {
        return SPUtils.getInstance().getBoolean(AGREE_KEY, false);
    }

    public static void setAgreed() {
        SPUtils.getInstance().put(AGREE_KEY, true);
    }

    public static boolean isLoggedIn() {
        return SPUtils.getInstance().getBoolean(LOGIN_KEY, false);
    }

    public static void setLoggedIn(boolean isLogin) {
        SPUtils.getInstance().put(LOGIN_KEY, isLogin);
    }
}
