// Stand-in for the DX captcha SDK (an outside service, not served here): a WebView that, once
// loaded, reports DXCAPTCHA_SUCCESS with a fresh random token under "token" (no service is asked).
package com.dx.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class DXCaptchaView extends WebView {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String appId;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(String appId) {
        this.appId = appId;
    }

    /**
     * Success is posted without waiting for the page or any user action; the SDK's view reports it
     * only after the user solves its challenge.
     */
    public void startToLoad(final DXCaptchaListener listener) {
        loadDataWithBaseURL(null, "<html><body style=\"text-align:center\">&#10003;</body></html>",
                "text/html", "utf-8", null);
        handler.post(() -> {
            Map<String, String> args = new HashMap<>();
            args.put("token", newToken());
            listener.onEventChange(this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, args);
        });
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder(appId == null ? "" : appId + ":");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        super.destroy();
    }
}
