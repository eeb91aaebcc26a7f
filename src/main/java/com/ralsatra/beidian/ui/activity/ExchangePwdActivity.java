/*
 * Resets the password for the stored account phone using an SMS code. The phone is read from user
 * preferences in initData and shown in a text view. Tapping the code text asks the presenter to
 * send an SMS, and the startDownTimer callback then runs a 60-second countdown on that same text
 * view. The confirm button is enabled only when a code and a password of at least six characters
 * are both present. Tapping confirm asks the presenter to set the new password, with the values
 * exposed through the phone, code and pwd view methods.
 */
package com.ralsatra.beidian.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralsatra.beidian.databinding.ActivityExchangePwdBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.util.ClickThrottle;
import app.util.UserPrefs;
import app.util.VerifyCodeTimer;
import app.account.presenter.ExchangePwdPresenter;
import app.mvp.view.ResetPasswordView;
import com.blankj.utilcode.util.StringUtils;

public class ExchangePwdActivity extends BaseMvpActivity<ActivityExchangePwdBinding, ExchangePwdPresenter> implements ResetPasswordView {

    /**
     * Created in initViews and cancelled in onDestroy; it starts only through startDownTimer.
     */
    private VerifyCodeTimer mSmsCodeDownTimer;
    private String phone = "";
    /**
     * Countdown length and tick in seconds, converted to milliseconds when the timer is built, so
     * 60 and 1 become 60000 and 1000.
     */
    public int BANK_SMS_CODE_COUNT_DOWN = 60;
    public int COUNT_DOWN_INTERVAL = 1;
    @Override
    public ActivityExchangePwdBinding getViewBinding() {
        return ActivityExchangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(view));
        setConfirmState(false);
        mSmsCodeDownTimer = new VerifyCodeTimer(BANK_SMS_CODE_COUNT_DOWN * 1000, COUNT_DOWN_INTERVAL * 1000, mViewBinding.tvExchangeCode);
        // Throttled click; the countdown does not start here but only when startDownTimer is
        // called.
        ClickThrottle.setThrottledClickListener(mViewBinding.tvExchangeCode, view -> onSendCodeClick(view));
        mViewBinding.edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each watcher reads its own field from s and the other field from the binding, so
                // editing either one re-evaluates both. Rule: both fields non-empty after trimming
                // and a password of at least 6 characters. Example: code "4821" with password
                // "abc12" (5 characters) stays disabled, while "abc123" enables the button.
                String pwd = s.toString().trim();
                String code = mViewBinding.edtCode.getText().toString().trim();
                if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(code)) {
                    setConfirmState(false);
                } else if (pwd.length() < 6) {
                    setConfirmState(false);
                } else {
                    setConfirmState(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Mirror of the password watcher: the password comes from the binding and the code
                // from s.
                String pwd = mViewBinding.edtPwd.getText().toString().trim();
                String code = s.toString().trim();
                if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(code)) {
                    setConfirmState(false);
                } else if (pwd.length() < 6) {
                    setConfirmState(false);
                } else {
                    setConfirmState(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onSubmitClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSendCodeClick(View view) {
        mPresenter.sendExchangeSms();
    }

    private void onSubmitClick(View view) {
        mPresenter.setExchangePassword();
    }

    @Override
    public void initData() {
        super.initData();
        // phone holds "" only until this runs; when the stored phone is empty, the text view keeps
        // its layout text.
        phone = UserPrefs.getPhone();
        if (!StringUtils.isEmpty(phone)) {
            mViewBinding.tvPhone.setText(phone);
        }
    }

    @Override
    public ExchangePwdPresenter getPresenter() {
        return new ExchangePwdPresenter();
    }

    @Override
    public void startDownTimer() {
        // The only place the countdown on the code text view begins.
        mSmsCodeDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The countdown would go on updating this screen's view after it is gone.
        mSmsCodeDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String code() {
        // Returns the raw field text without trimming.
        return mViewBinding.edtCode.getText().toString();
    }

    @Override
    public String pwd() {
        return mViewBinding.edtPwd.getText().toString();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * The disabled state uses the enabled colors with an 0x80 alpha prefix, roughly
     * half-transparent, and also blocks clicks.
     */
    private void setConfirmState(boolean confirmState) {
        if (confirmState) {
            mViewBinding.btnConfirm.setBackgroundColor(Color.parseColor("#FF473C"));
            mViewBinding.tvNext.setTextColor(Color.parseColor("#FFFFFF"));
            mViewBinding.btnConfirm.setEnabled(true);
        } else {
            mViewBinding.btnConfirm.setBackgroundColor(Color.parseColor("#80FF473C"));
            mViewBinding.tvNext.setTextColor(Color.parseColor("#80FFFFFF"));
            mViewBinding.btnConfirm.setEnabled(false);
        }
    }
}
