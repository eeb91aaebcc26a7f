// Stand-in for the Qiniu short-video SDK (not served here): the upload settings. The upload host
// is a setting: when the system property app.upload.host (host:port) is set, uploads go there
// over plain http; otherwise the storage SDK picks its zone itself over https.
package com.qiniu.pili.droid.shortvideo;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

import java.util.HashMap;
import java.util.Map;

public class PLUploadSetting {

    public static final String UPLOAD_HOST_PROPERTY = "app.upload.host";

    private final int chunkSize = 2 * 1024 * 1024;
    private final int putThreshhold = 4 * 1024 * 1024;
    private final int connectTimeout = 10;
    private final int responseTimeout = 60;
    private final Map<String, String> params = new HashMap<>();

    public PLUploadSetting() {
    }

    /** Bytes per chunk of a chunked upload. */
    public int getChunkSize() {
        return chunkSize;
    }

    /** Files larger than this many bytes are sent in chunks. */
    public int getPutThreshhold() {
        return putThreshhold;
    }

    /** Seconds. */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /** Seconds. */
    public int getResponseTimeout() {
        return responseTimeout;
    }

    public Zone getZone() {
        String host = uploadHost();
        return host != null ? new FixedZone(new String[]{host}) : new AutoZone();
    }

    public boolean isHttpsEnabled() {
        return uploadHost() == null;
    }

    /** Extra form fields sent with each upload. */
    public Map<String, String> getParams() {
        return params;
    }

    private static String uploadHost() {
        String host = System.getProperty(UPLOAD_HOST_PROPERTY);
        return host == null || host.trim().isEmpty() ? null : host.trim();
    }
}
