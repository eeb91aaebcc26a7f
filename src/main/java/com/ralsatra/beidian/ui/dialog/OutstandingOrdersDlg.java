/*
 * Centered informational popup whose only action is a cancel button that dismisses it. On creation
 * it requests one native ad from AdManager and renders it into adContainer if the view binding
 * still exists when the ad arrives. It exposes no listener, so callers only construct it with an
 * Activity and call showDialog.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogOutstandingOrdersBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OutstandingOrdersDlg extends BaseCenterPopup<DialogOutstandingOrdersBinding> {
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Passed to the ad loader in onCreate.
     */
    private Activity activity;

    public OutstandingOrdersDlg(@NonNull @NotNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogOutstandingOrdersBinding getViewBinding() {
        return DialogOutstandingOrdersBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_outstanding_orders;
    }


    public void showDialog() {
        // The popup can only be closed with its cancel button, because back press, outside touch
        // and drag are all disabled. It is destroyed on dismiss, so reuse needs a new instance.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Width sent to the ad loader: screen width minus 2 × 30dp. For example, 1080px at density
        // 3 gives 900.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // If the binding is null when the callback runs, the ad has no container,
                        // so it is destroyed.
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

        // Only btnCancel gets a listener, and nothing else in this popup dismisses it.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, view -> onCancelClick(view));
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
