/*
 * Adds a presenter to BaseFragment: it is created and attached with the view, asked to refresh on
 * every resume, and destroyed with the view.
 */
package com.qy.core.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;

public abstract class BaseMvpFragment<VB extends ViewBinding, T extends BasePresenter> extends BaseFragment<VB> {

    public T mPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Attached before super.onViewCreated so that a non-lazy initData already sees the
        // presenter.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.setLifecycleProvider(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume, so on the first resume it follows the setup sequence.
        if (mPresenter != null) {
            refreshData();
        }
    }

    public void refreshData() {
    }

    public void reloadData() {
        initData();
    }

    public abstract T getPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
