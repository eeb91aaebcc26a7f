/*
 * Centered popup that asks the user to turn on GPS and has a single confirm button. The confirm
 * click is passed to a listener set from outside, and the popup does not dismiss itself, so
 * closing it is left to that listener. showDialog shows it with back press and outside touches
 * disabled and destroys it on dismiss.
 */
package com.qy.core.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.qy.core.R;
import com.qy.core.databinding.DialogOpenGpsBinding;

import com.lxj.xpopup.XPopup;

public class DialogOpenGps extends BaseCenterPopup<DialogOpenGpsBinding> {

    /**
     * Null until setOnConfirmListener is called; while null the confirm button does nothing.
     */
    private View.OnClickListener onConfirmListener;

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public DialogOpenGps(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_open_gps;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needs super.onCreate to have filled mViewBinding first, or btnConfirm cannot be reached.
        mViewBinding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * Does not call dismiss, unlike AgilityDialog's buttons; the listener has to close the popup
     * itself.
     */
    private void onConfirmClick(View view) {
        if (onConfirmListener != null) {
            onConfirmListener.onClick(view);
        }
    }

    @Override
    public DialogOpenGpsBinding getViewBinding() {
        return DialogOpenGpsBinding.bind(getContentView());
    }

    /**
     * Unlike AgilityDialog.showDialog, this chain also calls dismissOnTouchOutside(false).
     */
    public void showDialog() {
        // Since back press and outside touches are both ignored, only a dismiss call, usually from
        // the confirm listener, closes this popup.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show();
    }
}
