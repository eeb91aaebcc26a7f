/*
 * Displays a centered success popup that puts the constructor's amount string into tvDesc, loads
 * one native ad into adContainer and offers a single confirm control. Use it by constructing it,
 * calling setListener, then showDialog; onCreate is invoked by the popup library and does the
 * binding work. Ad loading is asynchronous, so the callback checks the binding before rendering.
 * The listener is notified before the popup closes.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogHotSendSuccessBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 热单赠送成功 */
public class HotSendSuccessDlg extends BaseCenterPopup<DialogHotSendSuccessBinding> {

    /**
     * Passed to the ad loader as the host Activity; the constructor's context also serves as the
     * popup's context.
     */
    private Activity activity;
    private AdManager.NativeListItem mNativeExpressAd;
    private String amount;

    public HotSendSuccessDlg(@NonNull @NotNull Activity context, String amount) {
        super(context);
        this.activity = context;
        this.amount = amount;
    }

    @Override
    public DialogHotSendSuccessBinding getViewBinding() {
        return DialogHotSendSuccessBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hot_send_success;
    }

    /**
     * Configures a modal popup: neither back nor an outside tap closes it, drag is disabled, and
     * isDestroyOnDismiss tears it down after closing.
     */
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

        // Width passed to the ad load: with getScreenWidth() = 720 and dp2px(30.0F) = 60, it is 720 - 120 =
        // 600.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // The first ad in the list is kept. If the binding is null at callback time, the
                // ad is destroyed and nothing is shown.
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

            // Show, close, click and load-error events are all ignored; on an error adContainer
            // keeps its layout content.
            @Override
            public void onError(String positionId, int code, String message) {

            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.llConfirm, this::onConfirmClick);
    }

    /**
     * Notifies the listener first and dismisses second, so setListener has to be called before the
     * popup is shown.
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
