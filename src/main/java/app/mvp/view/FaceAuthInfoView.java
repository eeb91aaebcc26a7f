/*
 * Supplies the name, ID card and live-times inputs to IdentityAuthPresenter, and closes its
 * screen.
 */
package app.mvp.view;

public interface FaceAuthInfoView extends MvpView {

    String username();

    String idCard();

    String liveTime();

    void finishActivity();
}
