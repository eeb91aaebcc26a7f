package app.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Ends or restarts the app's process (used by the crash reporter).
 */
public class AppProcess {

    private AppProcess() {
    }

    public static void exit() {
        AppUtils.exitApp();
    }

    /**
     * Relaunches the app from its launcher activity; with killProcess the current process ends.
     */
    public static void restart(boolean killProcess) {
        AppUtils.relaunchApp(killProcess);
    }
}
