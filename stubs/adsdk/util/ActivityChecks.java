// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.util;

import android.app.Activity;

public final class ActivityChecks {

    private ActivityChecks() {
    }

    /** True while the activity exists and is neither finishing nor destroyed. */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
