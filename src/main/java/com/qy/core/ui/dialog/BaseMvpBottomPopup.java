/*
 * Bottom popup that also serves as an MVP view and an RxLifecycle provider. onCreate runs after
 * the base class has bound the views, then emits CREATE, asks the subclass for a presenter and
 * registers itself with it as both view and lifecycle provider. doAfterShow calls the initData
 * hook once the popup is showing. onDestroy emits DESTROY and then destroys the presenter, so Rx
 * streams bound through this popup end before the presenter is torn down.
 */
package com.qy.core.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.BasePresenter;
import app.mvp.view.MvpView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * @ClassName BaseMvpBottomPopup
 */
public abstract class BaseMvpBottomPopup<VB extends ViewBinding, T extends BasePresenter> extends BaseBottomPopup<VB> implements MvpView, LifecycleProvider<ActivityEvent> {

    /**
     * Receives CREATE in onCreate and DESTROY in onDestroy. lifecycle, bindUntilEvent and
     * bindToLifecycle all read from it.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Null when getPresenter returns null; every use below checks for that.
     */
    public T mPresenter;

    public BaseMvpBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // CREATE is emitted before the presenter is attached; a BehaviorSubject replays its latest
        // event, so a presenter that binds streams during attachView already sees CREATE.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleProvider(this);
        }
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();
        // initData runs after the show has finished, which makes it the place for subclasses to
        // start loading data.
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DESTROY is sent when the popup is destroyed, not on dismiss, so a popup shown again keeps
        // its presenter; the next show after a destroy builds both anew in onCreate.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMessage(int msgResId) {
        super.showMessage(msgResId);
        ToastUtils.showShort(msgResId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() returns a plain Observable, so callers can watch events but cannot push their own
        // into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // Streams bound this way complete as soon as the given event is emitted, for example
        // DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity pairs the latest event with its end event, so a stream bound after CREATE
        // completes when DESTROY is emitted in onDestroy.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * 获取控制器
     *
     * @return T
     */
    public abstract T getPresenter();
}
