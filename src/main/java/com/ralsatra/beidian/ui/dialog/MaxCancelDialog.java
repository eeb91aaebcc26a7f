/*
 * Shows a centered popup with caller-supplied text, one native ad, and cancel and confirm buttons.
 * The caller constructs it with the text, sets a CancelListener and calls showDialog. onCreate,
 * invoked by the popup library, fills tvContent, starts the ad load and wires both buttons.
 * btnCancel only closes the popup, while btnConfirm reports through CancelListener.onCancel and
 * then closes it.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogMaxCancelBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MaxCancelDialog extends BaseCenterPopup<DialogMaxCancelBinding> {

    private Activity activity;
    /**
     * Set once by the constructor and written to tvContent in onCreate without an emptiness check,
     * unlike the text handling in IntegralLowDialog.
     */
    private String content;

    private AdManager.NativeListItem mNativeExpressAd;

    public MaxCancelDialog(@NonNull @NotNull Activity context, String content) {
        super(context);
        this.activity = context;
        this.content = content;
    }

    @Override
    public DialogMaxCancelBinding getViewBinding() {
        return DialogMaxCancelBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_max_cancel;
    }

    public void showDialog() {
        // Dismissal by back press or outside tap is disabled, so only the two buttons close it; it
        // is destroyed on dismiss.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mViewBinding.tvContent.setText(content);

        // Example: getScreenWidth() = 1080 and dp2px(30.0F) = 90 give an ad width of 900.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // The first ad is kept and rendered into adContainer unless mViewBinding is null,
                // in which case it is destroyed.
                mNativeExpressAd = ads.get(0);
                if (mViewBinding == null) {
                    mNativeExpressAd.destroy();
                    return;
                }
                mNativeExpressAd.render(mViewBinding.adContainer);
            }

            @Override
            public void onAdShow(String positionId) {

            }

            @Override
            public void onAdClose(String positionId) {

            }

            @Override
            public void onAdClick(String positionId) {

            }

            @Override
            public void onError(String positionId, int code, String message) {

            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, this::onCloseClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The confirm button invokes onCancel on the listener, which must be set beforehand, and only
     * then dismisses.
     */
    private void onConfirmClick(View v) {
        listener.onCancel();
        dismiss();
    }

    /**
     * Receives the confirm tap; the cancel button does not use it.
     */
    private CancelListener listener;

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    public interface CancelListener {
        void onCancel();
    }
}
