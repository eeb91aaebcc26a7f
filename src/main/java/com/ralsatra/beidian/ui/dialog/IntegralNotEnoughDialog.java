package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogIntegralNotEnoughBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import f.c.a.c.b1;
import f.c.a.c.x0;

import java.util.List;

import o.c.a.d_2;

/** 积分不足dlg */
public class IntegralNotEnoughDialog extends BaseCenterPopup<DialogIntegralNotEnoughBinding> {

    private Activity activity;
    private AdManager.NativeAd mNativeExpressAd;

    public IntegralNotEnoughDialog(@NonNull @d_2 Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogIntegralNotEnoughBinding getViewBinding() {
        return DialogIntegralNotEnoughBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_not_enough;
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

        // Example: x0.i() = 1080 and b1.b(30.0F) = 90 make the ad width 900.
        float expressViewWidth = x0.i() - b1.b(30.0F) * 2;

        AdManager.getInstance().loadNativeExpressAd(activity, "n1", expressViewWidth, 1, new AdManager.AdListener() {
            @Override
            public void onAdLoad(List<AdManager.NativeAd> ads) {

                // The first ad is kept and drawn into adContainer; an empty list would throw here.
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

        // Only the cancel button gets a handler, and it just closes the dialog; nothing is
        // reported back.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCancel, this::onCancelClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
