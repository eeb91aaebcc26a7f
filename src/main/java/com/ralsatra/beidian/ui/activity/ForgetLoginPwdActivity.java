/*
 * Runs the first step of resetting a login password: the user enters a phone number and an SMS
 * code, then moves on to SetLoginPwdActivity carrying both values. Requesting a code means passing
 * phone validation in SmsCodePresenter, then a CaptchaDialog, whose result string goes to the
 * presenter's sendSmsCode. The presenter reaches back through the SmsCodeView methods
 * (getPhoneNum, getSmsCode, startDownTimer). Two text watchers share updateBtn to keep the clear
 * icons and the next button in step with both fields. Any LoginPwdEvent received over EventBus
 * closes the screen.
 */
package com.ralsatra.beidian.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralsatra.beidian.databinding.ActivityForgetLoginPwdBinding;
import com.ralsatra.beidian.event.LoginPwdEvent;
import com.ralsatra.beidian.ui.dialog.CaptchaDialog;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.SmsCodePresenter;
import app.mvp.view.SmsCodeView;
import app.util.ClickThrottle;
import app.util.VerifyCodeTimer;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ForgetLoginPwdActivity extends BaseMvpActivity<ActivityForgetLoginPwdBinding, SmsCodePresenter> implements SmsCodeView {

    /**
     * Created once in initViews and shared by startDownTimer and onDestroy, so both act on the
     * same countdown instance.
     */
    private VerifyCodeTimer mSmsCodeDownTimer;

    /**
     * Answers the base class's registration query; onSetLoginPwd only receives events while this
     * activity is registered with EventBus.
     */
    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public ActivityForgetLoginPwdBinding getViewBinding() {
        return ActivityForgetLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // The button starts disabled; only updateBtn turns it on, once both fields have the
        // required lengths.
        mViewBinding.btnStart.setEnabled(false);
        Bundle intentExtras = getIntent().getExtras();
        // A caller may pass the phone number under KEY_DATA_PHONE to prefill the field; with no
        // extras the field stays empty.
        if (null != intentExtras) {
            mViewBinding.etPhone.setText(intentExtras.getString("KEY_DATA_PHONE"));
        }
        // Bound to the code label tvCode with 120000 and 1000; initViews must run before
        // startDownTimer or onDestroy use it.
        mSmsCodeDownTimer = new VerifyCodeTimer(120000, 1000, mViewBinding.tvCode);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnBack.setOnClickListener(v -> onBackClick(v));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnStart,v -> onNextClick(v));
        mViewBinding.tvCode.setOnClickListener(v -> onCaptchaClick(v));
        // Each watcher reads the other field's current text, so updateBtn always gets both lengths
        // whichever field changed.
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = mViewBinding.etCode.getText().toString();
                updateBtn(charSequence.length(), code.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phone = mViewBinding.etPhone.getText().toString();
                updateBtn(phone.length(), charSequence.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ClickThrottle.setThrottledClickListener(mViewBinding.ivClose, v -> onClearPhoneClick(v));
        ClickThrottle.setThrottledClickListener(mViewBinding.ivCodeClose, v -> onClearCodeClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Blocks with a toast when the trimmed code is empty, then forwards phone and code under
     * KEY_DATA_PHONE and KEY_DATA_CODE only if the presenter accepts the phone.
     */
    private void onNextClick(View view) {
        mPresenter.validatePhone();
        if (TextUtils.isEmpty(getSmsCode())) {
            showMessage("请输入验证码");
            return;
        }
        if (mPresenter.validatePhone()) {
            Bundle bundle =new Bundle();
            bundle.putString("KEY_DATA_PHONE", getPhoneNum());
            bundle.putString("KEY_DATA_CODE", getSmsCode());
            ActivityUtils.startActivity(bundle, SetLoginPwdActivity.class);
        }
    }

    /**
     * The captcha dialog only opens once the phone passes validation; its listener hands the
     * resulting string to onCaptchaVerified.
     */
    private void onCaptchaClick(View view) {
        if (mPresenter.validatePhone()) {
            CaptchaDialog captchaDialog = new CaptchaDialog(this);
            captchaDialog.showDialog();
            captchaDialog.setVerifyDialogListener(v -> onCaptchaVerified(v));
        }
    }

    /**
     * Sends the SMS request with the captcha result; starting the countdown goes through
     * startDownTimer.
     */
    private void onCaptchaVerified(String seccode) {
        mPresenter.sendSmsCode(seccode);
    }

    private void onClearPhoneClick(View view) {
        mViewBinding.etPhone.getText().clear();
    }

    private void onClearCodeClick(View view) {
        mViewBinding.etCode.getText().clear();
    }

    @Override
    public SmsCodePresenter getPresenter() {
        return new SmsCodePresenter();
    }

    /**
     * Shows each clear icon while its field has text; enables the button at full opacity only for
     * exactly 11 phone characters and 6 code characters.
     */
    private void updateBtn(int phoneLength, int codeLength) {
        if (phoneLength > 0) {
            mViewBinding.ivClose.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivClose.setVisibility(View.INVISIBLE);
        }
        if (codeLength > 0) {
            mViewBinding.ivCodeClose.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivCodeClose.setVisibility(View.INVISIBLE);
        }
        // For example, 11 phone characters and 5 code characters leave the button disabled at
        // alpha 0.5; typing a sixth code character enables it at alpha 1.
        if (phoneLength == 11 && codeLength == 6) {
            mViewBinding.btnStart.setAlpha(1f);
            mViewBinding.btnStart.setEnabled(true);
        } else {
            mViewBinding.btnStart.setAlpha(0.5f);
            mViewBinding.btnStart.setEnabled(false);
        }
    }

    /**
     * Delivered on the main thread because it finishes the activity; any LoginPwdEvent closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLoginPwd(LoginPwdEvent event) {
        finish();
    }


    /**
     * SmsCodeView callback that starts the countdown on the code label.
     */
    @Override
    public void startDownTimer() {
        mSmsCodeDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The countdown would go on updating this screen's view after it is gone.
        mSmsCodeDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Trimmed, unlike the raw lengths the text watchers pass to updateBtn, so surrounding spaces
     * count toward enabling the button but not toward the value sent.
     */
    @Override
    public String getPhoneNum() {
        return mViewBinding.etPhone.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return mViewBinding.etCode.getText().toString().trim();
    }
}
