/*
 * Login by phone number and SMS code. The login button is enabled only while both the phone and
 * code fields hold text. Getting a code runs the presenter's phone check, then a captcha dialog,
 * then the presenter's sendSmsCode with the captcha result. The countdown on the code text view
 * starts through startDownTimer and runs for 120000 ms in 1000 ms ticks. The login button calls
 * the presenter, which reads the inputs through getPhoneNum and getSmsCode.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralsatra.beidian.databinding.ActivityMobileCodeLoginBinding;
import com.ralsatra.beidian.ui.dialog.CaptchaDialog;
import com.qy.core.ui.activity.BaseMvpActivity;
import com.umeng.socialize.UMShareAPI;

import com.blankj.utilcode.util.ActivityUtils;
import app.mvp.view.PhoneSmsView;
import app.account.presenter.SmsLoginPresenter;
import app.util.VerifyCodeTimer;

/**
 * 手机号验证码登录界面
 */
public class MobileCodeLoginActivity extends BaseMvpActivity<ActivityMobileCodeLoginBinding, SmsLoginPresenter>
        implements PhoneSmsView {

    /**
     * 短信验证码倒计时。单位：秒
     */
    private int SMS_CODE_COUNT_DOWN = 120;
    /**
     * 计时器定时时间间隔，单位：秒
     */
    private int COUNT_DOWN_INTERVAL = 1;
    /**
     * 验证码倒计时工具类
     */
    private VerifyCodeTimer mSmsCodeDownTimer;

    @Override
    public ActivityMobileCodeLoginBinding getViewBinding() {
        return ActivityMobileCodeLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // The text watchers only fire on a change, so the button's disabled state at start has to
        // be set here.
        mViewBinding.btnStart.setEnabled(false);
        // 初始化验证码计时器
        mSmsCodeDownTimer = new VerifyCodeTimer(SMS_CODE_COUNT_DOWN * 1000,
                COUNT_DOWN_INTERVAL * 1000, mViewBinding.tvLoginCode);

        mViewBinding.btnBack.setOnClickListener(this::onBackClick);
        mViewBinding.btnPwd.setOnClickListener(this::onPwdLoginClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPwdLoginClick(View view) {
        // 跳转密码登录界面
        Bundle bundle = new Bundle();
        // MobilePwdLoginActivity reads this "phone" extra in its initViews and fills its phone
        // field with it.
        bundle.putString("phone", getPhoneNum());
        ActivityUtils.startActivity(bundle, MobilePwdLoginActivity.class);
        // Finishing here means the two login screens swap places rather than stack; the password
        // screen does the same when switching back.
        finish();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // 获取验证码
        mViewBinding.tvLoginCode.setOnClickListener(this::onGetCodeClick);
        // 登录
        mViewBinding.btnStart.setOnClickListener(this::onLoginClick);
        mViewBinding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher checks its own new text and reads the other field. For example,
                // phone "138" with an empty code gives alpha 0.5 and disables the button. The
                // lengths are of untrimmed text, while getPhoneNum and getSmsCode trim.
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
                // Same rule as the phone watcher, with the roles of the two fields reversed.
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
    }

    private void onGetCodeClick(View view) {
        // 校验手机号码
        if (mPresenter.checkPhone()) {
            // 显示验证弹窗
            CaptchaDialog dialog = new CaptchaDialog(this);
            dialog.showDialog();
            // Once the captcha passes, the dialog hands its result as a JSON string to
            // onCaptchaVerified.
            dialog.setVerifyDialogListener(this::onCaptchaVerified);
        }
    }

    private void onCaptchaVerified(String codeJson) {
        // The captcha result goes with the SMS request; the presenter gets the phone number
        // through getPhoneNum.
        mPresenter.sendSmsCode(codeJson);
    }

    private void onLoginClick(View view) {
        mPresenter.login();
        // Login is requested first, then the soft keyboard is hidden.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public SmsLoginPresenter getPresenter() {
        return new SmsLoginPresenter();
    }

    @Override
    public void startDownTimer() {
        // Part of PhoneSmsView and not called in this class. The timer was given tvLoginCode, so
        // the countdown shows on that text view.
        mSmsCodeDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The countdown would go on updating this screen's view after it is gone.
        mSmsCodeDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 获取输入的手机号码
     */
    @Override
    public String getPhoneNum() {
        // Trimmed, so spaces typed around the number are not sent.
        return mViewBinding.edtMobile.getText().toString().trim();
    }

    /**
     * 获取输入的短信验证码
     */
    @Override
    public String getSmsCode() {
        return mViewBinding.edtCode.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same forward to UMShareAPI as on the login entry screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
