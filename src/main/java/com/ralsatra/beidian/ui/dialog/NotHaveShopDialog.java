/*
 * Displays a centered popup with caller-supplied text in tvContent, one native ad, and cancel and
 * confirm buttons. The caller creates it with the text, calls setListener and then showDialog. The
 * popup library runs onCreate, which fills the text, starts the asynchronous ad load and wires
 * both buttons. Cancel only dismisses; confirm first notifies the ConfirmListener and then
 * dismisses.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogNotHaveShopBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 无店铺dlg */
public class NotHaveShopDialog extends BaseCenterPopup<DialogNotHaveShopBinding> {

    private Activity activity;
    /**
     * Shown as-is in tvContent. Unlike IntegralLowDialog there is no empty check, so an empty
     * string clears the layout text.
     */
    private String content;
    private AdManager.NativeListItem mNativeExpressAd;

    public NotHaveShopDialog(@NonNull @NotNull Activity context, String content) {
        super(context);
        this.activity = context;
        this.content = content;
    }

    @Override
    public DialogNotHaveShopBinding getViewBinding() {
        return DialogNotHaveShopBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_not_have_shop;
    }

    public void showDialog() {
        // Back and outside taps cannot close it and drag is disabled, so the user must pick a
        // button; the popup is destroyed on dismiss.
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

        // Example: getScreenWidth() = 1080 and dp2px(30.0F) = 90 give 1080 - 2 * 90 = 900.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // Only the first ad in the list is used. It is destroyed when mViewBinding is null
                // at callback time, and otherwise rendered into adContainer.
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
     * setListener must have been called before this tap, as the listener is notified ahead of
     * dismiss.
     */
    private void onConfirmClick(View v) {
        listener.onConfirm();
        dismiss();
    }

    private ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
