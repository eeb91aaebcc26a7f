// Stand-in for the DX captcha SDK (an outside service, not served here): the events its view reports.
package com.dx.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL
}
