package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * Declares no methods beyond MvpView.
 */
public interface GenericView extends MvpView {
}
