package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogExchangeHotSuccessBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import f.c.a.c.b1;
import f.c.a.c.d1;
import f.c.a.c.x0;
import f.j.b.b.b_2;
import app.image.listener.g_2;

import java.util.List;

import o.c.a.d_2;

/**
 * 兑换成功弹窗
 */
public class ExchangeHotSuccessDialog extends BaseCenterPopup<DialogExchangeHotSuccessBinding> {

    /**
     * Kept only so onDestroy can release the ad. It stays null if no ad is ever delivered.
     */
    private AdManager.NativeAd mNativeExpressAd;
    private CloseListener listener;
    private Activity activity;
    /**
     * Set this before the dialog is created, because onCreate reads it only once.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public ExchangeHotSuccessDialog(@NonNull @d_2 Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public DialogExchangeHotSuccessBinding getViewBinding() {
        return DialogExchangeHotSuccessBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exchange_hot_success;
    }

    public void showDialog() {
        new b_2(getContext())
                .I(false)
                .M(false)
                .X(true)
                .N(false)
                .i0(PopupAnimation.ScaleAlphaFromCenter)
                .t(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When d1.g(content) holds, tvContent keeps whatever text the layout gives it.
        if (!d1.g(content)) {
            mViewBinding.tvContent.setText(content);
        }
        // 广告宽度：屏幕宽度减去两侧边距
        float expressViewWidth = x0.i() - b1.b(30.0F) * 2;
        // The result arrives through the listener. Only onAdLoad acts on it, so after an error
        // adContainer simply stays empty.
        AdManager.getInstance().loadNativeAd(activity, "n1", expressViewWidth,1, new AdManager.NativeAdListener() {
            @Override
            public void onAdLoad(List<AdManager.NativeAd> list) {
                // Only the first ad in the list is kept and rendered into adContainer.
                mNativeExpressAd = list.get(0);
                mNativeExpressAd.render(mViewBinding.adContainer);
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdClose(String s) {

            }

            @Override
            public void onAdClick(String s) {

            }

            @Override
            public void onError(String s, int i, String s1) {

            }
        });
        ClickThrottle.setThrottledClickListener(mViewBinding.ivClose, this::onCloseClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    /**
     * Closing only dismisses. Only the confirm button notifies the listener.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        // The listener is called after dismiss, so it must not count on the dialog still showing.
        listener.onClose();
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.l == 0 ? g_2.w(getContext()) : popupInfo.l;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when no ad was loaded, and then there is nothing to release.
        if (mNativeExpressAd != null) {
            mNativeExpressAd.destroy();
        }
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
