/*
 * Shows a centered popup holding a captcha view and reports the token once the captcha succeeds.
 * onCreate binds the layout, initialises cvCaptcha with an app id and starts loading it, with
 * onCaptchaEvent as the event callback. On a success event the token goes to the VerifyListener
 * set through setVerifyDialogListener, and then the popup dismisses itself. showDialog builds the
 * XPopup with back press, drag and animation off and destroy-on-dismiss on, so destroy releases
 * the captcha view when the popup is destroyed.
 */
package com.ralsatra.beidian.ui.dialog;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogCaptchaBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import com.lxj.xpopup.XPopup;

import java.util.Map;

/**
 * 验证码弹窗
 */
public class CaptchaDialog extends BaseCenterPopup<DialogCaptchaBinding> {

    private static final String TAG = "CaptchaDialog";

    /**
     * Optional receiver of the success token; while it is null, a success only closes the dialog.
     */
    private VerifyListener verifyDialogListener;

    public void setVerifyDialogListener(VerifyListener verifyDialogListener) {
        this.verifyDialogListener = verifyDialogListener;
    }

    public CaptchaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_captcha;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds mViewBinding to the inflated contentView, so cvCaptcha is this popup's own view
        // before init and startToLoad touch it.
        mViewBinding = DialogCaptchaBinding.bind(contentView);
        mViewBinding.cvCaptcha.init("YOUR_DX_CAPTCHA_APP_ID");
        mViewBinding.cvCaptcha.startToLoad(this::onCaptchaEvent);
    }

    /**
     * Only DXCAPTCHA_SUCCESS is handled, and every other event leaves the dialog open. The token
     * is read from the "token" key of the data map and cast to String.
     */
    private void onCaptchaEvent(WebView view, DXCaptchaEvent event, Map data) {
        switch (event) {
            case DXCAPTCHA_SUCCESS:
                String token = (String) data.get("token");
                if (verifyDialogListener != null) {
                    verifyDialogListener.onVerifySuccess(token);
                }
                // Dismiss comes after the listener call, so the listener runs while the popup is
                // still showing.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public DialogCaptchaBinding getViewBinding() {
        return DialogCaptchaBinding.bind(getContentView());
    }

    @Override
    public void destroy() {
        // Releases the captcha view before the base class finishes its own teardown.
        if (mViewBinding.cvCaptcha != null) {
            mViewBinding.cvCaptcha.destroy();
        }
        super.destroy();
    }

    public void showDialog() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(this)
                .show();
    }

    public interface VerifyListener {
        void onVerifySuccess(String token);
    }

}
