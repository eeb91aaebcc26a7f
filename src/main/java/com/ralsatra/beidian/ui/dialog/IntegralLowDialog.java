package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogIntegralLowBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import f.c.a.c.b1;
import f.c.a.c.d1;
import f.c.a.c.x0;

import java.util.List;

import o.c.a.d_2;

/** 积分不足dlg */
public class IntegralLowDialog extends BaseCenterPopup<DialogIntegralLowBinding> {

    private Activity activity;
    private String content;

    private AdManager.NativeAd mNativeExpressAd;

    /**
     * Call this before the dialog is created; onCreate reads content only once.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public IntegralLowDialog(@NonNull @d_2 Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogIntegralLowBinding getViewBinding() {
        return DialogIntegralLowBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_low;
    }

    public void showDialog() {
        new f.j.b.b.b_2(getContext())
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

        // tvContent is changed only when d1.g(content) is false; otherwise it keeps the text from
        // the layout.
        if(!d1.g(content))
            mViewBinding.tvContent.setText(content);

        // Example: x0.i() = 1080 and b1.b(30.0F) = 90 give 1080 - 2 * 90 = 900 for the ad width.
        float expressViewWidth = x0.i() - b1.b(30.0F) * 2;

        AdManager.getInstance().loadNativeExpressAd(activity, "n1", expressViewWidth, 1, new AdManager.AdListener() {
            @Override
            public void onAdLoad(List<AdManager.NativeAd> ads) {

                // Renders only index 0 of the loaded ads; an empty list throws.
                mNativeExpressAd = ads.get(0);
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

            @Override
            public void onError(String positionId, int code, String message) {

            }
        });

        // Cancel only closes the dialog. Confirm notifies the listener, then closes.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, this::onCancelClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // setListener must have been called. If the listener throws, dismiss() is skipped.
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
