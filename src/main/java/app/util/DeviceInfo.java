package app.util;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The one device id the app sends (SMS request, login, register, password reset).
 */
public class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
