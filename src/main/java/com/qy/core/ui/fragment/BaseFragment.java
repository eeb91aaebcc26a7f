/*
 * Base fragment whose subclass supplies a ViewBinding, and the binding's root becomes the
 * fragment's view. A one-shot setup sequence (initViews, initEvent, initData) runs in
 * onViewCreated, or on the first onResume when isLazyLoad() returns true, and mIsInitData keeps it
 * to once per instance. Loading calls go to a hosting BaseActivity and messages become short
 * toasts. EasyPermissions results come back through the permission callbacks, and a permanent
 * denial offers an app-settings dialog. onDestroyView clears the binding and undoes the EventBus
 * registration.
 */
package com.qy.core.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.qy.core.R;
import com.qy.core.ui.activity.BaseActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import app.mvp.view.MvpView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment<VB extends ViewBinding> extends RxFragment implements MvpView, EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only usable while the view exists.
     */
    public VB mViewBinding;

    public static final int RC_PERMISSION_CODE = 99;

    /**
     * Never reset, so if the view is destroyed and recreated on the same instance, the setup
     * sequence does not run again.
     */
    private boolean mIsInitData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root of the returned binding is returned directly, so getViewBinding must not return
        // null.
        mViewBinding = getViewBinding(inflater, container);

        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only for subclasses that opt in through isRegisterEvent(). The isRegistered(this) check keeps
        // register(this) from running twice when the view is recreated. onDestroyView calls unregister(this) under
        // the same isRegistered(this) check.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // In the non-lazy case setup runs here, before onResume; the onResume call then finds the
        // flag set and returns at once.
        if (!isLazyLoad()) {
            fetchData();
        }
    }

    public boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 保证只初始化一次
        fetchData();
    }

    /**
     * The flag is set only after all three steps return, so if one of them throws, the next
     * onResume starts the sequence again from initViews.
     */
    private void fetchData() {
        if (mIsInitData) {
            return;
        }
        initViews();
        initEvent();
        initData();
        mIsInitData = true;
    }

    public abstract VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void initViews() {
    }

    public void initEvent() {
    }

    public void initData() {
    }


    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void showLoading() {
        // Both loading methods do nothing when detached, when the activity is finishing, or when
        // the host is not a BaseActivity.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }

    }

    @Override
    public void stopLoading() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).stopLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showMessage(int messageResId) {
        ToastUtils.showShort(messageResId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves nothing to
        // do here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permisssion_title_settings_dialog))
                    .setPositiveButton(getString(R.string.permission_button_setting))
                    .setNegativeButton(getString(R.string.permission_button_cancle))
                    .setRequestCode(RC_PERMISSION_CODE)
                    .build()
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewBinding = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
