package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogHotMealTipsBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import f.c.a.c.b1;
import f.c.a.c.d1;
import f.c.a.c.x0;
import f.j.b.b.b_2;

import java.util.List;

import o.c.a.d_2;

/**
 * 热食提示弹窗
 */
public class HotMealTipsDialog extends BaseCenterPopup<DialogHotMealTipsBinding> {

    /**
     * Holds the first delivered ad, which is rendered into adContainer.
     */
    private AdManager.NativeAd mNativeExpressAd;
    private Activity activity;
    /**
     * One string feeds both the title and the body text. Set it before the dialog is created.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public HotMealTipsDialog(@NonNull @d_2 Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public DialogHotMealTipsBinding getViewBinding() {
        return DialogHotMealTipsBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hot_meal_tips;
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
        // When d1.g(content) holds, tvTitle keeps the text from the layout.
        if (!d1.g(content)) {
            mViewBinding.tvTitle.setText(content);
        }
        // 将文本中的 "/n" 转为换行
        mViewBinding.tvContent.setText(content.replace("/n", "\n"));
        // 广告宽度：屏幕宽度减去两侧边距
        float expressViewWidth = x0.i() - b1.b(30.0F) * 2;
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
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    /**
     * This dialog has no listener, so confirming only closes it.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }
}
