/*
 * Shows a centered confirm dialog whose title, message and two buttons are set up through the
 * nested Builder. Builder collects strings, colors, sizes, visibility flags and click listeners,
 * and create(context) passes the Builder to the private constructor. onCreate runs after the base
 * class has bound the views and copies each Builder value onto its view. Where a string is empty,
 * a color is 0 or a size is not positive, the layout's own value is left in place. Either button
 * first dismisses the popup and then calls its listener if one is set. showDialog or
 * showOnTouchOutsideDialog wraps the popup in an XPopup builder and shows it.
 */
package com.qy.core.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.qy.core.R;
import com.qy.core.databinding.DialogAgilityBinding;

public class AgilityDialog extends BaseCenterPopup<DialogAgilityBinding> {

    /**
     * Holds the Builder by reference, so values changed on the Builder after create() but before
     * onCreate still reach the views.
     */
    private Builder builder;

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout, and getViewBinding binds DialogAgilityBinding to the
        // resulting content view.
        return R.layout.dialog_agility;
    }

    /**
     * Private, so instances come only from Builder.create.
     */
    private AgilityDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void onCreate() {
        // Must run first: the base onCreate fills mViewBinding through getViewBinding, and every
        // line below would hit a null binding without it.
        super.onCreate();
        if (!TextUtils.isEmpty(builder.title)) {
            mViewBinding.tvTitle.setText(builder.title);
        }
        // A color int of 0 counts as "not set", so the layout color stays; this also means a fully
        // transparent color (0x00000000) can never be applied here.
        if (builder.titleTextColor != 0) {
            mViewBinding.tvTitle.setTextColor(builder.titleTextColor);
        }
        // TextView.setTextSize(float) reads the value as sp, so a titleTextSize of 18 gives 18sp;
        // 0 or a negative value keeps the layout size.
        if (builder.titleTextSize > 0) {
            mViewBinding.tvTitle.setTextSize(builder.titleTextSize);
        }
        // Unlike the text values, visibility is always applied, and showTitle starts as true.
        if (builder.showTitle) {
            mViewBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            mViewBinding.tvContent.setText(builder.content);
        }
        if (builder.contentTextColor != 0) {
            mViewBinding.tvContent.setTextColor(builder.contentTextColor);
        }
        if (builder.contentTextSize > 0) {
            mViewBinding.tvContent.setTextSize(builder.contentTextSize);
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            mViewBinding.btnCancel.setText(builder.cancelText);
        }
        if (builder.cancelTextColor != 0) {
            mViewBinding.btnCancel.setTextColor(builder.cancelTextColor);
        }
        if (builder.cancelTextSize > 0) {
            mViewBinding.btnCancel.setTextSize(builder.cancelTextSize);
        }
        // The click listener is attached even when the cancel button is about to be hidden.
        mViewBinding.btnCancel.setOnClickListener(view -> onCancelClick(view));
        // The divider viewLine is shown or hidden together with the cancel button, so a dialog
        // with only a confirm button has no stray separator.
        if (builder.showCancelBtn) {
            mViewBinding.btnCancel.setVisibility(View.VISIBLE);
            mViewBinding.viewLine.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnCancel.setVisibility(View.GONE);
            mViewBinding.viewLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            mViewBinding.btnConfirm.setText(builder.confirmText);
        }
        if (builder.confirmTextColor != 0) {
            mViewBinding.btnConfirm.setTextColor(builder.confirmTextColor);
        }
        if (builder.confirmTextSize > 0) {
            mViewBinding.btnConfirm.setTextSize(builder.confirmTextSize);
        }
        mViewBinding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * Dismisses before calling the listener, so the listener runs while the popup is already
     * closing; with no listener the button only closes the dialog.
     */
    private void onCancelClick(View view) {
        dismiss();
        if (builder.onCancelListener != null) {
            builder.onCancelListener.onClick(view);
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (builder.onConfirmListener != null) {
            builder.onConfirmListener.onClick(view);
        }
    }

    @Override
    public DialogAgilityBinding getViewBinding() {
        // Binds to the view that getContentView returns; if that view is missing, getContentView
        // dismisses the popup and binding a null view fails.
        return DialogAgilityBinding.bind(getContentView());
    }

    /**
     * Back press cannot close the dialog, and it is destroyed on dismiss, which runs onDestroy and
     * clears mViewBinding.
     */
    public void showDialog() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(this)
                .show();
    }

    /**
     * This is the same as showDialog except for the extra dismissOnTouchOutside(false) call.
     */
    public void showOnTouchOutsideDialog() {
        // With both back press and outside touches ignored, the dialog closes only through its
        // buttons or a direct dismiss call.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(this)
                .show();
    }

    /**
     * Text, color and size fields are public and may be set directly or through the chained
     * setters. The two listeners are private and are set only through their setters.
     */
    public static class Builder {
        public String title;
        /**
         * Color ints default to 0, which onCreate reads as "keep the layout color".
         */
        public int titleTextColor;
        /**
         * Text sizes are in sp; the default 0 keeps the layout size.
         */
        public int titleTextSize;
        public boolean showTitle = true;
        public String content;
        public int contentTextColor;
        public int contentTextSize;
        public String cancelText;
        public int cancelTextColor;
        public int cancelTextSize;
        /**
         * Defaults to true, so the cancel button and its divider show unless this is turned off.
         */
        public boolean showCancelBtn = true;
        public String confirmText;
        public int confirmTextColor;
        public int confirmTextSize;

        /**
         * Both listeners default to null; a null listener leaves the button with only its dismiss
         * behaviour.
         */
        private View.OnClickListener onCancelListener, onConfirmListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = contentTextColor;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setCancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        public Builder setShowCancelBtn(boolean showCancelBtn) {
            this.showCancelBtn = showCancelBtn;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setConfirmTextSize(int confirmTextSize) {
            this.confirmTextSize = confirmTextSize;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            return this;
        }

        /**
         * Passes this Builder itself rather than a copy, so one Builder reused for several dialogs
         * shares its values among them.
         */
        public AgilityDialog create(Context context) {
            return new AgilityDialog(context, this);
        }
    }

}
