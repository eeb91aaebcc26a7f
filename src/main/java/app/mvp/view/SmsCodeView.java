/*
 * View contract that supplies the phone and SMS code and starts the countdown timer.
 */
package app.mvp.view;

public interface SmsCodeView extends MvpView {

    String getPhoneNum();

    String getSmsCode();

    void startDownTimer();
}
