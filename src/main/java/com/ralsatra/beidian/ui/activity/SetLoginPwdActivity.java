/*
 * Sets a login password for the phone number and SMS code passed in the intent, and asks for it
 * twice in two fields. Watchers on both fields feed updateBtn, which shows the clear icons and
 * enables Next once each entry has at least eight characters. Eye icons switch each field between
 * hidden and visible text. Next calls the presenter's submitPassword, and the getters expose the
 * inputs for it. On success, onPwdSuccess shows a message, posts a LoginPwdEvent on the default
 * EventBus and closes the screen.
 */
package com.ralsatra.beidian.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.ActivitySetLoginPwdBinding;
import com.ralsatra.beidian.event.LoginPwdEvent;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.PasswordPresenter;
import app.mvp.view.PasswordSetView;
import app.util.ClickThrottle;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPwdActivity
        extends BaseMvpActivity<ActivitySetLoginPwdBinding, PasswordPresenter>
        implements PasswordSetView {

    /**
     * True means the field's text is hidden and the next eye tap will reveal it; each tap flips
     * the flag.
     */
    private boolean flagPassword = true;
    private boolean flagPasswordRepeat = true;

    @Override
    public ActivitySetLoginPwdBinding getViewBinding() {
        return ActivitySetLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() == null) {
            return;
        }
        // Next starts disabled until both fields reach eight characters.
        mViewBinding.btnStart.setEnabled(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnBack.setOnClickListener(view -> onBackClick(view));
        mViewBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pairs this field's raw length with the other field's trimmed length. For
                // example, 8 characters here and 7 in the repeat field keep Next disabled.
                String repeat = mViewBinding.etPwdRepeat.getText().toString().trim();
                updateBtn(s.length(), repeat.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etPwdRepeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pwd = mViewBinding.etPwd.getText().toString().trim();
                updateBtn(pwd.length(), s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClickThrottle.setThrottledClickListener(
                mViewBinding.btnStart,
                this::onStartClick
        );
        mViewBinding.ivPwd.setOnClickListener(view -> onTogglePwdClick(view));
        mViewBinding.ivPwdRepeat.setOnClickListener(view -> onToggleRepeatClick(view));
        ClickThrottle.setThrottledClickListener(
                mViewBinding.ivPwdClose,
                this::onClearPwdClick
        );
        ClickThrottle.setThrottledClickListener(
                mViewBinding.ivPwdRepeatClose,
                this::onClearRepeatClick
        );
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStartClick(View view) {//点击下一步
        mPresenter.submitPassword();
        KeyboardUtils.hideSoftInput(this);
    }

    private void onTogglePwdClick(View view) {//点击睁眼按钮
        if (flagPassword) {
            // HideReturnsTransformationMethod shows the plain text instead of dots.
            mViewBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Swapping the transformation method re-applies the text and can move the cursor, so
            // the cursor is put back at the end.
            mViewBinding.etPwd.setSelection(mViewBinding.etPwd.getText().length());
            mViewBinding.ivPwd.setImageResource(R.mipmap.ic_eye_open);
            flagPassword = false;
        } else {
            mViewBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mViewBinding.etPwd.setSelection(mViewBinding.etPwd.getText().length());
            mViewBinding.ivPwd.setImageResource(R.mipmap.ic_eye_close);
            flagPassword = true;
        }
    }

    /**
     * Same toggle as for the first field, applied to the repeat field and tracked with its own
     * flag.
     */
    private void onToggleRepeatClick(View view) {//点击睁眼按钮
        if (flagPasswordRepeat) {
            mViewBinding.etPwdRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mViewBinding.etPwdRepeat.setSelection(mViewBinding.etPwdRepeat.getText().length());
            mViewBinding.ivPwdRepeat.setImageResource(R.mipmap.ic_eye_open);
            flagPasswordRepeat = false;
        } else {
            mViewBinding.etPwdRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mViewBinding.etPwdRepeat.setSelection(mViewBinding.etPwdRepeat.getText().length());
            mViewBinding.ivPwdRepeat.setImageResource(R.mipmap.ic_eye_close);
            flagPasswordRepeat = true;
        }
    }

    /**
     * Clearing fires the field's watcher, which then hides this icon and disables Next.
     */
    private void onClearPwdClick(View view) {
        mViewBinding.etPwd.getText().clear();
    }

    private void onClearRepeatClick(View view) {
        mViewBinding.etPwdRepeat.getText().clear();
    }

    /**
     * 两次输入均不少于8位时才可点击
     */
    private void updateBtn(int pwdLength, int repeatLength) {
        if (pwdLength > 0) {
            mViewBinding.ivPwdClose.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivPwdClose.setVisibility(View.INVISIBLE);
        }
        if (repeatLength > 0) {
            mViewBinding.ivPwdRepeatClose.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivPwdRepeatClose.setVisibility(View.INVISIBLE);
        }
        // Only length is tested here; whether the two entries match is left to whoever reads
        // getPassword and getPasswordRep.
        if (pwdLength >= 8
                && repeatLength >= 8) {
            mViewBinding.btnStart.setAlpha(1f);
            mViewBinding.btnStart.setEnabled(true);
        } else {
            mViewBinding.btnStart.setAlpha(0.5f);
            mViewBinding.btnStart.setEnabled(false);
        }
    }

    /**
     * Trimmed, so leading or trailing spaces are not part of the returned password, though they
     * still count toward the eight-character gate while typing.
     */
    @Override
    public String getPassword() {
        return mViewBinding.etPwd.getText().toString().trim();
    }

    @Override
    public String getPasswordRep() {
        return mViewBinding.etPwdRepeat.getText().toString().trim();
    }

    /**
     * Read from the intent on each call, under the same key strings that
     * RegisterActivity.startRegisterActivity uses.
     */
    @Override
    public String getPhoneNumber() {
        return getIntent().getStringExtra("KEY_DATA_PHONE");
    }

    @Override
    public String getSmsCode() {
        return getIntent().getStringExtra("KEY_DATA_CODE");
    }

    @Override
    public void onPwdSuccess() {
        showMessage("密码设置成功");
        EventBus.getDefault().post(new LoginPwdEvent());
        finish();
    }

    @Override
    public PasswordPresenter getPresenter() {
        return new PasswordPresenter();
    }
}
