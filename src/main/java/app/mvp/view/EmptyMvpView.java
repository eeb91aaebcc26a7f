/*
 * An MvpView whose loading and message methods all do nothing, so calls through it have no visible
 * effect.
 */
package app.mvp.view;

public class EmptyMvpView implements MvpView {


    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

}
