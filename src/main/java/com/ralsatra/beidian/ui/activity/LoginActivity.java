/*
 * Login entry screen. Phone login and one-key login both check the agreement checkbox first and
 * then open MobileCodeLoginActivity, and the third option only shows a message. The screen makes
 * the status bar transparent with dark icons, makes the agreement text tappable, and runs an
 * animated planet view that resumes and pauses along with the activity. Activity results are
 * passed on to the Umeng share SDK.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralsatra.beidian.databinding.ActivityLoginBinding;
import com.qy.core.ui.activity.BaseMvpActivity;
import com.umeng.socialize.UMShareAPI;

import com.blankj.utilcode.util.ActivityUtils;
import app.mvp.view.ProtocolAgreeView;
import app.account.presenter.SimplePresenter;
import app.planet.LoginPlanetAdapter;
import com.blankj.utilcode.util.BarUtils;
import app.util.ClickThrottle;
import app.util.AgreementText;

/**
 *  登录界面
 */
@Route(path = "/app_module/activity_login")
public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, SimplePresenter> implements ProtocolAgreeView {

    private boolean verification = false;
    private String securityPhone = "";
    private String operator = "";


    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public SimplePresenter getPresenter() {
        return new SimplePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // 设置隐私协议可点
        mViewBinding.tvAgreeAgreement.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.tvAgreeAgreement2.setHighlightColor(Color.TRANSPARENT);
        AgreementText.applyAgreementText(mViewBinding.tvAgreeAgreement);
        mViewBinding.soulPlanetView.setAdapter(new LoginPlanetAdapter());
    }


    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnBack.setOnClickListener(this::onBackClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.icPhoneLogin, this::onPhoneLoginClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnOneKeyLogin, this::onOneKeyLoginClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.icLchatLogin, this::onLchatLoginClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPhoneLoginClick(View view) {
        // The checkbox state comes from isAgree; when it is unchecked, the user gets a prompt and
        // no screen opens.
        if (! isAgree()) {
            showMessage("请同意用户隐私及隐私协议");
            return;
        }
        ActivityUtils.startActivity(MobileCodeLoginActivity.class);
    }

    private void onOneKeyLoginClick(View view) {
        if (! isAgree()) {
            showMessage("请同意用户隐私及隐私协议");
            return;
        }
        // Opens the same SMS code screen as phone login.
        ActivityUtils.startActivity(MobileCodeLoginActivity.class);
    }

    private void onLchatLoginClick(View view) {
        showMessage("敬请期待");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI, so the Umeng social SDK can finish any
        // authorisation or share flow started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isAgree() {
        // Part of ProtocolAgreeView, so the presenter can read the same checkbox state that the
        // click handlers check.
        return mViewBinding.cbAgreeAgreement.isChecked();
    }

    @Override
    public boolean isCheckOpenGps() {
        // Always true; this screen gives no case in which the GPS check is skipped.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the view's onPause() in onPause, so onResume() and onPause() alternate with the screen's visibility.
        mViewBinding.soulPlanetView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBinding.soulPlanetView.onPause();
    }
}
