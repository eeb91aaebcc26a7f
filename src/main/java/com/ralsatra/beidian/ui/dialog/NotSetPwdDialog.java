/*
 * Centered prompt popup that loads one native ad into adContainer when created and offers cancel
 * and confirm buttons. Cancel just dismisses. Confirm notifies the ConfirmListener registered
 * through setListener and then dismisses. The expected call order is construct, setListener, then
 * showDialog. XPopup then inflates the layout and calls onCreate, which starts the ad request and
 * wires the buttons.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogNotSetPwdBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;

import java.util.List;

public class NotSetPwdDialog extends BaseCenterPopup<DialogNotSetPwdBinding> {

    private AdManager.NativeListItem mNativeExpressAd;
    private NotSetPwdDialog.ConfirmListener listener;
    /**
     * The Activity given to the constructor, reused for the ad request.
     */
    private Activity activity;

    public NotSetPwdDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public DialogNotSetPwdBinding getViewBinding() {
        return DialogNotSetPwdBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_not_set_pwd;
    }


    /**
     * Builds an XPopup that ignores back press, outside touch and drag, so the buttons are the
     * only way out. isDestroyOnDismiss releases it once dismissed.
     */
    public void showDialog() {
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Requested ad width: the screen width with 30dp taken off each side. For example, 1440px
        // at density 4 gives 1440 - 240 = 1200.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // A null binding at callback time means the view is gone, so the loaded ad
                        // is destroyed instead.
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

        // The buttons are wired right after the ad request, so they work whether or not an ad ever
        // arrives.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, view -> onCancelClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onConfirmClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Assumes a listener has been set. It is called before the popup closes.
        listener.onConfirm();
        dismiss();
    }

    public void setListener(NotSetPwdDialog.ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
