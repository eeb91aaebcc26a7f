/*
 * Shows a popup built from a Pop32Bean, with level text, name text and an image loaded from its
 * URL, plus one native ad below. onCreate fills those views, requests one ad for slot "n1" at the
 * screen width less 30dp per side and renders the first result into adContainer. Both the close
 * icon and the confirm button dismiss and then call CloseListener, so the listener is told
 * whichever way the popup closes. getMaxWidth lets the popup use the full window width when no
 * maxWidth is configured.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.Pop32Bean;
import com.ralsatra.beidian.databinding.DialogExchangeShopBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import app.util.loader.ImageLoader;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 店铺兑换弹窗
 */
public class ExchangeShopDialog extends BaseCenterPopup<DialogExchangeShopBinding> {

    /**
     * Ad kept from onAdLoad once it arrives.
     */
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Called by both click handlers, so setListener should run before either button can be tapped.
     */
    private CloseListener listener;
    /**
     * Supplies the level, name and image URL, read once in onCreate.
     */
    private Pop32Bean pop32Bean;
    /**
     * Activity handed to AdManager for the ad request.
     */
    private Activity activity;

    public ExchangeShopDialog(@NonNull @NotNull Activity activity, Pop32Bean pop32Bean) {
        super(activity);
        this.activity = activity;
        this.pop32Bean = pop32Bean;
    }

    @Override
    public DialogExchangeShopBinding getViewBinding() {
        return DialogExchangeShopBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exchange_shop;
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
        mViewBinding.tvLevel.setText(pop32Bean.getShopLevelName());
        mViewBinding.tvName.setText(pop32Bean.getGrantExpCardName());
        ImageLoader.getInstance().load(mViewBinding.ivShop, pop32Bean.getUrl());
        // 广告宽度：屏幕宽度减去两侧边距
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;
        // On a 1080 px screen at density 3, dp2px(30) is 90, so the width passed is 1080 − 180 =
        // 900. Only onAdLoad acts; the other callbacks are empty.
        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth,1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> list) {
                // Only the first ad of the list is used. If mViewBinding is already gone, the ad
                // is destroyed instead of rendered.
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
     * Close and confirm behave the same way, so the listener cannot tell which one was tapped.
     */
    private void onCloseClick(View view) {
        dismiss();
        listener.onClose();
    }

    private void onConfirmClick(View view) {
        dismiss();
        listener.onClose();
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means the builder set none, and the window width is used as the limit
        // instead.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
