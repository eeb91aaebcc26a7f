package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogTheComplainBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import f.c.a.c.b1;
import f.c.a.c.d1;
import f.c.a.c.x0;
import f.j.b.b.b_2;

import java.util.List;

import o.c.a.d_2;

public class TheComplaintDialog extends BaseCenterPopup<DialogTheComplainBinding> {

    private String content;
    private Activity activity;

    public void setContent(String content) {
        this.content = content;
    }

    private AdManager.NativeExpressAd mNativeExpressAd;

    public TheComplaintDialog(@NonNull @d_2 Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogTheComplainBinding getViewBinding() {
        return DialogTheComplainBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_the_complain;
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
        if (!d1.g(content)) {
            mViewBinding.tvTitle.setText(content);
        }
        float width = x0.i() - b1.b(30.0F) * 2;
        AdManager.getInstance().loadNativeExpressAd(activity, "n1", width, 1, new AdManager.NativeExpressAdListener() {
            @Override
            public void onAdLoad(List<AdManager.NativeExpressAd> ads) {
                mNativeExpressAd = ads.get(0);
                mNativeExpressAd.render(mViewBinding.adContainer);
            }

            @Override
            public void onAdShow(String adUnitId) {
            }

            @Override
            public void onAdClose(String adUnitId) {

            }

            @Override
            public void onAdClick(String adUnitId) {

            }

            @Override
            public void onError(String adUnitId, int errorCode, String message) {

            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        dismiss();  // 关闭弹窗
    }


}
