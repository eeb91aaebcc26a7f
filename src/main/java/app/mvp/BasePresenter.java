/*
 * Base presenter holding the view it drives and an Rx lifecycle provider, both set by the caller
 * after construction. attachView must run before a failing checkNetwork, and setLifecycleProvider
 * before bindToLifecycle, because both dereference those fields.
 */
package app.mvp;

import com.blankj.utilcode.util.NetworkUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.mvp.view.MvpView;

public class BasePresenter<T extends MvpView> {

    private T view;
    private LifecycleProvider<?> lifecycleProvider;

    /**
     * 依附view
     *
     * @param view
     */
    public void attachView(T view) {
        this.view = view;
    }

    /**
     * 设置生命周期
     *
     * @param lifecycle
     */
    public void setLifecycleProvider(LifecycleProvider<?> lifecycle) {
        this.lifecycleProvider = lifecycle;
    }
    /**
     * View 销毁时 执行
     */
    public void onDestroy() {}

    public T getView() {
        return this.view;
    }

    /**
     * 绑定LifecycleProvider的生命周期
     *
     * @param <T>
     * @return
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Delegates to the provider, so streams composed with this are tied to the lifecycle of
        // whatever owns that provider.
        return lifecycleProvider.bindToLifecycle();
    }
    /**
     * 检测网络
     *
     * @return true 已有网络
     */
    public boolean checkNetwork() {
        if (NetworkUtils.isConnected()) {
            return true;
        }
        // Only the offline case touches the view: it reports the message, then returns false.
        view.showMessage("网络不可用");
        return false;
    }

}
