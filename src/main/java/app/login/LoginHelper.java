/*
 * Static login-state transitions. loginSuccess stores the token, phone and user code in UserPrefs,
 * sets the logged-in flag, then opens the main screen. logout clears those values and the flag,
 * wipes internal files and internal and external caches, and opens the splash video screen.
 */
package app.login;

import app.util.UserPrefs;
import app.route.RoutePaths;

import com.alibaba.android.arouter.launcher.ARouter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CleanUtils;

/**
 * 登录领域辅助类
 */

public class LoginHelper {

    /**
     * 登录成功，保存相应登录信息
     */
    public static void loginSuccess(String token, String phone, String userCode) {
        LogUtils.e("token", "LoginHelper loginSuccess");
        UserPrefs.setToken(token);
        UserPrefs.setPhone(phone);
        UserPrefs.setUserCode(userCode);
        UserPrefs.setLoggedIn(true);

        // The token is also handed to the main screen as the KEY_DATA string extra.
        ARouter.getInstance().build(RoutePaths.AppRoutes.MAIN_PATH).withString("KEY_DATA", token).navigation();
    }

    /**
     * 退出登录
     */
    public static void logout() {
        UserPrefs.clearToken();
        UserPrefs.clearPhone();
        UserPrefs.clearUserCode();
        UserPrefs.setLoggedIn(false);
        CleanUtils.cleanInternalFiles();
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
        //跳转到splash页面
        ARouter.getInstance().build(RoutePaths.AppRoutes.SPLASH_VIDEO_PATH).navigation();
    }

}
