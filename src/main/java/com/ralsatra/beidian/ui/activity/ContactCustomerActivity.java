/*
 * Collects a customer-service request and hands it to the feedback presenter. The request has one
 * of three question types, a description, a name and a phone number. Every edit and every type
 * choice runs changeConfirmState, which enables the confirm button only when a type is chosen, all
 * three texts are non-empty after trimming, and the phone has at least 11 characters. The
 * FeedbackView methods expose those values as trimmed strings. A global layout listener scrolls
 * the container so the confirm button stays above the soft keyboard.
 */
package com.ralsatra.beidian.ui.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.ralsatra.beidian.databinding.ActivityContactCustomerBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.util.ClickThrottle;
import app.util.InputLengthFilter;
import app.account.presenter.FeedbackPresenter;
import app.mvp.view.FeedbackView;
import com.blankj.utilcode.util.StringUtils;

public class ContactCustomerActivity extends BaseMvpActivity<ActivityContactCustomerBinding, FeedbackPresenter> implements FeedbackView {

    /**
     * Flags for the three mutually exclusive question types; at most one is true, and they mirror
     * which selection icon is marked.
     */
    private boolean selectShop = false;
    private boolean selectReport = false;
    private boolean selectComplaint = false;
    /**
     * Code of the chosen type: "0" until a choice is made, then "1" for shop, "2" for report and
     * "3" for complaint. While it is "0" the confirm button stays disabled.
     */
    private String questionType = "0";
    /**
     * Description length cap passed to the input filter along with its prompt text, and shown in
     * the counter, e.g. "37/200".
     */
    private static final int MAX_NUM = 200;

    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public ActivityContactCustomerBinding getViewBinding() {
        return ActivityContactCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // Starts disabled because the form begins empty with no type chosen.
        setConfirmState(false);
        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(view));
        mViewBinding.llShop.setOnClickListener(view -> selectShopType(view));
        mViewBinding.llReport.setOnClickListener(view -> selectReportType(view));
        mViewBinding.llComplaint.setOnClickListener(view -> selectComplaintType(view));
        // Fires on every layout pass, including when the soft keyboard opens or closes, so the
        // scroll offset is recomputed each time.
        mViewBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustForKeyboard());
        mViewBinding.etContent.setFilters(new InputFilter[]{new InputLengthFilter(this, "问题描述最多", "个字", MAX_NUM)});
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                changeConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the full Editable length, so leading or trailing spaces are
                // counted here even though the enable check trims them.
                mViewBinding.tvLength.setText(s.length() + "/" + MAX_NUM);
            }
        });
        mViewBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                changeConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                changeConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> submitForm(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void selectShopType(View view) {
        // Re-tapping the type that is already selected returns early and changes nothing; choosing
        // another type clears the other two flags and icons, then re-checks the button.
        if (!selectShop) {
            questionType = "1";
            selectShop = true;
            selectReport = false;
            selectComplaint = false;
            mViewBinding.ivSelectShop.setSelected(true);
            mViewBinding.ivSelectReport.setSelected(false);
            mViewBinding.ivSelectComplaint.setSelected(false);
            changeConfirmState();
        }
    }

    private void selectReportType(View view) {
        if (!selectReport) {
            questionType = "2";
            selectShop = false;
            selectReport = true;
            selectComplaint = false;
            mViewBinding.ivSelectShop.setSelected(false);
            mViewBinding.ivSelectReport.setSelected(true);
            mViewBinding.ivSelectComplaint.setSelected(false);
            changeConfirmState();
        }
    }

    private void selectComplaintType(View view) {
        if (!selectComplaint) {
            questionType = "3";
            selectShop = false;
            selectReport = false;
            selectComplaint = true;
            mViewBinding.ivSelectShop.setSelected(false);
            mViewBinding.ivSelectReport.setSelected(false);
            mViewBinding.ivSelectComplaint.setSelected(true);
            changeConfirmState();
        }
    }

    // 软键盘弹出时滚动内容，使确认按钮保持可见
    private void adjustForKeyboard() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getWindow().getDecorView().getHeight();
        // softHeight is how much of the decor view lies below the visible frame; btnHeight is the
        // decor height minus the button's bottom edge as reported by getBottom.
        int softHeight = screenHeight - rect.bottom;
        int btnHeight = screenHeight - mViewBinding.btnConfirm.getBottom();

        // Example: decor height 2000 and visible bottom 1200 give softHeight 800; a button bottom
        // of 1500 gives btnHeight 500; scrollDistance is 300, so the container scrolls to 320,
        // with 20 extra pixels as margin. Whenever softHeight does not exceed btnHeight, the
        // scroll resets to 0.
        int scrollDistance = softHeight - btnHeight;
        if (scrollDistance > 0) {
            mViewBinding.container.scrollTo(0, scrollDistance + 20);
        } else {
            mViewBinding.container.scrollTo(0, 0);
        }
    }

    private void submitForm(View view) {
        // Reachable only while the confirm button is enabled, that is after changeConfirmState
        // approved the form, and the click is throttled.
        mPresenter.submitFeedback();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * The disabled state uses the same colors with an 0x80 alpha prefix, roughly half-transparent,
     * and also turns off clicks.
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

    @Override
    public String questionType() {
        return questionType;
    }

    @Override
    public String questionDesc() {
        // Trimmed, so a description made only of spaces counts as empty and keeps confirm
        // disabled.
        return mViewBinding.etContent.getText().toString().trim();
    }

    @Override
    public String name() {
        return mViewBinding.edtName.getText().toString().trim();
    }

    @Override
    public String phone() {
        return mViewBinding.edtPhone.getText().toString().trim();
    }

    public void changeConfirmState() {
        String questionDesc = questionDesc();
        String name = name();
        String phone = phone();

        // Example: with a type chosen and the description and name filled, a phone of "0123456789"
        // (10 characters) stays disabled, and one more digit enables it. Only the length is
        // checked, not which characters are used.
        if (questionType.equals("0") || StringUtils.isEmpty(questionDesc) || StringUtils.isEmpty(name) || StringUtils.isEmpty(phone)) {
            setConfirmState(false);
        } else {
            if (phone.length() < 11) {
                setConfirmState(false);
            } else {
                setConfirmState(true);
            }
        }
    }
}
