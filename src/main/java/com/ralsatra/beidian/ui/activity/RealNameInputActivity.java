/*
 * Collects a real name and ID number for identity verification, prefilled from the launching
 * intent's username and idCard extras. initViews sets everything up: the name field gets a length
 * filter, the ID field gets a key listener limited to digits and X, and both fields get watchers.
 * The watchers switch the confirm button between an active look and a dimmed, disabled look. On
 * confirm, unchanged values go straight on to FaceAuthActivity with liveTimes carried along.
 * Edited values go to the presenter instead, and username(), idCard() and liveTime() expose the
 * inputs to it.
 */
package com.ralsatra.beidian.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralsatra.beidian.databinding.ActivityRealNameInputBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.IdentityAuthPresenter;
import app.mvp.view.FaceAuthInfoView;
import app.util.ClickThrottle;
import app.util.InputLengthFilter;
import com.blankj.utilcode.util.StringUtils;

public class RealNameInputActivity
        extends BaseMvpActivity<ActivityRealNameInputBinding, IdentityAuthPresenter>
        implements FaceAuthInfoView {

    /**
     * Values received in the intent; initViews turns a missing name or ID into an empty string so
     * onConfirmClick can call equals on them without a null check.
     */
    private String oldId;
    private String oldName;
    /**
     * Passed through untouched: forwarded to FaceAuthActivity in the bundle and returned by
     * liveTime().
     */
    private String liveTimes;
    /**
     * Limit handed to the name field's InputLengthFilter.
     */
    private static final int MAX_NUM = 25;

    @Override
    public IdentityAuthPresenter getPresenter() {
        return new IdentityAuthPresenter();
    }

    @Override
    public ActivityRealNameInputBinding getViewBinding() {
        return ActivityRealNameInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();

        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(view));

        if (getIntent() != null) {
            // getStringExtra yields null for an absent key, which the two checks below turn into
            // empty strings or prefilled text.
            oldName = getIntent().getStringExtra("username");
            oldId = getIntent().getStringExtra("idCard");
            liveTimes = getIntent().getStringExtra("liveTimes");
        }

        if (!StringUtils.isEmpty(oldName)) {
            mViewBinding.edtName.setText(oldName);
        } else {
            oldName = "";
        }

        if (!StringUtils.isEmpty(oldId)) {
            mViewBinding.edtIdCard.setText(oldId);
        } else {
            oldId = "";
        }

        // Sets the starting button state from the trimmed prefilled text, because the watchers are
        // attached only further down and so did not run for the setText calls above.
        if (!StringUtils.isEmpty(username()) && !StringUtils.isEmpty(idCard())) {
            setConfirmState(true);
        } else {
            setConfirmState(false);
        }

        ClickThrottle.setThrottledClickListener(
                mViewBinding.btnRealName,
                view -> onConfirmClick(view)
        );

        mViewBinding.edtName.setFilters(
                new InputFilter[] {
                        new InputLengthFilter(
                                this,
                                "最多",
                                "个字",
                                MAX_NUM)
                }
        );
        mViewBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String name = charSequence.toString();
                // The button needs this field non-empty and the ID field passing the same StringUtils.isEmpty
                // check.
                if (name.length() > 0 && !StringUtils.isEmpty(idCard())) {
                    setConfirmState(true);
                } else {
                    setConfirmState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only digits and uppercase X can be typed, so a lowercase x is rejected. TYPE_CLASS_PHONE
        // asks for the phone keypad as the soft keyboard.
        mViewBinding.edtIdCard.setKeyListener(new NumberKeyListener() {
            @NonNull
            @Override
            public char[] getAcceptedChars() {
                return new char[] {
                        '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X'
                };
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        mViewBinding.edtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String idCard = charSequence.toString();
                // Mirrors the name watcher: this field's raw text must be non-empty and
                // username(), which trims, must be non-empty too.
                if (idCard.length() > 0 && !StringUtils.isEmpty(username())) {
                    setConfirmState(true);
                } else {
                    setConfirmState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    /**
     * If both trimmed fields equal the received values, face verification starts directly with the
     * earlier data. Any change sends the edits to the presenter instead. A prefilled value with
     * only trailing spaces added still counts as unchanged because of the trim.
     */
    private void onConfirmClick(View view) {
        if (oldName.equals(username())
                && oldId.equals(idCard())) {
            Bundle bundle = new Bundle();
            bundle.putString("username", username());
            bundle.putString("idCard", idCard());
            bundle.putString("liveTimes", liveTimes);
            ActivityUtils.startActivity(bundle, FaceAuthActivity.class);
            // Removes this screen from the back stack, so going back from face verification does
            // not return here.
            finish();
        } else {
            mPresenter.submit();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The disabled colours are the same RGB values with alpha 0x80, about half opacity, and
     * setEnabled(false) also stops the button from taking clicks.
     */
    private void setConfirmState(boolean enabled) {
        if (enabled) {
            mViewBinding.btnRealName.setBackgroundColor(
                    Color.parseColor("#FF473C")
            );
            mViewBinding.tvConfirm.setTextColor(
                    Color.parseColor("#FFFFFF")
            );
            mViewBinding.btnRealName.setEnabled(true);
        } else {
            mViewBinding.btnRealName.setBackgroundColor(
                    Color.parseColor("#80FF473C")
            );
            mViewBinding.tvConfirm.setTextColor(
                    Color.parseColor("#80FFFFFF")
            );
            mViewBinding.btnRealName.setEnabled(false);
        }
    }

    /**
     * Trimmed, so surrounding spaces never reach the presenter or the unchanged-value check in
     * onConfirmClick.
     */
    @Override
    public String username() {
        return mViewBinding.edtName.getText().toString().trim();
    }

    @Override
    public String idCard() {
        return mViewBinding.edtIdCard.getText().toString().trim();
    }

    /**
     * Lets the presenter close this screen through the view interface; the back arrow uses it too.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String liveTime() {
        return liveTimes;
    }
}
