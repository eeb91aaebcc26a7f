/*
 * Static accessors over the default SPUtils store for session and app data: token, phone, user
 * code and channel strings, plus agreement and login booleans. The other key constants come from
 * SpKeys, which the class implements so they can be used unqualified.
 */
package app.util;

import app.config.keys.SpKeys;
import com.blankj.utilcode.util.SPUtils;

public class UserPrefs implements SpKeys {
    public static final String LOGIN_KEY = "KEY_SP_IS_LOGIN";
    public static final String AGREE_KEY = "KEY_SP_IS_AGREE";

    public static String getToken() {
        return SPUtils.getInstance().getString(TOKEN_KEY);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(PHONE_KEY);
    }

    public static String getUserCode() {
        return SPUtils.getInstance().getString(USER_CODE_KEY);
    }

    public static void setToken(String token) {
        SPUtils.getInstance().put(TOKEN_KEY, token);
    }

    public static void setPhone(String phone) {
        SPUtils.getInstance().put(PHONE_KEY, phone);
    }

    public static void setUserCode(String userCode) {
        SPUtils.getInstance().put(USER_CODE_KEY, userCode);
    }

    /**
     * Token, phone and user code are cleared separately, and none of these calls touches the login
     * flag, so logout has to clear each value and call setLoggedIn(false) itself.
     */
    public static void clearToken() {
        SPUtils.getInstance().remove(TOKEN_KEY);
    }

    public static void clearPhone() {
        SPUtils.getInstance().remove(PHONE_KEY);
    }

    public static void clearUserCode() {
        SPUtils.getInstance().remove(USER_CODE_KEY);
    }

    public static String getAppChannel() {
        return SPUtils.getInstance().getString(APP_CHANNEL_KEY);
    }

    public static void setAppChannel(String channel) {
        SPUtils.getInstance().put(APP_CHANNEL_KEY, channel);
    }

    public static boolean isAgreed() {
        // Both booleans read false until they are first written.
        return SPUtils.getInstance().getBoolean(AGREE_KEY, false);
    }

    /**
     * Only ever writes true; no method here resets the agreement.
     */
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
