package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * Password form fields and SMS code, plus a success callback.
 */
public interface PasswordSetView extends MvpView {

    String getPhoneNumber();

    String getPassword();

    String getPasswordRep();

    String getSmsCode();

    void onPwdSuccess();
}
