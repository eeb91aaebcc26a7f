/*
 * Base screen that, on creation, sets up the status bar and portrait orientation and installs a
 * view binding, then calls the initViews and initEvent hooks. Subclasses opt into EventBus
 * registration, a GPS check on every start and double-back exit by overriding the boolean hooks.
 * Loading and GPS dialogs live in fields and are created on demand, and loading calls are posted
 * to the UI thread. Permission results go through EasyPermissions, which shows a settings dialog
 * once a permission is permanently denied.
 */
package com.qy.core.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qy.core.R;
import com.qy.core.ui.dialog.DialogOpenGps;
import com.qy.core.weiget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import app.mvp.view.MvpView;
import android.location.LocationManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description Activity基类
 */

public abstract class BaseActivity<VB extends ViewBinding> extends RxAppCompatActivity implements
        MvpView, EasyPermissions.PermissionCallbacks {

    /**
     * The loading dialog currently in use, or null; each createLoading replaces it.
     */
    private LoadingDialog mProgressDialog;
    /**
     * Kept between starts so that repeated openGPS calls reuse one dialog; cleared once the user
     * heads to settings.
     */
    private DialogOpenGps mGpsDialog;

    public VB mViewBinding;

    public static final int RC_PERMISSION_CODE = 98;

    public static final int OPEN_GPS_REQUEST_CODE = 9999;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The binding must exist before setContentView and before initViews, where subclasses
        // reach their views through mViewBinding.
        mViewBinding = getViewBinding();
        setContentView(mViewBinding.getRoot());
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including the return from the location settings screen, so the
        // prompt reappears while the GPS provider stays off.
        if (isCheckOpenGps() && !((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openGPS();
        }
    }

    public abstract VB getViewBinding();

    /**
     * @return 是否检查GPS状态
     */
    public boolean isCheckOpenGps() {
        return false;
    }

    public final void openGPS() {
        if (mGpsDialog == null) {
            mGpsDialog = new DialogOpenGps(this);
        }
        mGpsDialog.showDialog();
        // Set on every call, after the dialog is shown, so a reused dialog gets the same handler
        // again.
        mGpsDialog.setOnConfirmListener(view -> {
            onGpsSettingsConfirm(view);
        });
    }

    private void onGpsSettingsConfirm(View view) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, OPEN_GPS_REQUEST_CODE);
        // Nulling the field makes the next openGPS build a fresh dialog.
        mGpsDialog.dismiss();
        mGpsDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 是否注冊事件分发
     *
     * @return true绑定事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    public boolean isRegisterEvent() {
        return false;
    }

    /**
     * 是否按下返回键关闭页面
     *
     * @return true按下返回键退出应用
     */
    public boolean isBackExitApp() {
        return false;
    }

    /**
     * 初始化View
     */
    public void initViews() {
    }

    public void initEvent() {
    }

    private void createLoading() {
        // A finishing activity gets no loading dialog.
        if (isFinishing()) {
            return;
        }
        mProgressDialog = new LoadingDialog(this);
        mProgressDialog.showDialog();
    }

    private void dismissLoading() {
        // Only a dialog that is showing gets dismissed and cleared; one that is not showing stays
        // in the field.
        if (mProgressDialog != null && mProgressDialog.isShow()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint, and 0 before any.
     */
    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;//双击返回按钮的间隔

    @Override
    public void stopLoading() {
        // Posted to the UI thread so presenters may call it from background threads; on the UI
        // thread it runs at once.
        runOnUiThread(this::dismissLoading);
    }

    @Override
    public void showLoading() {
        runOnUiThread(this::createLoading);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMessage(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * 权限申请结果的回调
     * permissions 申请的权限；
     * grantResults 回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 当用户拒绝授权权限时调用该方法
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Ordinary denials are ignored; only a "never ask again" denial opens the app settings
        // dialog, whose result returns with RC_PERMISSION_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //当用户点击了拒绝权限，并select 拒绝不再询问的时候，弹出来的对话框。
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permisssion_title_settings_dialog))
                    .setPositiveButton(getString(R.string.permission_button_setting))
                    .setNegativeButton(getString(R.string.permission_button_cancle))
                    .setRequestCode(RC_PERMISSION_CODE).build().show();
        }
    }

    /**
     * 权限同意的回调
     *
     * @param perms 此次同意的权限组
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onDestroy() {
        // The loading dialog is closed before super tears the window down; the isRegistered check
        // covers subclasses that never registered.
        stopLoading();
        super.onDestroy();
        mViewBinding = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isBackExitApp()) {
            super.onBackPressed();
        } else {
            // 判断，如果当前时间-第一次点击(TOUCH_TIME)< 2s
            //      直接按返回键退出应用，并杀死自己
            // else
            //      第一次点击，提示"再点击一次退出"
            //      更新第一次点击的时间
            if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                ActivityUtils.finishAllActivities();
                AppUtils.exitApp();
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                showMessage("再点击一次退出");
            }
        }
    }
}
