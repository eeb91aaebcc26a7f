/*
 * Centered level-up popup that shows a level name and shop logo from a Pop30Bean, loads one native
 * ad into adContainer, and offers a close icon and a confirm button. Both buttons behave the same
 * way: they dismiss the popup and then call the CloseListener. Callers pass the bean to the
 * constructor, call setListener, and then showDialog. XPopup inflates the layout and runs
 * onCreate, which fills the views, starts the ad request and wires the buttons.
 */
package com.ralsatra.beidian.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.Pop30Bean;
import com.ralsatra.beidian.databinding.DialogShopUpLevelBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.ads.AdManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.XPopup;
import app.util.ClickThrottle;
import app.util.loader.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopUpLevelDialog extends BaseCenterPopup<DialogShopUpLevelBinding> {
    private AdManager.NativeListItem mNativeExpressAd;
    private ShopUpLevelDialog.CloseListener listener;

    /**
     * Activity kept for the ad request made in onCreate.
     */
    private Activity activity;
    /**
     * Source of the level name and logo URL. It is read once in onCreate.
     */
    private Pop30Bean pop30Bean;


    public ShopUpLevelDialog(@NonNull @NotNull Activity context, Pop30Bean pop30Bean) {
        super(context);
        this.activity = context;
        this.pop30Bean = pop30Bean;
    }

    @Override
    public DialogShopUpLevelBinding getViewBinding() {
        return DialogShopUpLevelBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_up_level;
    }


    public void showDialog() {
        // Back press, outside touch and drag don't close the popup, so closing always goes through
        // onCloseClick or onConfirmClick. isDestroyOnDismiss releases it afterwards.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(this).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The bean is read without checks, so it must be non-null when the popup is created.
        mViewBinding.tvLevel.setText(pop30Bean.getLevelName());
        ImageLoader.getInstance().load(mViewBinding.ivShop, pop30Bean.getLogoUrl()
        );
        // Screen width less 30dp on each side. For example, 720px at density 2 gives 600.
        float widthValue = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(30.0F) * 2);
        AdManager.getInstance().loadNativeAdList(activity, "n1", widthValue, 1, new AdManager.NativeListCallback() {
                    @Override
                    public void onAdLoad(List<AdManager.NativeListItem> ads) {
                        mNativeExpressAd = ads.get(0);
                        // If the binding is null when the ad arrives, the ad is destroyed rather
                        // than attached.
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

        ClickThrottle.setThrottledClickListener(mViewBinding.ivClose, view -> onCloseClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> onConfirmClick(view));
    }


    private void onCloseClick(View view) {
        // dismiss is requested first, and the listener then runs while the popup is closing.
        // setListener must have been called before the user taps.
        dismiss();
        listener.onClose();
    }

    private void onConfirmClick(View view) {
        // Confirm does exactly what close does, so callers can't tell which button was used.
        dismiss();
        listener.onClose();
    }

    // Falls back to the window width when no max width is configured
    @Override
    public int getMaxWidth() {
        // With no maxWidth set in showDialog's builder, the popup may grow to the full window
        // width.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

    public void setListener(ShopUpLevelDialog.CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
