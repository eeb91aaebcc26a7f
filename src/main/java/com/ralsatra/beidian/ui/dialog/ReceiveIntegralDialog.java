/*
 * Centered reward popup that shows the received amount as "+amount", loads one native ad into
 * adContainer, and closes through either the close icon or the confirm button. The amount is fixed
 * at construction. A ConfirmListener may be attached with setListener before the user confirms.
 * getMaxWidth lets the popup span the window when no maximum width is configured.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogReceiveIntegralBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReceiveIntegralDialog extends BaseCenterPopup<DialogReceiveIntegralBinding> {
    private AdManager.NativeListItem mNativeExpressAd;
    private ReceiveIntegralDialog.ConfirmListener listener;

    /**
     * Reused in onCreate as the Activity argument of the ad request.
     */
    private Activity activity;
    /**
     * Amount text, shown as given after a plus sign.
     */
    private String integral;


    public ReceiveIntegralDialog(@NonNull @NotNull Activity context, String integral) {
        super(context);
        this.activity = context;
        this.integral = integral;
    }

    @Override
    public DialogReceiveIntegralBinding getViewBinding() {
        return DialogReceiveIntegralBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_receive_integral;
    }


    public void showDialog() {
        // Back press, outside touch and drag are all disabled, so ivClose and btnConfirm are the
        // only exits. The popup is released on dismiss.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // String concatenation: "50" shows as "+50", and a null amount shows as "+null".
        mViewBinding.tvAmount.setText("+" + this.integral);

        // Ad width is the screen width minus 30dp per side. For example, a 1080px screen at
        // density 3 yields 900.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // Destroys the loaded ad when the binding is null at callback time, since
                        // there is nothing to render into.
                        if (mViewBinding == null) {
                            mNativeExpressAd.destroy();
                            return;
                        }
                        mNativeExpressAd.render(mViewBinding.adContainer);
                    }

                    @Override
                    public void onAdShow(String key) {

                    }

                    @Override
                    public void onAdClose(String key) {

                    }

                    @Override
                    public void onAdClick(String key) {

                    }

                    @Override
                    public void onError(String key, int code, String msg) {

                    }
                }
        );

        // Both exits are wired after the ad request, so they work even if no ad loads.
        ClickThrottle.setThrottledClickListener(mViewBinding.ivClose, view -> onCloseClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onConfirmClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Confirm closes the popup like the close icon, and tells the listener when one is set.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    // Falls back to the window width when no max width is configured
    @Override
    public int getMaxWidth() {
        // showDialog sets no maximum width on its builder, so a popup shown through it gets the
        // window width.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
