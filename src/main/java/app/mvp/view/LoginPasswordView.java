/*
 * View contract that supplies the phone number and password for password login.
 */
package app.mvp.view;

public interface LoginPasswordView extends MvpView {
    /**
     * 获取手机号
     */
    String getPhoneNum();

    /**
     * 获取密码
     */
    String getPwd();
}
