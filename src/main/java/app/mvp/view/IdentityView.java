package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * Name and ID card fields, and closing the screen.
 */
public interface IdentityView extends MvpView {

    String name();

    String idCard();

    void finishActivity();
}
