/*
 * Shows a success popup with the amount text and one native ad, closed through a confirm area.
 * onCreate writes the amount to tvDesc, requests one ad for slot "n1" at the screen width less
 * 30dp per side, renders the first result into adContainer and wires llConfirm. A tap there calls
 * ConfirmListener first and then dismisses. showDialog disables back press, touch outside and
 * dragging, and the popup is destroyed on dismiss.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogHotMealSuccessBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 热食成功弹窗
 */
public class HotMealSuccessDialog extends BaseCenterPopup<DialogHotMealSuccessBinding> {

    /**
     * Ad kept from onAdLoad once it arrives.
     */
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Called by onConfirmClick, so setListener should run before llConfirm can be tapped.
     */
    private ConfirmListener listener;
    private Activity activity;
    /**
     * Text written to tvDesc unchanged.
     */
    private String amount;

    public HotMealSuccessDialog(@NonNull @NotNull Activity activity, String amount) {
        super(activity);
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public DialogHotMealSuccessBinding getViewBinding() {
        return DialogHotMealSuccessBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hot_meal_success;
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
        mViewBinding.tvDesc.setText(amount);
        // 广告宽度：屏幕宽度减去两侧边距
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;
        // On a 1440 px screen at density 4, dp2px(30) is 120, so the width passed is 1440 − 240 =
        // 1200. Only onAdLoad acts.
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
        // llConfirm is the only control wired here. With back press and outside touch disabled, it
        // is the one way this class lets the user close the popup.
        ClickThrottle.setThrottledClickListener(mViewBinding.llConfirm, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // The listener runs while the popup is still showing; dismiss follows.
        listener.onConfirm();
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
