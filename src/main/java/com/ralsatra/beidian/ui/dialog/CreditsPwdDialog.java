/*
 * Asks for a password on a centered popup that shows the amount passed to the constructor.
 * onCreate writes the amount to tvAmount, wires the close icon to dismiss and listens to the
 * separated edit text. When that field reports completion, textCompleted hides the soft keyboard,
 * hands the entered value to the CompletedListener and closes the popup. The listener is read only
 * at completion time, so setOnCompletedListener may be called any time before the user finishes
 * typing. showDialog blocks back-press dismissal and dragging, and destroys the popup on dismiss.
 */
package com.ralsatra.beidian.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kenny.separatededittext.SeparatedEditText;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogPwdCreditsBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import com.lxj.xpopup.XPopup;

import org.jetbrains.annotations.NotNull;

/**
 * 积分密码输入弹窗
 */
public class CreditsPwdDialog extends BaseCenterPopup<DialogPwdCreditsBinding> {

    private CompletedListener mOnCompletedListener;
    /**
     * Text shown in tvAmount exactly as given, with no formatting applied.
     */
    private String amount;

    public CreditsPwdDialog(@NonNull @NotNull Context context, String amount) {
        super(context);
        this.amount = amount;
    }

    @Override
    public DialogPwdCreditsBinding getViewBinding() {
        return DialogPwdCreditsBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pwd_credits;
    }

    public void showDialog() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Closing with the icon skips the listener, so no value is delivered on that path.
        mViewBinding.ivClose.setOnClickListener(this::onCloseClick);
        mViewBinding.tvAmount.setText(amount);
        // Only the textCompleted callback does anything here; textChanged is left empty.
        mViewBinding.etPwd.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence value) {
            }

            @Override
            public void textCompleted(CharSequence value) {
                // Without a listener the keyboard is left alone and nothing receives the value,
                // but the dialog still dismisses below.
                if (mOnCompletedListener != null) {
                    // Hides the keyboard from the popup's dialog window first, so it is gone
                    // before the listener acts on the value.
                    KeyboardUtils.hideSoftInput(dialog.getWindow());
                    mOnCompletedListener.onCompleted(value);
                }
                // Dismiss follows every textCompleted callback, so the dialog never stays open once it fires.
                dismiss();
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Stores the receiver that textCompleted reads; replacing it only affects completions after
     * this call.
     */
    public void setOnCompletedListener(CompletedListener listener) {
        this.mOnCompletedListener = listener;
    }


    /**
     * Receives the value entered in etPwd when the textCompleted callback fires.
     */
    public interface CompletedListener {
        void onCompleted(CharSequence password);
    }
}
