/*
 * Form contract read by ProfileEditPresenter: phone, SMS code, avatar path, nickname, invite code
 * and sex.
 */
package app.mvp.view;

public interface ProfileView extends MvpView {

    /**
     * 获取手机号码
     */
    String getPhoneNum();

    String getSmsCode();

    /**
     * 获取头像
     */
    String getAvatar();

    /**
     * 获取昵称
     */
    String getNickName();

    String getInviteCode();

    String getSex();
}
