/*
 * A base observer that turns stream errors into view feedback. Loading stops on both error and
 * completion. HTTP and API errors go to subclass hooks, and other failures are shown as text. The
 * instanceof checks run in order and the first match wins, so subclasses only implement the two
 * hooks and onNext.
 */
package app.rx;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.qy.core.rx.ApiException;
import com.qy.core.rx.BaseException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.mvp.view.MvpView;

import java.net.ConnectException;

import retrofit2.HttpException;

/**
 * 通用错误处理
 */
public abstract class ErrorHandlingObserver<T> implements Observer<T> {
    public MvpView view;

    public ErrorHandlingObserver(MvpView baseView) {
        this.view = baseView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Runs before any branch, so the loading indicator stops even when a subclass hook throws.
        // view must be non-null.
        view.stopLoading();
        if (e instanceof HttpException) {
            onHttpError((HttpException) e);
        } else if (e instanceof ApiException) {
            onApiError((ApiException) e);
        } else if (e instanceof BaseException) {
            BaseException baseException = (BaseException) e;
            // An empty msg shows nothing at all.
            if (!TextUtils.isEmpty(baseException.msg)) { //只显示msg 不显示code
                view.showMessage(baseException.msg);
            }
        } else if (e instanceof JsonSyntaxException) {
            view.showMessage("数据类型转换错误");
        } else if (e instanceof ConnectException) {
            view.showMessage("网络繁忙");
        } else if (e instanceof NullPointerException) {
            // A NullPointerException is shown as network busy, not with its own message.
            view.showMessage("网络繁忙");
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            // Any other throwable shows its own message, or the server-busy text when it has none.
            view.showMessage(e.getMessage());
        } else {
            view.showMessage("服务器繁忙");
        }
    }

  public abstract void onHttpError(HttpException httpException) ;

  public abstract void onApiError(ApiException apiException)  ;

    @Override
    public void onComplete() {
        view.stopLoading();
    }
}
