package com.qy.core.weiget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qy.core.R;
import com.qy.core.databinding.DialogLoadingBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import f.j.b.b;

/**
 * Calls loading.l() when the popup is created and loading.m() when it is destroyed.
 */
public class LoadingDialog extends BaseCenterPopup<DialogLoadingBinding> {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public DialogLoadingBinding getViewBinding() {
        // Binds the view inflated from dialog_loading, so that layout must contain a view with id
        // loading.
        return DialogLoadingBinding.bind(getContentView());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mViewBinding.loading.l();
    }

    @Override
    public void destroy() {

        // destroy can be reached without a binding, so both references are checked before calling
        // m().
        if (mViewBinding != null) {

            if (mViewBinding.loading != null) {

                mViewBinding.loading.m();
            }
        }

        super.destroy();
    }


    public void showDialog() {
        // Every call starts a new builder and passes this same instance to it.
        new b.b_2(getContext())
                .I(false)
                .X(true)
                .M(false)
                .R(false)
                .t(this)
                .show();
    }

}
