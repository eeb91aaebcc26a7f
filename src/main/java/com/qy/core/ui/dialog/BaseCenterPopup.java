/*
 * Base for centered XPopup popups that use a view binding. After the library's onCreate it stores
 * the binding from the subclass's getViewBinding and sets the dialog window's navigation bar to
 * white. onDestroy clears the binding, and showMessage shows a short toast.
 */
package com.qy.core.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.blankj.utilcode.util.BarUtils;

/**
 * @ClassName BaseCenterPopup
 */
public abstract class BaseCenterPopup<VB extends ViewBinding> extends CenterPopupView {

    public VB mViewBinding;

    public BaseCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mViewBinding is only valid between this line and onDestroy, so subclasses use it after
        // super.onCreate returns.
        mViewBinding = getViewBinding();
        if (dialog != null) {
            BarUtils.setNavBarColor(dialog.getWindow(), Color.WHITE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewBinding = null;
    }

    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showMessage(@StringRes int msgResId) {
        ToastUtils.showShort(msgResId);
    }

    public View getContentView() {
        // contentView is the inflated center layout; when it is null the popup is dismissed, but
        // null is still returned.
        if(contentView == null){
            dismiss();
        }
        return contentView;
    }

    /**
     * 获取视图绑定
     *
     * @return VB
     */
    public abstract VB getViewBinding();
}
