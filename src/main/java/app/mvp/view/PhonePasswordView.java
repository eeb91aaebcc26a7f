package app.mvp.view;

/**
 * 手机号-密码
 */
public interface PhonePasswordView extends MvpView {

    /**
     * 获取手机号
     */
    String getPhoneNum();

    /**
     * 获取密码
     */
    String getPwd();

}
