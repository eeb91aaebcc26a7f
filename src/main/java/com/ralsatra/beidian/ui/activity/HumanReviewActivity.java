/*
 * Collects a manual identity review: three images chosen from the gallery (face, back and
 * chengNuo) plus a name and an ID card number. Each image button opens PictureSelector with its
 * own request code, and onActivityResult stores the compressed path in the matching field and
 * previews it. The confirm button is only enabled while all three paths and both trimmed text
 * fields are non-empty. On confirm the three paths go to IdCardUploadPresenter.uploadImages in the
 * order face, back, chengNuo. initData first asks the presenter for an upload token, and the
 * presenter closes the screen through finishActivity.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.ralsatra.beidian.databinding.ActivityHumanReviewBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.IdCardUploadPresenter;
import app.mvp.view.IdentityView;
import app.util.ClickThrottle;
import app.util.ImageEngineProvider;
import app.util.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HumanReviewActivity extends BaseMvpActivity<ActivityHumanReviewBinding, IdCardUploadPresenter> implements IdentityView {

    /**
     * The three request codes tell onActivityResult which image slot a gallery pick belongs to.
     */
    public static final int CHOOSE_FACE_REQUEST = 200;
    public static final int CHOOSE_BACK_REQUEST = 201;
    public static final int CHOOSE_CHENG_NUO_REQUEST = 202;

    /**
     * Compressed file paths of the chosen images; null until the matching pick succeeds, which
     * keeps the confirm check false.
     */
    private String face;
    private String back;
    private String chengNuo;

    @Override
    public ActivityHumanReviewBinding getViewBinding() {
        return ActivityHumanReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();

        mViewBinding.ivBack.setOnClickListener(v -> onBackClick(v));
        // Starts disabled, because no images or text exist yet when the screen opens.
        setConfirmState(false);
        ClickThrottle.setThrottledClickListener(mViewBinding.ivUpFace, v -> onFacePhotoClick(v));
        ClickThrottle.setThrottledClickListener(mViewBinding.ivUpBack, v -> onBackPhotoClick(v));
        ClickThrottle.setThrottledClickListener(mViewBinding.ivUpChengNuo, v -> onChengNuoPhotoClick(v));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, v -> onConfirmClick(v));

        // Rechecks all five inputs on every keystroke; for example, deleting the last ID character
        // disables the button even when the three images are set.
        mViewBinding.edtCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(face) &&
                        !StringUtils.isEmpty(back) &&
                        !StringUtils.isEmpty(chengNuo) &&
                        !StringUtils.isEmpty(name()) &&
                        !StringUtils.isEmpty(idCard())) {
                    setConfirmState(true);
                } else {
                    setConfirmState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same five-way check as the ID card watcher, so editing either field can switch the
        // button on or off.
        mViewBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(face) &&
                        !StringUtils.isEmpty(back) &&
                        !StringUtils.isEmpty(chengNuo) &&
                        !StringUtils.isEmpty(name()) &&
                        !StringUtils.isEmpty(idCard())) {
                    setConfirmState(true);
                } else {
                    setConfirmState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Single image from the gallery with compression on and camera capture off; the result returns
     * under CHOOSE_FACE_REQUEST.
     */
    private void onFacePhotoClick(View view){
        PictureSelector.create(HumanReviewActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxVideoSelectNum(1)
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .isCamera(false)
                .imageEngine(ImageEngineProvider.getEngine())
                .forResult(CHOOSE_FACE_REQUEST);
    }

    /**
     * Same picker settings as the face pick, returning under CHOOSE_BACK_REQUEST.
     */
    private void onBackPhotoClick(View view){
        PictureSelector.create(HumanReviewActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxVideoSelectNum(1)
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .isCamera(false)
                .imageEngine(ImageEngineProvider.getEngine())
                .forResult(CHOOSE_BACK_REQUEST);
    }

    /**
     * Same picker settings again, returning under CHOOSE_CHENG_NUO_REQUEST.
     */
    private void onChengNuoPhotoClick(View view){
        PictureSelector.create(HumanReviewActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxVideoSelectNum(1)
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .isCamera(false)
                .imageEngine(ImageEngineProvider.getEngine())
                .forResult(CHOOSE_CHENG_NUO_REQUEST);
    }

    /**
     * The list order face, back, chengNuo is the order the presenter receives the images in.
     */
    private void onConfirmClick(View view){
        List<String> imagePath = new ArrayList<>();
        imagePath.add(face);
        imagePath.add(back);
        imagePath.add(chengNuo);
        mPresenter.uploadImages(imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the earlier path and preview in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_FACE_REQUEST:
                    // Picks are capped at one, so the first result is the chosen image; the
                    // compressed path is kept because compression was requested.
                    face = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    ImageLoader.getInstance().load(mViewBinding.ivUpFace, face);
                    // A pick can only switch the button on; for example, with back, chengNuo, name
                    // and ID already filled, choosing the face image enables it.
                    if (!StringUtils.isEmpty(face) &&
                            !StringUtils.isEmpty(back) &&
                            !StringUtils.isEmpty(chengNuo) &&
                            !StringUtils.isEmpty(name()) &&
                            !StringUtils.isEmpty(idCard())) {
                        setConfirmState(true);
                    }
                    break;
                case CHOOSE_BACK_REQUEST:
                    back = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    ImageLoader.getInstance().load(mViewBinding.ivUpBack, back);
                    if (!StringUtils.isEmpty(face) &&
                            !StringUtils.isEmpty(back) &&
                            !StringUtils.isEmpty(chengNuo) &&
                            !StringUtils.isEmpty(name()) &&
                            !StringUtils.isEmpty(idCard())) {
                        setConfirmState(true);
                    }
                    break;
                case CHOOSE_CHENG_NUO_REQUEST:
                    chengNuo = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    ImageLoader.getInstance().load(mViewBinding.ivUpChengNuo, chengNuo);
                    if (!StringUtils.isEmpty(face) &&
                            !StringUtils.isEmpty(back) &&
                            !StringUtils.isEmpty(chengNuo) &&
                            !StringUtils.isEmpty(name()) &&
                            !StringUtils.isEmpty(idCard())) {
                        setConfirmState(true);
                    }
                    break;
            }
        }
    }

    @Override
    public IdCardUploadPresenter getPresenter() {
        return new IdCardUploadPresenter();
    }

    /**
     * Trimmed, so a name of only spaces counts as empty in the confirm checks.
     */
    @Override
    public String name() {
        return mViewBinding.edtName.getText().toString().trim();
    }

    @Override
    public String idCard() {
        return mViewBinding.edtCard.getText().toString().trim();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Enabled uses solid red with white text; disabled uses the same colours at alpha 0x80 and
     * blocks clicks.
     */
    private void setConfirmState(boolean state){
        if (state) {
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
    public void initData() {
        super.initData();

        // With no intent the upload token is never requested.
        if (getIntent() == null) {
            return;
        }

        // The token request runs as soon as data loading starts, before any image can be chosen or
        // uploaded.
        mPresenter.loadUploadToken();
    }
}
