package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * Phone and code fields plus the resend countdown.
 */
public interface SmsCodeView extends MvpView {

    String getPhoneNum();

    String getSmsCode();

    void startDownTimer();
}
