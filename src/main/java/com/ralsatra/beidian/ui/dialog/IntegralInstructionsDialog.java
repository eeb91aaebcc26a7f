/*
 * Presents a centered popup with a title and body taken from a PopDescBean, one native ad and a
 * close button. onCreate is called by the popup library after showDialog. It copies the bean's
 * title and content into the views, starts the ad load and wires the button. There is no listener:
 * the button only dismisses, and the ad callback renders into adContainer only while the binding
 * is present.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.PopDescBean;
import com.ralsatra.beidian.databinding.DialogIntegralInstructionsBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 积分说明dlg */
public class IntegralInstructionsDialog extends BaseCenterPopup<DialogIntegralInstructionsBinding> {

    private Activity activity;
    private AdManager.NativeListItem mNativeExpressAd;
    /**
     * Source of the title and body. onCreate reads both getters, so the constructor has to receive
     * a non-null bean.
     */
    private PopDescBean popDescBean;

    public IntegralInstructionsDialog(@NonNull @NotNull Activity context, PopDescBean popDescBean) {
        super(context);
        this.activity = context;
        this.popDescBean = popDescBean;
    }

    @Override
    public DialogIntegralInstructionsBinding getViewBinding() {
        return DialogIntegralInstructionsBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_integral_instructions;
    }

    public void showDialog() {
        // Back press and outside taps are ignored, so only btnConfirm closes the popup, which is
        // destroyed on dismiss.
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

        String content = popDescBean.getContent();
        mViewBinding.tvTitle.setText(popDescBean.getTitle());
        // The literal two-character sequence "/n" in the content becomes a real line break: "a/nb"
        // shows as "a" and "b" on two lines. content must not be null, since replace is called on
        // it.
        mViewBinding.tvContent.setText(content.replace("/n", "\n"));

        // Example: getScreenWidth() = 1080 and dp2px(30.0F) = 90 give an ad width of 1080 - 180 = 900.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // Keeps the first loaded ad; if mViewBinding is null, the ad is destroyed rather
                // than rendered.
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

            @Override
            public void onError(String positionId, int code, String message) {

            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
