/*
 * Shows msg as a centered toast with white 16-size text on black, styled on a builder from
 * ToastUtils.make().
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * 设置toast样式
     */
    @SuppressLint("WrongConstant")
    public static void showToast(int layoutId, String msg) {
        ToastUtils.make()
                .setBgColor(Color.BLACK)
                .setGravity(Gravity.CENTER, 0, 0)
                .setTextSize(16)
                .setTextColor(Color.WHITE)
                .show(msg);
    }

}
