// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.log;

import android.util.Log;

/**
 * The SDK's log: one line per call in the Android log.
 */
public final class AdLog {

    private AdLog() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
