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

import f.j.b.b.b_2;

import o.c.a.d_2;

/**
 * 积分密码输入弹窗
 */
public class CreditsPwdDialog extends BaseCenterPopup<DialogPwdCreditsBinding> {

    private CompletedListener mOnCompletedListener;
    /**
     * Shown as-is in tvAmount. It is not formatted or parsed.
     */
    private String amount;

    public CreditsPwdDialog(@NonNull @d_2 Context context, String amount) {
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
        new b_2(getContext())
                .I(false)
                .X(true)
                .N(false)
                .i0(PopupAnimation.ScaleAlphaFromCenter)
                .t(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mViewBinding.ivClose.setOnClickListener(this::onCloseClick);
        mViewBinding.tvAmount.setText(amount);
        // Only the a callback does anything here; b is left empty.
        mViewBinding.etPwd.setTextChangedListener(new SeparatedEditText.c_2() {
            @Override
            public void b(CharSequence value) {
            }

            @Override
            public void a(CharSequence value) {
                // With no listener set, the entered value is dropped but the dialog still closes.
                if (mOnCompletedListener != null) {
                    KeyboardUtils.l(dialog.getWindow());
                    // The keyboard call runs first. The value is then passed on unchanged as a
                    // CharSequence.
                    mOnCompletedListener.onCompleted(value);
                }
                // Dismiss follows every a callback, so the dialog never stays open once it fires.
                dismiss();
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setOnCompletedListener(CompletedListener listener) {
        this.mOnCompletedListener = listener;
    }


    /**
     * Receives the value entered in etPwd when the a callback fires.
     */
    public interface CompletedListener {
        void onCompleted(CharSequence str);
    }
}
