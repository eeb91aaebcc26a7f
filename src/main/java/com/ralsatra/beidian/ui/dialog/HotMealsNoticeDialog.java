/*
 * Shows a notice popup with a title from setContent and one native ad, closed by a confirm button
 * that dismisses and then calls ConfirmListener. onCreate sets tvTitle only when content is
 * non-empty, requests one ad for slot "n1" at the screen width less 30dp per side and renders the
 * first result into adContainer. It also wires btnConfirm. showDialog disables back press, touch
 * outside and dragging, so btnConfirm is the only closing control wired here.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogHotMealNoticeBinding;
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
 * 热食提醒弹窗
 */
public class HotMealsNoticeDialog extends BaseCenterPopup<DialogHotMealNoticeBinding> {

    /**
     * Ad kept from onAdLoad once it arrives.
     */
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Called by onConfirmClick, so setListener should run before the confirm button can be tapped.
     */
    private ConfirmListener listener;
    private Activity activity;
    /**
     * Title text read once in onCreate; null or empty leaves the layout's own title.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public HotMealsNoticeDialog(@NonNull @NotNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public DialogHotMealNoticeBinding getViewBinding() {
        return DialogHotMealNoticeBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hot_meal_notice;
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

    private void onConfirmClick(View view) {
        // Dismisses first, so the listener runs after the popup has started closing.
        dismiss();
        listener.onConfirm();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
