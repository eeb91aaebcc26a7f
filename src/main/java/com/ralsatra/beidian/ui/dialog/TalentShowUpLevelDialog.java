/*
 * Centered popup announcing a level change, filled from a Pop26Bean. It shows the prestige name
 * and experience-card name, loads one native ad into adContainer, and closes from either the close
 * icon or the confirm button. Callers pass the bean to the constructor and call showDialog. There
 * is no listener, so the caller is not told when the popup closes.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.Pop26Bean;
import com.ralsatra.beidian.databinding.DialogTalentUpLevelBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TalentShowUpLevelDialog extends BaseCenterPopup<DialogTalentUpLevelBinding> {
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Passed to loadNativeAdList as its Activity.
     */
    private Activity activity;
    /**
     * Its getList() result supplies both text fields. The bean must be non-null when onCreate
     * runs.
     */
    private Pop26Bean pop26Bean;


    public TalentShowUpLevelDialog(@NonNull @NotNull Activity context, Pop26Bean pop26Bean) {
        super(context);
        this.activity = context;
        this.pop26Bean = pop26Bean;
    }

    @Override
    public DialogTalentUpLevelBinding getViewBinding() {
        return DialogTalentUpLevelBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_talent_up_level;
    }


    public void showDialog() {
        // Back press, outside touch and drag are disabled, so only ivClose and btnConfirm close
        // the popup. It is released on dismiss.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mViewBinding.tvLevel.setText(pop26Bean.getList().getPrestigeName());
        mViewBinding.tvName.setText(pop26Bean.getList().getExpCardName());

        // Ad width is the screen width minus 30dp of margin per side. For example, a 1080px screen
        // at density 3 gives 900.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // When the callback runs with no binding, the ad is destroyed instead of
                        // being rendered.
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

        // Both buttons lead to a plain dismiss, so they behave identically.
        ClickThrottle.setThrottledClickListener(mViewBinding.ivClose, view -> onCloseClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onConfirmClick(view));
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    // Falls back to the window width when no max width is configured
    @Override
    public int getMaxWidth() {
        // showDialog's builder sets no maxWidth, so this returns the window width when the popup
        // is shown through it.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

}
