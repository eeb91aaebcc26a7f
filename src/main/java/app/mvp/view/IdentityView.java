/*
 * View contract that supplies a name and an ID card number, and can close its screen.
 */
package app.mvp.view;

public interface IdentityView extends MvpView {

    String name();

    String idCard();

    void finishActivity();
}
