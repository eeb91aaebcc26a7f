/*
 * View contract for SMS registration that supplies the phone and SMS code and starts the countdown
 * timer.
 */
package app.mvp.view;

public interface SmsRegisterView extends MvpView {
    /**
     * 获取手机号
     */
    String getPhoneNum();

    /**
     * 获取短信验证码
     */
    String getSmsCode();

    /**
     * 开启发送验证码定时器
     */
    void startDownTimer();
}
