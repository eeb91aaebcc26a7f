/*
 * Shows a tips popup whose title and body both come from the string given to setContent, with one
 * native ad below and a confirm button that only dismisses. onCreate puts content in tvTitle when
 * it is non-empty. It puts the same text in tvContent with each "/n" turned into a line break,
 * requests one ad for slot "n1" and renders the first result into adContainer. setContent has to
 * run before the popup is created, because onCreate reads content once and calls replace on it. No
 * listener is offered, so the caller is not told when the popup closes.
 */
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 热食提示弹窗
 */
public class HotMealTipsDialog extends BaseCenterPopup<DialogHotMealTipsBinding> {

    /**
     * Ad kept from onAdLoad once it arrives.
     */
    private AdManager.NativeListItem mNativeExpressAd;
    private Activity activity;
    /**
     * Text for both tvTitle and tvContent, and it must be non-null by onCreate. For example,
     * "a/nb" appears in tvContent as a and b on two lines.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public HotMealTipsDialog(@NonNull @NotNull Activity activity) {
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
        // When isEmpty(content) holds, tvTitle keeps the text from the layout.
        if (!StringUtils.isEmpty(content)) {
            mViewBinding.tvTitle.setText(content);
        }
        // 将文本中的 "/n" 转为换行
        mViewBinding.tvContent.setText(content.replace("/n", "\n"));
        // 广告宽度：屏幕宽度减去两侧边距
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;
        // On a 1080 px screen at density 2, dp2px(30) is 60, so the width passed is 1080 − 120 =
        // 960. Only onAdLoad acts.
        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth,1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> list) {
                // Only the first ad of the list is used. If mViewBinding is already gone, the ad
                // is destroyed instead of rendered.
                mNativeExpressAd = list.get(0);
                if (mViewBinding == null) {
                    mNativeExpressAd.destroy();
                    return;
                }
                mNativeExpressAd.render(mViewBinding.adContainer);
            }

            @Override
            public void onAdShow(String adId) {

            }

            @Override
            public void onAdClose(String adId) {

            }

            @Override
            public void onAdClick(String adId) {

            }

            @Override
            public void onError(String adId, int code, String message) {

            }
        });
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onConfirmClick);
    }

    /**
     * Only dismisses; nothing is reported back to the caller.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }
}
