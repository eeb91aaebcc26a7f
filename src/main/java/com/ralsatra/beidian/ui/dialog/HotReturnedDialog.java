/*
 * Shows a centered popup whose description text is the amount given to the constructor, plus one
 * native ad and a confirm control. The caller constructs it, sets a ConfirmListener and calls
 * showDialog. The popup library then runs onCreate, which fills the text, starts the ad load and
 * wires the click. The ad arrives later through a callback, so it is rendered only if the binding
 * still exists at that point.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogHotReturnedBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import app.util.ClickThrottle;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 热单返款dlg */
public class HotReturnedDialog extends BaseCenterPopup<DialogHotReturnedBinding> {

    /**
     * Stored as an Activity because loadNativeAdList in onCreate takes one, not a plain Context.
     */
    private Activity activity;
    private String amount;

    private AdManager.NativeListItem mNativeExpressAd;

    public HotReturnedDialog(@NonNull @NotNull Activity context, String amount) {
        super(context);
        this.activity = context;
        this.amount = amount;
    }

    @Override
    public DialogHotReturnedBinding getViewBinding() {
        return DialogHotReturnedBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hot_returned;
    }

    /**
     * Back press and outside taps do not dismiss, so the confirm control is the only way out.
     * Dragging is off and the popup is destroyed when dismissed.
     */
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

        mViewBinding.tvDesc.setText(amount);

        // Ad width example: if getScreenWidth() returns 1080 and dp2px(30.0F) returns 90, the width is 1080 -
        // 2 * 90 = 900.
        float expressViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) * 2;

        AdManager.getInstance().loadNativeAdList(activity, "n1", expressViewWidth, 1, new AdManager.NativeListCallback() {
            @Override
            public void onAdLoad(List<AdManager.NativeListItem> ads) {

                // Only the first item of the returned list is used. When mViewBinding is null by
                // the time it arrives, the item is destroyed instead of rendered into adContainer.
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

        ClickThrottle.setThrottledClickListener(mViewBinding.llConfirm, this::onConfirmClick);
    }

    /**
     * The listener runs before dismiss, so setListener must be called before the user can tap
     * confirm.
     */
    private void onConfirmClick(View v) {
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
