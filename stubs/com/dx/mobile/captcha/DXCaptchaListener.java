// Stand-in for the DX captcha SDK (an outside service, not served here): receives the view's events.
package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {
    void onEventChange(WebView view, DXCaptchaEvent event, Map<String, String> args);
}
