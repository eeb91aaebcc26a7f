package com.qy.core.weiget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qy.core.R;
import com.qy.core.databinding.DialogLoadingBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import com.lxj.xpopup.XPopup;

/**
 * Calls loading.start() when the popup is created and loading.stop() when it is destroyed.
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
        mViewBinding.loading.start();
    }

    @Override
    public void destroy() {

        // destroy can be reached without a binding, so both references are checked before calling
        // stop().
        if (mViewBinding != null) {

            if (mViewBinding.loading != null) {

                mViewBinding.loading.stop();
            }
        }

        super.destroy();
    }


    public void showDialog() {
        // Every call starts a new builder and passes this same instance to it.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(this)
                .show();
    }

}
