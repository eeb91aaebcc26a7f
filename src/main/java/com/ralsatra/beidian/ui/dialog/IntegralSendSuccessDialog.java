/*
 * Shows a centered popup confirming that points were given, built from the amount string, plus one
 * native ad and a confirm control. After construction the caller sets a ConfirmListener and calls
 * showDialog. The popup library then calls onCreate, which writes the message, starts the ad load
 * and wires the click. The ad is rendered only if the binding still exists when the load callback
 * arrives, and confirm notifies the listener before dismissing.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogIntegralSendSuccessBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 积分赠送成功dlg */
public class IntegralSendSuccessDialog extends BaseCenterPopup<DialogIntegralSendSuccessBinding> {

    private Activity activity;
    private AdManager.NativeListItem mNativeExpressAd;
    private String amount;
    private String name;

    public IntegralSendSuccessDialog(@NonNull @NotNull Activity context, String amount, String name) {
        super(context);
        this.activity = context;
        this.amount = amount;
        this.name = name;
    }

    @Override
    public DialogIntegralSendSuccessBinding getViewBinding() {
        return DialogIntegralSendSuccessBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_send_success;
    }

    public void showDialog() {
        // Back press and outside taps never close it and dragging is off, leaving llConfirm as the
        // only exit.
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

        // The message is amount followed by a fixed suffix: amount "50" gives "50积分已经成功赠送给对方". A
        // null amount becomes the text "null" through string concatenation.
        String desc = amount + "积分已经成功赠送给对方";
        mViewBinding.tvDesc.setText(desc);

        // With getScreenWidth() = 1080 and dp2px(30.0F) = 90, the ad width is 1080 - 180 = 900.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // Keeps the first returned ad; a null binding at that point means the ad is
                // destroyed, not rendered.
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

        ClickThrottle.setThrottledClickListener(mViewBinding.llConfirm, this::onConfirmClick);
    }

    /**
     * The listener is called before dismiss, so setListener must run before the user can tap.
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
