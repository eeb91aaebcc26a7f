/*
 * Shows a success popup that displays the name from the Pop27Bean, with one native ad below it.
 * onCreate fills tvName and requests one ad for slot "n1" at the screen width less 30dp per side.
 * It also wires the close icon to dismiss, and the confirm button to dismiss and then notify
 * CloseListener. The loaded ad stays in mNativeExpressAd until onDestroy releases it. getMaxWidth
 * lets the popup use the window width when no maxWidth is configured.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.Pop27Bean;
import com.ralsatra.beidian.databinding.DialogExchangeIntegralSuccessBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 积分兑换成功弹窗
 */
public class ExchangeIntegralSuccessDialog extends BaseCenterPopup<DialogExchangeIntegralSuccessBinding> {

    /**
     * Ad kept from onAdLoad; it stays null until one arrives and is released in onDestroy.
     */
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Called by onConfirmClick, so setListener should run before the confirm button can be tapped.
     */
    private CloseListener listener;
    /**
     * Source of tvName's text, read in onCreate, so it must be non-null by the time the popup is
     * created.
     */
    private Pop27Bean pop27Bean;
    /**
     * Activity handed to AdManager for the ad request.
     */
    private Activity activity;

    public ExchangeIntegralSuccessDialog(@NonNull @NotNull Activity activity, Pop27Bean pop27Bean) {
        super(activity);
        this.activity = activity;
        this.pop27Bean = pop27Bean;
    }

    @Override
    public DialogExchangeIntegralSuccessBinding getViewBinding() {
        return DialogExchangeIntegralSuccessBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exchange_integral_success;
    }

    public void showDialog() {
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
        mViewBinding.tvName.setText(pop27Bean.getGrantExpCardName());
        // 广告宽度：屏幕宽度减去两侧边距
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;
        // On a 720 px screen at density 2, dp2px(30) is 60, so the width passed is 720 − 120 =
        // 600. Only onAdLoad does anything; the other callbacks are empty.
        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth,1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> list) {
                // Only the first ad in the list is kept and rendered into adContainer; one that
                // arrives after onDestroy is released at once.
                mNativeExpressAd = list.get(0);
                if (mViewBinding == null) {
                    mNativeExpressAd.destroy();
                    return;
                }
                mNativeExpressAd.render(mViewBinding.adContainer);
            }

            @Override
            public void onAdShow(String adId) {

            }

            @Override
            public void onAdClose(String adId) {

            }

            @Override
            public void onAdClick(String adId) {

            }

            @Override
            public void onError(String adId, int code, String message) {

            }
        });
        ClickThrottle.setThrottledClickListener(mViewBinding.ivClose, this::onCloseClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    /**
     * Closing with the icon does not notify CloseListener; only confirm does.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Dismisses first, then notifies the listener.
        dismiss();
        listener.onClose();
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means the builder set none, and the window width is used as the limit
        // instead.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no ad loaded before teardown, so there is nothing to release.
        if (mNativeExpressAd != null) {
            mNativeExpressAd.destroy();
        }
    }

    /**
     * Sets the receiver that onConfirmClick notifies.
     */
    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
