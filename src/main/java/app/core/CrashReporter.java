/*
 * Installs itself as the process-wide default uncaught exception handler, keeping the previous
 * handler. A non-null throwable shows a short toast and then either exits or restarts through
 * AppProcess. Only a null throwable reaches the saved handler. The single instance is created the
 * first time getInstance initializes the holder class.
 */
package app.core;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;

import app.util.AppProcess;

/**
 * @Description 软件异常捕获类
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final String logTag = "LChatUncaughtExceptionH";
    /**
     * Stays null until init runs, and is only used for a null throwable.
     */
    private Thread.UncaughtExceptionHandler defaultHandler; // 系统默认的UncaughtException处理类

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return CrashReporterHolder.getInstance();
    }

    /**
     * 初始化
     */
    public void init(Application ctx) {
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!hasError(ex)) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            ToastUtils.showShort("发生错误");
            // debugMode is true as built, so this branch exits; otherwise AppProcess.restart(true)
            // is called instead.
            if (AppBuildConfig.debugMode) {
                AppProcess.exit();
            } else {
                AppProcess.restart(true);
            }

        }
    }

    /**
     * Returns false only for null, so every real exception takes the toast path.
     */
    private boolean hasError(Throwable ex) {
        if (ex == null) {
            return false;
        }
        return true;
    }


    private static final class CrashReporterHolder {
        private static final CrashReporter instance = new CrashReporter();

        public static CrashReporter getInstance() {
            return instance;
        }
    }

}
