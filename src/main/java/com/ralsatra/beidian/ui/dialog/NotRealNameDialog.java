/*
 * Centered notice popup with an optional custom message, a native ad slot and two buttons. Callers
 * may call setDesc and setListener before showDialog, because onCreate reads desc only once when
 * XPopup creates the view. onCreate then asks AdManager for one ad to place in adContainer and
 * wires the buttons. Cancel only dismisses. Confirm calls the ConfirmListener, then dismisses.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogNotRealNameBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;

import java.util.List;

public class NotRealNameDialog extends BaseCenterPopup<DialogNotRealNameBinding> {

    private AdManager.NativeListItem mNativeExpressAd;
    private NotRealNameDialog.ConfirmListener listener;

    /**
     * Kept for the ad request in onCreate, which needs an Activity.
     */
    private Activity activity;

    /**
     * Message shown in tvContent. It takes effect only if set before onCreate runs.
     */
    private String desc;


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public NotRealNameDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public DialogNotRealNameBinding getViewBinding() {
        return DialogNotRealNameBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_not_real_name;
    }


    public void showDialog() {
        // Back press, outside touch and drag are all disabled, so the popup closes only through
        // its buttons. isDestroyOnDismiss releases it afterwards, so a new instance is needed to
        // show it again.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // StringUtils.isEmpty is true for both null and an empty string, and in either case the
        // layout's own text stays.
        if (!StringUtils.isEmpty(desc)) {
            mViewBinding.tvContent.setText(desc);
        }
        // Screen width minus 30dp of margin on each side. On a 720px-wide screen at density 2 this
        // is 720 - 120 = 600.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // If the binding is null by the time the ad arrives, the ad is destroyed
                        // rather than rendered.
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

        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, view -> onCancelClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onConfirmClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // setListener must be called before the user can tap confirm, because the listener is
        // invoked directly here, ahead of dismiss.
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
