/*
 * Displays a centered popup with fixed layout text, one native ad and a cancel button that only
 * dismisses it. showDialog hands it to the popup library, which calls onCreate to start the ad
 * load and wire the button. There is no listener and no caller-supplied data, so the dialog
 * reports nothing back.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogIntegralNotEnoughBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 积分不足dlg */
public class IntegralNotEnoughDialog extends BaseCenterPopup<DialogIntegralNotEnoughBinding> {

    /**
     * Needed only for loadNativeAdList, which takes the host Activity.
     */
    private Activity activity;
    private AdManager.NativeListItem mNativeExpressAd;

    public IntegralNotEnoughDialog(@NonNull @NotNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogIntegralNotEnoughBinding getViewBinding() {
        return DialogIntegralNotEnoughBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_not_enough;
    }

    public void showDialog() {
        // Back and outside taps are disabled, so btnCancel is the one way to close it;
        // isDestroyOnDismiss tears the popup down afterwards.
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

        // Example: getScreenWidth() = 1080 and dp2px(30.0F) = 90 make the ad width 900.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // Uses the list's first ad. If the binding is null when the callback fires, the ad
                // is destroyed instead of rendered.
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

            // Load errors are ignored, leaving adContainer as the layout defines it.
            @Override
            public void onError(String positionId, int code, String message) {

            }
        });

        // Only btnCancel gets a handler here.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, this::onCancelClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
