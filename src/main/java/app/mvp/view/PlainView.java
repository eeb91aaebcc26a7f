package app.mvp.view;

/**
 * 无任何接口的空View
 */
public interface PlainView extends MvpView {
}
