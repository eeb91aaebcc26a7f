/*
 * Shows a centered popup with optional body text, one native ad, and cancel and confirm buttons.
 * The caller constructs it, may call setContent and setListener, then calls showDialog. The popup
 * library runs onCreate, which applies the text, starts the ad load and wires both buttons. Cancel
 * only dismisses, while confirm notifies the listener first and then dismisses. The ad arrives
 * through a later callback and is rendered only if the binding is present.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogIntegralLowBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 积分不足dlg */
public class IntegralLowDialog extends BaseCenterPopup<DialogIntegralLowBinding> {

    private Activity activity;
    private String content;

    private AdManager.NativeListItem mNativeExpressAd;

    /**
     * Read only in onCreate, so it has to be set before showDialog for the text to appear.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public IntegralLowDialog(@NonNull @NotNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogIntegralLowBinding getViewBinding() {
        return DialogIntegralLowBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_low;
    }

    public void showDialog() {
        // Neither back nor an outside tap dismisses, so the two buttons are the only exits. The
        // popup is destroyed on dismiss and cannot be dragged.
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

        // tvContent is changed only when isEmpty(content) is false; otherwise it keeps the text from
        // the layout.
        if(!StringUtils.isEmpty(content))
            mViewBinding.tvContent.setText(content);

        // Example: getScreenWidth() = 1080 and dp2px(30.0F) = 90 give 1080 - 2 * 90 = 900 for the ad width.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // The first item from the list is kept and rendered into adContainer, or destroyed
                // when mViewBinding is already null.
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

            // Errors are ignored; adContainer then keeps whatever the layout puts there.
            @Override
            public void onError(String positionId, int code, String message) {

            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, this::onCancelClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * setListener must have been called before this runs, because the listener is invoked ahead of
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
