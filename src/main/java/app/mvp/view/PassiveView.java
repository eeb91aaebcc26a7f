package app.mvp.view;

/**
 * 用来占位的View
 */
public interface PassiveView extends MvpView {
}
