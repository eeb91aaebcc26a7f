/*
 * Login by phone number and password, built like the SMS code screen. The phone field is prefilled
 * from the "phone" extra. The login button is enabled only while both fields hold text, and a tap
 * on it calls the presenter, which reads getPhoneNum and getPwd. Switching to code login replaces
 * this screen. Forgot-password opens its own screen and passes along the trimmed phone number.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralsatra.beidian.databinding.ActivityMobilePwdLoginBinding;
import com.qy.core.ui.activity.BaseMvpActivity;
import com.umeng.socialize.UMShareAPI;

import com.blankj.utilcode.util.ActivityUtils;
import app.mvp.view.PhonePasswordView;
import app.account.presenter.PasswordLoginPresenter;
import app.util.ClickThrottle;

/**
 *  账号密码登录界面
 */
public class MobilePwdLoginActivity extends BaseMvpActivity<ActivityMobilePwdLoginBinding, PasswordLoginPresenter>
        implements PhonePasswordView {

    /**
     * Holds the phone passed in by the intent; used here only to prefill the field.
     */
    private String phoneNumber;


    @Override
    public ActivityMobilePwdLoginBinding getViewBinding() {
        return ActivityMobilePwdLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // Disabled at start because the watchers only react to later edits.
        mViewBinding.btnStart.setEnabled(false);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent; setText then leaves the field
            // empty.
            phoneNumber = getIntent().getStringExtra("phone");
            mViewBinding.edtMobile.setText(phoneNumber);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnBack.setOnClickListener(this::onBackClick);
        mViewBinding.btnCode.setOnClickListener(this::onCodeLoginClick);
        mViewBinding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On this screen edtCode holds the password, as getPwd shows.
                String strCode = mViewBinding.edtCode.getText().toString();
                if (s.length() > 0 && strCode.length() > 0) {
                    mViewBinding.btnStart.setAlpha(1f);
                    mViewBinding.btnStart.setEnabled(true);
                }else{
                    mViewBinding.btnStart.setAlpha(0.5f);
                    mViewBinding.btnStart.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mViewBinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strPhone = mViewBinding.edtMobile.getText().toString();
                if (s.length() > 0 && strPhone.length() > 0) {
                    mViewBinding.btnStart.setAlpha(1f);
                    mViewBinding.btnStart.setEnabled(true);
                }else{
                    mViewBinding.btnStart.setAlpha(0.5f);
                    mViewBinding.btnStart.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Login goes through ClickThrottle; a tap only reaches onLoginClick while the watchers
        // keep the button enabled.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnStart, this::onLoginClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.tvForget, this::onForgetPwdClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCodeLoginClick(View view) {
        // Unlike the switch from the code screen, no phone number is passed along here.
        ActivityUtils.startActivity(MobileCodeLoginActivity.class);
        finish();

    }

    private void onLoginClick(View view) {
        mPresenter.loginByPassword();
    }

    private void onForgetPwdClick(View view) {
        Bundle bundle = new Bundle();
        // ForgetLoginPwdActivity gets the trimmed phone under KEY_DATA_PHONE, which may be empty
        // if nothing was typed.
        bundle.putString("KEY_DATA_PHONE", getPhoneNum());
        ActivityUtils.startActivity(bundle, ForgetLoginPwdActivity.class);
    }

    @Override
    public PasswordLoginPresenter getPresenter() {
        return new PasswordLoginPresenter();
    }


    @Override
    public String getPhoneNum() {
        return mViewBinding.edtMobile.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        // The password is read from edtCode and trimmed, so leading and trailing spaces are never
        // part of it.
        return mViewBinding.edtCode.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
