/*
 * View contract for invite-based registration that supplies the phone, invite code and SMS code,
 * and starts the countdown timer.
 */
package app.mvp.view;

public interface InviteRegisterView extends MvpView {

    /**
     * 获取手机号码
     */
    String getPhoneNum();

    /**
     * 获取邀请码
     */
    String getInviteCode();

    /**
     * 获取短信验证码
     */
    String getSmsCode();

    void startDownTimer();
}
