/*
 * Builds a new account's profile from a gallery avatar, a sex choice, a nickname and an invite
 * code, plus the phone number and SMS code that startRegisterActivity puts in the intent.
 * initEvent wires the clicks and two text watchers. Every text change, and every returned picture,
 * goes through updateBtnBg, which shows the clear icons and enables Start only when all three
 * required inputs are present. Start calls the presenter's submitProfile, and the ProfileView
 * getters expose the current inputs for it.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.ActivityRegisterBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.ProfileEditPresenter;
import app.mvp.view.ProfileView;
import app.util.ClickThrottle;
import app.util.ImageEngineProvider;
import app.util.loader.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;

public class RegisterActivity
        extends BaseMvpActivity<ActivityRegisterBinding, ProfileEditPresenter>
        implements ProfileView {

    /**
     * 性别，0，女，1，男
     */
    private String mSex = "1";

    /**
     * 头像
     */
    private String mAvatar;

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnBack.setOnClickListener(view -> onBackClick(view));
        ClickThrottle.setThrottledClickListener(
                mViewBinding.ivHead,
                this::onAvatarClick
        );
        ClickThrottle.setThrottledClickListener(
                mViewBinding.btnGirl,
                this::onGirlClick
        );
        ClickThrottle.setThrottledClickListener(
                mViewBinding.btnBoy,
                view -> onBoyClick(view)
        );
        ClickThrottle.setThrottledClickListener(
                mViewBinding.btnStart,
                view -> onStartClick(view)
        );
        // Each watcher reads the other field's current text so the button state reflects both
        // inputs at once. Raw lengths are used here, so a field holding only spaces counts as
        // filled.
        mViewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = mViewBinding.etCode.getText().toString();
                updateBtnBg(s.length(), code.length(), getAvatar());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = mViewBinding.etName.getText().toString();
                updateBtnBg(name.length(), s.length(), getAvatar());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClickThrottle.setThrottledClickListener(
                mViewBinding.ivClose,
                this::onClearNameClick
        );
        ClickThrottle.setThrottledClickListener(
                mViewBinding.ivCodeClose,
                this::onClearCodeClick
        );
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the gallery for images only, one picture at most, camera off, compression on. The
     * choice comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void onAvatarClick(View view) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxVideoSelectNum(1)
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .isCamera(false)
                .queryMaxFileSize(9F)
                .imageEngine(ImageEngineProvider.getEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void onGirlClick(View view) {//点击女生
        updateBtn(0);
    }

    private void onBoyClick(View view) {//点击男生
        updateBtn(1);
    }

    /**
     * The presenter gets the inputs through the getters below, and the soft keyboard is hidden
     * afterwards.
     */
    private void onStartClick(View view) {
        mPresenter.submitProfile();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Clearing the text fires the name watcher, which then hides this icon and disables Start.
     */
    private void onClearNameClick(View view) {
        mViewBinding.etName.getText().clear();
    }

    private void onClearCodeClick(View view) {
        mViewBinding.etCode.getText().clear();
    }

    /**
     * 根据输入内容和头像更新清除按钮与开始按钮的状态
     */
    private void updateBtnBg(int nameLength, int codeLength, String headPath) {
        // INVISIBLE rather than GONE keeps each clear icon's space, so the fields do not shift
        // when an icon appears or disappears.
        if (nameLength > 0) {
            mViewBinding.ivClose.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivClose.setVisibility(View.INVISIBLE);
        }
        if (codeLength > 0) {
            mViewBinding.ivCodeClose.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivCodeClose.setVisibility(View.INVISIBLE);
        }
        // Start is enabled only when nickname and invite code are non-empty and headPath passes
        // ObjectUtils.isNotEmpty; otherwise it is dimmed to half alpha and disabled.
        if (nameLength > 0
                && codeLength > 0
                && ObjectUtils.isNotEmpty(headPath)) {
            mViewBinding.btnStart.setAlpha(1f);
            mViewBinding.btnStart.setEnabled(true);
        } else {
            mViewBinding.btnStart.setAlpha(0.5f);
            mViewBinding.btnStart.setEnabled(false);
        }
    }

    /**
     * Accepts 1 for male and 0 for female; any other value changes nothing. The chosen button gets
     * the highlight background and white text, the other button goes back to the grey look, and
     * mSex is updated for getSex().
     */
    private void updateBtn(int sex) {
        if (sex == 1) {//选择男生
            mSex = "1";
            mViewBinding.btnGirl.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
            mViewBinding.btnBoy.setBackgroundColor(ContextCompat.getColor(this, R.color.app_home_color));
            mViewBinding.btnGirl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mViewBinding.btnBoy.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if (sex == 0) {//选择女生
            mSex = "0";
            mViewBinding.btnBoy.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
            mViewBinding.btnGirl.setBackgroundColor(ContextCompat.getColor(this, R.color.app_home_color));
            mViewBinding.btnBoy.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mViewBinding.btnGirl.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Both extras are read from the intent on every call, and each is null if the screen was
     * started without the extras that startRegisterActivity sets.
     */
    @Override
    public String getSmsCode() {
        return getIntent().getStringExtra("KEY_DATA_CODE");
    }

    @Override
    public String getPhoneNum() {
        return getIntent().getStringExtra("KEY_DATA_PHONE");
    }

    @Override
    public String getSex() {
        return mSex;
    }

    @Override
    public String getNickName() {
        return mViewBinding.etName.getText().toString().trim();
    }

    /**
     * Null until a picture has been picked, and while it is null updateBtnBg keeps Start disabled
     * whatever the text fields hold.
     */
    @Override
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    public String getInviteCode() {
        return mViewBinding.etCode.getText().toString().trim();
    }

    @Override
    public ProfileEditPresenter getPresenter() {
        return new ProfileEditPresenter();
    }

    /**
     * Puts the phone number and SMS code under the keys that getPhoneNum and getSmsCode read back,
     * then opens this screen.
     */
    public static void startRegisterActivity(String phone, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA_PHONE", phone);
        bundle.putString("KEY_DATA_CODE", code);
        ActivityUtils.startActivity(bundle, RegisterActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves any earlier avatar and the button state as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only one picture can be chosen, so the first result is taken. Its compressed
                // path is used because compression was requested in onAvatarClick.
                mAvatar = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                ImageLoader.getInstance().load(mViewBinding.ivHead, mAvatar);
                // Refreshes Start now that an avatar exists. Lengths here are trimmed, so a field
                // holding only spaces counts as empty.
                updateBtnBg(
                        mViewBinding.etName.getText().toString().trim().length(),
                        mViewBinding.etCode.getText().toString().trim().length(),
                        mAvatar
                );
                break;
        }
    }
}
