package app.mvp.view;

import app.mvp.view2.MvpView;

/**
 * 无任何接口的空View
 */
public interface PlainView extends MvpView {
}
