package app.mvp.view;

/**
 * Contract that presenters and ErrorHandlingObserver use to report loading and messages.
 */
public interface MvpView {

    /**
     * 显示进度条
     */
    void showLoading();

    /**
     * 停止进度条
     */
    void stopLoading();

    /**
     * 显示字符串警告
     *
     * @param message
     */
    void showMessage(String message);

    /**
     * 显示资源文件警告
     *
     * @param resId
     */
    void showMessage(int resId);
}
