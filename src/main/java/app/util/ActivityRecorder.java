package app.util;

import android.util.Log;

/**
 * Records which screen a task was entered through. Nothing reads the record back, so it is kept
 * in the log only.
 */
public class ActivityRecorder {

    private static final String TAG = "ActivityRecorder";

    private ActivityRecorder() {
    }

    public static void recordActivity(Class<?> activityClass) {
        Log.i(TAG, "entry screen: " + (activityClass == null ? "null" : activityClass.getName()));
    }
}
