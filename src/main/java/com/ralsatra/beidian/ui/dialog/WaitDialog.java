package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogWaitBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WaitDialog extends BaseCenterPopup<DialogWaitBinding> {

    private AdManager.NativeListItem mNativeExpressAd;
    private Activity activity;

    public WaitDialog(@NonNull @NotNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public DialogWaitBinding getViewBinding() {
        return DialogWaitBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wait;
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

        float width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;
        AdManager.getInstance().loadNativeAdList(activity, "n1", width, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {
                mNativeExpressAd = ads.get(0);
                if (mViewBinding == null) {
                    mNativeExpressAd.destroy();
                    return;
                }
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

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

}
