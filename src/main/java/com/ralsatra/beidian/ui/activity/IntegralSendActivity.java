/*
 * Asks for a phone number, turns the next button on only at 11 characters, and on tap looks the
 * number up through SendNumberPresenter. When the lookup returns code 0, a record that has a
 * password is passed to IntegralConfirmActivity under "userData" and this screen closes. A record
 * without one gets NotSetPwdDialog, which can open ExchangePwdActivity. phoneNumber() is the
 * SendNumberView getter for the trimmed input.
 */
package com.ralsatra.beidian.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralsatra.beidian.bean.QuerySendNumber;
import com.ralsatra.beidian.databinding.ActivityIntegralSendBinding;
import com.ralsatra.beidian.ui.dialog.NotSetPwdDialog;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.SendNumberPresenter;
import app.mvp.view.SendNumberView;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class IntegralSendActivity extends BaseMvpActivity<ActivityIntegralSendBinding, SendNumberPresenter> implements SendNumberView {

    @Override
    public SendNumberPresenter getPresenter() {
        return new SendNumberPresenter();
    }

    @Override
    public ActivityIntegralSendBinding getViewBinding() {
        return ActivityIntegralSendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mViewBinding.edtPhone.requestFocus();
        KeyboardUtils.showSoftInput();
        // The field starts empty, so the button starts off.
        setConfirmState(false);

        mViewBinding.ivBack.setOnClickListener(this::onBackClick);
        mViewBinding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = s.toString();
                // Exactly 11 untrimmed characters turn the button on; 10 or 12 turn it off, and
                // spaces count.
                if (number.length() == 11){
                    setConfirmState(true);
                }else {
                    setConfirmState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Throttled, so quick repeat taps don't send duplicate lookups.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm,this::onQueryClick);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onQueryClick(View view){
        // Stops the lookup when the trimmed number passes the StringUtils.isEmpty check.
        if (StringUtils.isEmpty(phoneNumber()))return;
        // The keyboard is hidden before the query so it does not cover whatever the result shows.
        KeyboardUtils.hideSoftInput(this);
        mPresenter.querySendNumber();
    }

    private void setConfirmState(boolean enabled){
        if (enabled){
            mViewBinding.btnConfirm.setBackgroundColor(Color.parseColor("#FF473C"));
            mViewBinding.tvNext.setTextColor(Color.parseColor("#FFFFFF"));
            mViewBinding.btnConfirm.setEnabled(true);
        }else {
            mViewBinding.btnConfirm.setBackgroundColor(Color.parseColor("#80FF473C"));
            mViewBinding.tvNext.setTextColor(Color.parseColor("#80FFFFFF"));
            mViewBinding.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public String phoneNumber() {
        return mViewBinding.edtPhone.getText().toString().trim();
    }

    @Override
    public void onQuerySuccess(QuerySendNumber data) {
        int code = data.getCode();
        // A non-zero code is ignored here, so the screen stays as it is with nothing shown.
        if (code == 0){
            boolean hasPassword = data.getRes().getHavePassword();
            if (hasPassword){
                Bundle bundle = new Bundle();
                // The key must match the "userData" extra that IntegralConfirmActivity reads in
                // initData.
                bundle.putSerializable("userData",data.getRes());
                ActivityUtils.startActivity(bundle,IntegralConfirmActivity.class);
                // Closing here means Back from the confirm screen skips this lookup screen.
                finish();
            }else {
                // This screen stays open; the dialog's listener only starts ExchangePwdActivity on
                // top of it.
                NotSetPwdDialog notSetPwdDialog = new NotSetPwdDialog(this);
                notSetPwdDialog.showDialog();
                notSetPwdDialog.setListener(()->{
                    ActivityUtils.startActivity(ExchangePwdActivity.class);
                });
            }

        }
    }
}
