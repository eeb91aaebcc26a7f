/*
 * View contract that supplies the phone, password, repeated password and SMS code, and is notified
 * on success.
 */
package app.mvp.view;

public interface PasswordSetView extends MvpView {

    String getPhoneNumber();

    String getPassword();

    String getPasswordRep();

    String getSmsCode();

    void onPwdSuccess();
}
