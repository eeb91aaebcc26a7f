/*
 * Centered popup that, once XPopup inflates the layout from getImplLayoutId and calls onCreate,
 * asks AdManager for one native ad and renders it into adContainer. It then wires two buttons:
 * cancel only dismisses, and confirm calls the registered ConfirmListener before dismissing.
 * Callers construct it with an Activity, call setListener, then showDialog. The loaded ad is kept
 * in mNativeExpressAd.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogNotHotMealsBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NotHotMeals extends BaseCenterPopup<DialogNotHotMealsBinding> {

    private AdManager.NativeListItem mNativeExpressAd;
    private NotHotMeals.ConfirmListener listener;
    /**
     * Held so onCreate can pass an Activity to loadNativeAdList.
     */
    private Activity activity;


    public NotHotMeals(@NonNull @NotNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogNotHotMealsBinding getViewBinding() {
        return DialogNotHotMealsBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_not_hot_meals;
    }


    /**
     * Only the buttons can close the popup, because back press and outside touch don't dismiss and
     * dragging is off. With isDestroyOnDismiss the popup is released after it closes, so each
     * showing needs a new instance.
     */
    public void showDialog() {
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Ad width in pixels is the screen width less 30dp on each side. For example, a 1080px
        // screen at density 3 gives 1080 - 2*90 = 900.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // When the callback finds no binding, there is no container to render
                        // into, so the ad is destroyed instead of being kept.
                        if (mViewBinding == null) {
                            mNativeExpressAd.destroy();
                            return;
                        }
                        mNativeExpressAd.render(mViewBinding.adContainer);
                    }

                    // The show, close, click and error callbacks do nothing, so on failure
                    // adContainer stays as the layout defines it.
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

        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, view -> onCancelClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onConfirmClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Expects setListener to have been called before the popup is shown. The listener runs
        // before the popup is dismissed.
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
