/*
 * Adds a presenter to BaseActivity. Once the base onCreate has bound the views and run initViews
 * and initEvent, the presenter from getPresenter is attached and given this activity as its
 * lifecycle provider, and then initData runs. refreshData runs on every resume, including the
 * first, so on first display both data hooks run. A null presenter skips attaching, refreshing and
 * releasing alike.
 */
package com.qy.core.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;

public abstract class BaseMvpActivity<VB extends ViewBinding, T extends BasePresenter> extends
        BaseActivity<VB> {

    public T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleProvider(this);
        }
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
    }

    /**
     * 获取Presenter实例
     */
    public abstract T getPresenter();

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
