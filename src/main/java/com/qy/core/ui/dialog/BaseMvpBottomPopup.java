package com.qy.core.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.BasePresenter;
import app.mvp.view2.MvpView;
import f.t.a.b;
import f.t.a.c_2;
import f.t.a.d_2;

import h.a.z;

/**
 * @ClassName BaseMvpBottomPopup
 */
public abstract class BaseMvpBottomPopup<VB extends ViewBinding, T extends BasePresenter> extends BaseBottomPopup<VB> implements MvpView, b<ActivityEvent> {

    private static final String TAG = "BaseMvpBottomPopup";

    /**
     * Receives CREATE in onCreate and DESTROY in onDismiss. lifecycle, bindUntilEvent and
     * bindToLifecycle all read from it.
     */
    private final h.a.d1.a<ActivityEvent> lifecycleSubject = h.a.d1.a.l8();

    public T mPresenter;

    public BaseMvpBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // This runs after the base onCreate, so mViewBinding is already bound when the presenter
        // attaches.
        super.onCreate();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // A null presenter is allowed. In that case no view or lifecycle provider is attached.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleProvider(this);
        }
    }

    @Override
    public void doAfterShow() {
        super.doAfterShow();
        // Called after every show, once the popup is displayed. Override it to load data.
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData(){

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // DESTROY is sent on dismiss, not in onDestroy, and the presenter is destroyed at the same
        // point.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.V(msg);
    }

    @Override
    public void showMessage(int msgResId) {
        super.showMessage(msgResId);
        ToastUtils.T(msgResId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public z<ActivityEvent> lifecycle() {
        return lifecycleSubject.Z2();
    }

    @Override
    public <T> c_2<T> bindUntilEvent(ActivityEvent event) {
        return d_2.c(lifecycleSubject, event);
    }

    @Override
    public <T> c_2<T> bindToLifecycle() {
        return f.t.a.e.c_2.a(lifecycleSubject);
    }

    /**
     * 获取控制器
     *
     * @return T
     */
    public abstract T getPresenter();
}
