package app.mvp.view;

/**
 * 手机号-短信
 */
public interface PhoneSmsView extends MvpView {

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
