/*
 * View contract for the splash screen that shows the agreement dialog, closes itself, or opens the
 * login, audit or main screen.
 */
package app.mvp.view;

public interface SplashNavView extends MvpView {

    /**
     * 提示协议页面
     */
    void showAgreeDialog();

    void finishAty();

    /**
     * 登录页面
     */
    void startLoginActivity();

    void startAuditActivity();

    void startMainActivity();
}
