package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * 用来占位的View
 */
public interface PassiveView extends MvpView {
}
