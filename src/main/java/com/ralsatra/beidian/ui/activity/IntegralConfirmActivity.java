/*
 * Shows the looked-up record's avatar, phone, nickname and points, and lets the user type a points
 * amount to send, with a live service charge and a confirm button that is on only for a valid
 * amount. initData fills maxIntegral and rate from the record under the "userData" extra. The text
 * watcher compares each edit against maxIntegral and multiplies it by rate. The confirm button
 * opens CreditsPwdDialog, and the finished password is encrypted before mPresenter.sendIntegral is
 * called. The UserScoreView getters give out the record's phone and nickname and the typed amount.
 */
package com.ralsatra.beidian.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralsatra.beidian.bean.QuerySendNumber;
import com.ralsatra.beidian.databinding.ActivityIntegralConfirmBinding;
import com.ralsatra.beidian.ui.dialog.CreditsPwdDialog;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.util.ClickThrottle;
import app.util.EncryptUtils;
import app.util.loader.ImageLoader;
import app.account.presenter.RealNamePresenter;
import app.mvp.view.UserScoreView;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class IntegralConfirmActivity extends BaseMvpActivity<ActivityIntegralConfirmBinding, RealNamePresenter> implements UserScoreView {

    /**
     * Upper limit for the typed amount, parsed from the receiver's points. It stays 0 when that
     * value fails the StringUtils.isEmpty check, so every positive amount is over the limit.
     */
    private double maxIntegral;
    /**
     * Service-charge rate as decimal text, multiplied by the typed amount on every edit; initData
     * swaps in the record's rate. Example: rate "0.01" and amount "250" give 2.50.
     */
    private String rate = "0.00";

    /**
     * Record put under "userData" by the sending screen; it backs phone() and username().
     */
    private QuerySendNumber.ResDTO userData;

    @Override
    public RealNamePresenter getPresenter() {
        return new RealNamePresenter();
    }

    @Override
    public ActivityIntegralConfirmBinding getViewBinding() {
        return ActivityIntegralConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without an intent nothing below is wired, so the field has no watcher and the button no
        // click listener.
        if (getIntent() == null) return;
        mViewBinding.ivBack.setOnClickListener(this::onBackClick);
        mViewBinding.edtIntegral.requestFocus();
        KeyboardUtils.showSoftInput();

        // The field starts empty, so the button starts off until a valid amount is typed.
        setConfirmState(false);
        mViewBinding.edtIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString().trim();
                // When the StringUtils.isEmpty check holds, "0.00" is put in its place so the BigDecimal below
                // still parses and the charge reads 0.00.
                if (StringUtils.isEmpty(value)){
                    value = "0.00";
                    setConfirmState(false);
                    mViewBinding.tvIntegral.setVisibility(View.VISIBLE);
                    mViewBinding.tvCharge.setVisibility(View.VISIBLE);
                    mViewBinding.tvTips.setVisibility(View.GONE);
                }else {
                    double amount = Double.parseDouble(value);
                    // Only the exact text "0" counts as zero here; "0.0" goes on to the limit
                    // check instead.
                    if (value.equals("0")){
                        setConfirmState(false);
                        mViewBinding.tvIntegral.setVisibility(View.VISIBLE);
                        mViewBinding.tvCharge.setVisibility(View.VISIBLE);
                        mViewBinding.tvTips.setVisibility(View.GONE);
                    }else if (amount > maxIntegral){
                        setConfirmState(false);
                        mViewBinding.tvIntegral.setVisibility(View.GONE);
                        mViewBinding.tvCharge.setVisibility(View.GONE);
                        mViewBinding.tvTips.setVisibility(View.VISIBLE);
                    }else {
                        mViewBinding.tvIntegral.setVisibility(View.VISIBLE);
                        mViewBinding.tvCharge.setVisibility(View.VISIBLE);
                        mViewBinding.tvTips.setVisibility(View.GONE);
                        setConfirmState(true);
                    }
                }
                // The charge is amount times rate, formatted to at least one integer digit and two
                // decimals: "100" times "0.05" shows 5.00.
                BigDecimal amountValue = new BigDecimal(value);
                BigDecimal rateValue = new BigDecimal(rate);
                BigDecimal charge = amountValue.multiply(rateValue);
                DecimalFormat df = new DecimalFormat("#0.00");
                String money = df.format(charge);
                mViewBinding.tvCharge.setText("手续费："+money);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                // 判断输入的第一位字符是否是 0
                if (value.length()>1){
                    // Drops one leading zero per pass. The replace fires this watcher again, so
                    // "005" shrinks to "5". A lone "0" and the "0" of "0." are kept.
                    if (value.startsWith("0") && !value.startsWith("0.")) {
                        // 删除开头的 0
                        s.replace(0, 1, "");
                    }
                }
            }
        });

        // A throttled listener, so fast repeat taps do not open several password dialogs.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm,this::showPwdDialog);
    }

    private void onBackClick(View view){
        finish();
    }

    private void showPwdDialog(View view){
        // The dialog is handed the trimmed amount text read from the field by integral().
        CreditsPwdDialog creditsPwdDialog = new CreditsPwdDialog(this,integral());
        creditsPwdDialog.showDialog();
        creditsPwdDialog.setOnCompletedListener(this::submitPassword);
    }

    private void submitPassword(CharSequence password){
        String pwd = password.toString().trim();
        try {
            // Only the ciphertext made with the key from EncryptUtils.PUBLIC_KEY reaches the
            // presenter; if encryption throws, the trace is printed and nothing is sent.
            String encryptedPwd = EncryptUtils.encrypt(pwd, EncryptUtils.loadKey(EncryptUtils.PUBLIC_KEY));
            mPresenter.sendIntegral(encryptedPwd);
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();
        userData = (QuerySendNumber.ResDTO) getIntent().getSerializableExtra("userData");
        ImageLoader.getInstance().load(mViewBinding.ivAvatar,userData.getAvatar());
        mViewBinding.tvCode.setText(userData.getPhone());
        mViewBinding.tvName.setText(userData.getNickname());
        String integral = userData.getIntegral();
        // The limit is the record's points parsed as a double, so a typed "120.5" is over a limit
        // of "120".
        if (!StringUtils.isEmpty(integral)){
            maxIntegral = Double.parseDouble(integral);
        }else {
            maxIntegral = 0.00;
        }
        mViewBinding.tvIntegral.setText("当前积分："+userData.getIntegral());
        // Takes the record's rate for the charge sum in the watcher.
        rate = userData.getServiceChargeRate();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * Both states use the same colors; the disabled ones carry an 80 alpha prefix, which makes
     * them about half transparent.
     */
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
    public String phone() {
        return userData.getPhone();
    }

    @Override
    public String integral() {
        // Trimmed so spaces around the number don't reach the dialog or the presenter.
        return mViewBinding.edtIntegral.getText().toString().trim();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String username() {
        return userData.getNickname();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
