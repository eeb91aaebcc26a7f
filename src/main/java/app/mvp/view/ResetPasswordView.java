/*
 * View contract for password reset that supplies the phone, password and code, runs the countdown
 * and closes its screen.
 */
package app.mvp.view;

public interface ResetPasswordView extends MvpView {

    String phone();

    String pwd();

    String code();

    /**
     * 开启发送验证码定时器
     */
    void startDownTimer();

    /**
     * 关闭此页面
     */
    void finishActivity();
}
