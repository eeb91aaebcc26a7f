/*
 * Wraps a click listener so it fires at most once per 500 ms; lastClickTime is static, so one
 * window is shared by every throttled view.
 */
package app.util;

import android.view.View;

public class ClickThrottle {
    private static final int THROTTLE_MS = 500;
    private static long lastClickTime = 0L;

    public static void setThrottledClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // Example: a tap at 1000 ms runs, a tap on another view at 1300 ms is dropped, and a
            // tap at 1500 ms runs.
            if (currentTime - ClickThrottle.lastClickTime >= THROTTLE_MS) {
                ClickThrottle.lastClickTime = System.currentTimeMillis();
                onClickListener.onClick(v);
            }
        });
    }
}
