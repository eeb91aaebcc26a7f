package app.channel.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel packed into the installed APK's signing block: the value under
 * {@link ChannelConstants#CHANNEL_BLOCK_ID} is a JSON object whose "channel" key is the channel
 * and whose other keys are extra info.
 */
public final class ChannelReader {

    private ChannelReader() {
    }

    /**
     * @return the channel, or null when the APK has none or cannot be read
     */
    public static String getChannel(Context context) {
        ChannelInfo info = getChannelInfo(context);
        return info == null ? null : info.getChannel();
    }

    private static ChannelInfo getChannelInfo(Context context) {
        File apk = getApkFile(context);
        if (apk == null) {
            return null;
        }
        String json;
        try {
            json = ApkChannelReader.readStringValue(apk, ChannelConstants.CHANNEL_BLOCK_ID);
        } catch (RuntimeException e) {
            // A malformed block must not stop the app from starting; it counts as no channel.
            return null;
        }
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String channel = object.optString(ChannelConstants.CHANNEL_KEY, null);
            Map<String, String> extraInfo = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!ChannelConstants.CHANNEL_KEY.equals(key)) {
                    extraInfo.put(key, object.optString(key));
                }
            }
            return new ChannelInfo(channel, extraInfo);
        } catch (JSONException e) {
            return null;
        }
    }

    private static File getApkFile(Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null || applicationInfo.sourceDir == null) {
            return null;
        }
        File apk = new File(applicationInfo.sourceDir);
        return apk.isFile() ? apk : null;
    }
}
