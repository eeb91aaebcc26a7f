/*
 * Last step of invite registration: shows the phone from the intent and collects an invite code,
 * plus an SMS code when the "showSms" extra is true. With SMS shown, tapping the code label opens
 * CaptchaDialog, whose token goes to mPresenter.sendSmsCode, and startDownTimer runs the 120 s
 * countdown on that label. Without it, the SMS code comes from the "smsCode" extra. Submit calls
 * mPresenter.register with phone, deviceId and coordinates, and the InviteRegisterView getters
 * give the invite and SMS codes.
 */
package com.ralsatra.beidian.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralsatra.beidian.databinding.ActivityInviteBinding;
import com.ralsatra.beidian.ui.dialog.CaptchaDialog;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.mvp.view.InviteRegisterView;
import app.account.presenter.RegisterPresenter;
import app.util.ClickThrottle;
import app.util.VerifyCodeTimer;

public class InviteCodeActivity extends BaseMvpActivity<ActivityInviteBinding, RegisterPresenter> implements InviteRegisterView {

    private String phoneNumber;
    private String smsCode;
    private String deviceId;
    private boolean showSms = false;
    /**
     * Coordinates from the intent; both are 0 when the extras are missing.
     */
    private double latitude;
    private double longitude;


    /**
     * 短信倒计时
     */
    private VerifyCodeTimer mSmsCodeDownTimer;
    /**
     * 短信验证码倒计时的时间
     */
    public int SMS_CODE_COUNT_DOWN = 120;
    /**
     * 倒计时间隔
     */
    public int COUNT_DOWN_INTERVAL = 1;


    @Override
    public ActivityInviteBinding getViewBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() == null) return;

        mViewBinding.btnStart.setEnabled(false);

        // Both values are seconds, so this gives 120 000 ms in total with a tick every 1000 ms,
        // shown in tvLoginCode.
        mSmsCodeDownTimer = new VerifyCodeTimer(SMS_CODE_COUNT_DOWN * 1000, COUNT_DOWN_INTERVAL * 1000, mViewBinding.tvLoginCode);

        phoneNumber = getIntent().getStringExtra("phone");
        // Defaults to false, which hides the SMS row and takes the SMS code from the intent
        // instead.
        showSms = getIntent().getBooleanExtra("showSms",false);
        if (showSms){
            mViewBinding.llSms.setVisibility(View.VISIBLE);
        }else {
            mViewBinding.llSms.setVisibility(View.GONE);
        }
        deviceId = getIntent().getStringExtra("deviceId");
        if (!showSms){
            // Read only when the SMS row is hidden; otherwise getSmsCode reads the visible field.
            smsCode = getIntent().getStringExtra("smsCode");
        }
        latitude = getIntent().getDoubleExtra("latitude",0);
        longitude = getIntent().getDoubleExtra("longitude",0);
        mViewBinding.tvPhone.setText(phoneNumber);

        mViewBinding.btnBack.setOnClickListener(this::onBackClick);

        mViewBinding.btnStart.setEnabled(false);

        mViewBinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With the SMS row shown, both fields must be non-empty. Typing "A1" while the SMS
                // field is empty keeps the button at 0.5 alpha and off.
                if (showSms){
                    String smsCode = mViewBinding.edtSmsCode.getText().toString();
                    if (s.length()>0 && smsCode.length()>0){
                        mViewBinding.btnStart.setAlpha(1f);
                        mViewBinding.btnStart.setEnabled(true);
                    }else {
                        mViewBinding.btnStart.setAlpha(0.5f);
                        mViewBinding.btnStart.setEnabled(false);
                    }
                }else {
                    // Without the SMS row, one invite-code character is enough to turn the button
                    // on.
                    if (s.length()>0){
                        mViewBinding.btnStart.setAlpha(1f);
                        mViewBinding.btnStart.setEnabled(true);
                    }else {
                        mViewBinding.btnStart.setAlpha(0.5f);
                        mViewBinding.btnStart.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.edtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the invite watcher, so the button is right whichever field changed last.
                String inviteCode = mViewBinding.edtCode.getText().toString();
                if (s.length()>0 && inviteCode.length()>0){
                    mViewBinding.btnStart.setAlpha(1f);
                    mViewBinding.btnStart.setEnabled(true);
                }else {
                    mViewBinding.btnStart.setAlpha(0.5f);
                    mViewBinding.btnStart.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.btnStart,this::onSubmitClick);
        mViewBinding.tvLoginCode.setOnClickListener(this::showCaptchaDialog);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onSubmitClick(View view){
        // Invite and SMS codes are not passed here; they are read back through getInviteCode and
        // getSmsCode.
        mPresenter.register(phoneNumber,deviceId,latitude,longitude);
        KeyboardUtils.hideSoftInput(this);
    }

    private void showCaptchaDialog(View view){
        CaptchaDialog captchaDialog = new CaptchaDialog(this);
        captchaDialog.showDialog();
        captchaDialog.setVerifyDialogListener(this::onCaptchaVerified);
    }

    private void onCaptchaVerified(String verifyToken){
        // The captcha token is the only argument; the phone is read back through getPhoneNum.
        mPresenter.sendSmsCode(verifyToken);
    }


    @Override
    public RegisterPresenter getPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public String getInviteCode() {
        return mViewBinding.edtCode.getText().toString().trim();
    }

    @Override
    public void startDownTimer() {
        // Restarts the countdown on the code label.
        mSmsCodeDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The countdown would go on updating this screen's view after it is gone.
        mSmsCodeDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public String getSmsCode() {
        // The source follows showSms: the trimmed field text when shown, otherwise the untrimmed
        // "smsCode" extra, which is null if that extra was missing.
        if (showSms){
            return mViewBinding.edtSmsCode.getText().toString().trim();
        }else {
            return smsCode;
        }
    }

    @Override
    public String getPhoneNum() {
        return phoneNumber;
    }
}
