/*
 * Account security screen that displays the phone number passed in the KEY_DATA_PHONE extra and
 * offers back, change-password and logout actions. The change-password action sends the displayed
 * phone, trimmed, under the same key to the password reset activity. The number therefore arrives
 * through the intent and leaves through a new bundle.
 */
package com.ralsatra.beidian.ui.audit.activity;

import android.os.Bundle;
import android.view.View;

import com.ralsatra.beidian.databinding.ActivityAccountSecurityBinding;
import com.ralsatra.beidian.ui.activity.ForgetLoginPwdActivity;
import com.qy.core.ui.activity.BaseActivity;

import app.login.LoginHelper;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.ActivityUtils;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> {
    @Override
    public ActivityAccountSecurityBinding getViewBinding() {
        return ActivityAccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();

        Bundle bundle = getIntent().getExtras();
        // Without extras the phone label keeps its layout text, and that text is what
        // onSetPwdClicked forwards.
        if(bundle!=null){
            mViewBinding.tvPhone.setText(bundle.getString("KEY_DATA_PHONE"));
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // 返回
        mViewBinding.ivBack.setOnClickListener(this::onBackClicked);
        // 修改密码
        ClickThrottle.setThrottledClickListener(mViewBinding.llSetPwd, this::onSetPwdClicked);
        // 退出登录
        ClickThrottle.setThrottledClickListener(mViewBinding.tvOut, v-> LoginHelper.logout());
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSetPwdClicked(View view){
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA_PHONE", mViewBinding.tvPhone.getText().toString().trim());
        ActivityUtils.startActivity(bundle, ForgetLoginPwdActivity.class);
    }

}
