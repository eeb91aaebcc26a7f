// Stand-in for the Qiniu short-video SDK (not served here): its quality-of-service recorder, under
// the short names its shipped build has (a(Context) and h() give the instance, a(KeyPoint)
// records a point). Points are only kept in memory and logged.
package com.qiniu.pili.droid.shortvideo.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QosManager {

    private static final String TAG = "QosManager";
    private static final QosManager INSTANCE = new QosManager();

    private final List<KeyPoint> points = Collections.synchronizedList(new ArrayList<>());

    private QosManager() {
    }

    public static QosManager a(Context context) {
        return INSTANCE;
    }

    public static QosManager h() {
        return INSTANCE;
    }

    public void a(KeyPoint point) {
        points.add(point);
        Log.d(TAG, "key point " + point);
    }

    public enum KeyPoint {
        upload_init,
        upload_video
    }
}
