/*
 * Shows the user's profile page and its menu. initData asks the presenter for user info, and
 * onUserSuccess fills the avatar and nickname and keeps the phone number. initEvent attaches
 * throttled click handlers that open account security, two web pages described by a URL and a
 * title, and the about screen. Account security depends on the phone saved by onUserSuccess, so it
 * does nothing until that callback has run with a non-empty phone.
 */
package com.ralsatra.beidian.ui.audit.frament;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.ralsatra.beidian.bean.UserInfoBean;
import com.ralsatra.beidian.databinding.FragmentAuditMineBinding;
import com.ralsatra.beidian.ui.audit.activity.AboutActivity;
import com.ralsatra.beidian.ui.audit.activity.AccountSecurityActivity;
import com.qy.core.ui.fragment.BaseMvpFragment;

import com.blankj.utilcode.util.ObjectUtils;
import app.mvp.view.UserInfoView;
import app.account.presenter.UserInfoPresenter;
import app.util.ClickThrottle;
import app.util.loader.ImageLoader;

public class AuditMineFragment extends BaseMvpFragment<FragmentAuditMineBinding, UserInfoPresenter>
        implements UserInfoView {

    /**
     * Written in onUserSuccess from the loaded bean and read on each tap in openAccountSecurity.
     */
    private String mPhone;

    public static AuditMineFragment newInstance() {
        Bundle args = new Bundle();
        AuditMineFragment fragment = new AuditMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAuditMineBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAuditMineBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadUserInfo();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ClickThrottle.setThrottledClickListener(mViewBinding.llAccountSecurity, view -> openAccountSecurity(view));
        // Both web entries go to the same web route and differ only in their URL and title extras.
        // FLAG_ACTIVITY_NEW_TASK is added to each launch intent.
        ClickThrottle.setThrottledClickListener(mViewBinding.llUserAgreement, v -> ARouter.getInstance().build("/core_module/activity_web")
                .withString("KEY_WEB_URL", "https://app.example/user-protocol.html")
                .withString("KEY_WEB_TITLE_NAME", "用户协议")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation());
        ClickThrottle.setThrottledClickListener(mViewBinding.llPrivacyPolicy, v -> ARouter.getInstance()
                .build("/core_module/activity_web")
                .withString("KEY_WEB_URL", "https://app.example/user-privacy.html")
                .withString("KEY_WEB_TITLE_NAME", "隐私政策")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation());
        // The about entry passes no data, so the activity is started directly by class rather than
        // through a route.
        ClickThrottle.setThrottledClickListener(mViewBinding.llAbout,
                v -> ActivityUtils.startActivity(AboutActivity.class));
    }

    private void openAccountSecurity(View v) {
        // Opens only when ObjectUtils.isNotEmpty(mPhone) returns true; otherwise the tap does nothing. The phone is
        // passed under KEY_DATA_PHONE.
        if (ObjectUtils.isNotEmpty(mPhone)) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA_PHONE", mPhone);
            // ActivityUtils.startActivity adds the bundle to the launch intent as extras.
            ActivityUtils.startActivity(bundle, AccountSecurityActivity.class);
        }
    }

    @Override
    public void onUserSuccess(UserInfoBean userInfoBean) {
        // The phone is kept for later taps, while the avatar and nickname go straight into the
        // views.
        mPhone = userInfoBean.getPhone();
        ImageLoader.getInstance().load(mViewBinding.ivHead, userInfoBean.getAvatar());
        mViewBinding.tvName.setText(userInfoBean.getNickname());
    }

    @Override
    public UserInfoPresenter getPresenter() {
        return new UserInfoPresenter();
    }
}
