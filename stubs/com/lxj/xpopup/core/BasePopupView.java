// Stand-in for the XPopup library (not served here): a popup view that shows its layout in an
// android Dialog. Life cycle: show() builds the content and calls onCreate() once, shows the
// dialog and then calls doAfterShow(); when the dialog goes away onDismiss() runs, and destroy()
// (by hand, or itself when isDestroyOnDismiss) ends with onDestroy(). After destroy the popup may
// be shown again and is then built anew.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x80000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** The dialog whose window holds this view; null before the first show and after destroy. */
    public Dialog dialog;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // A tap on the shade around the content (the content frame itself is clickable).
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
    }

    /** The layout shown inside the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content width in pixels, 0 for none. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Places the content frame of this popup kind and inflates the layout into it. */
    protected void initPopupContent() {
        inflateImpl(addContentFrame(ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    protected void onCreate() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        Context context = getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        if (isShow()) {
            return this;
        }
        if (dialog == null) {
            create();
        }
        applyOptions();
        dialog.show();
        mainHandler.post(() -> {
            if (isShow()) {
                doAfterShow();
            }
        });
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            Dialog d = dialog;
            d.setOnDismissListener(null);
            if (d.isShowing()) {
                d.dismiss();
                onDismiss();
            }
            dialog = null;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        removeAllViews();
        if (created) {
            created = false;
            onDestroy();
        }
    }

    /** Adds a clickable frame (width as given, wrap height) that keeps to getMaxWidth(). */
    protected FrameLayout addContentFrame(int width, int gravity) {
        FrameLayout frame = new ContentFrame(getContext());
        frame.setClickable(true);
        addView(frame, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return frame;
    }

    /** Inflates getImplLayoutId() into the frame and returns it (null when there is none). */
    protected View inflateImpl(ViewGroup frame) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return null;
        }
        View impl = LayoutInflater.from(getContext()).inflate(layoutId, frame, false);
        frame.addView(impl);
        return impl;
    }

    private void create() {
        removeAllViews();
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> onDialogDismissed());
        initPopupContent();
        created = true;
        onCreate();
    }

    private void applyOptions() {
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(popupInfo.popupAnimation == PopupAnimation.NoAnimation
                    ? 0 : android.R.style.Animation_Dialog);
        }
    }

    private void onDialogDismissed() {
        if (dialog == null) {
            return;
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /**
     * Holds the content. Its width never exceeds getMaxWidth() when that is above 0, and content
     * whose layout width is match_parent fills the width allowed.
     */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = getMaxWidth();
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int limit = mode == MeasureSpec.UNSPECIFIED ? max : (max > 0 ? Math.min(size, max) : size);
            if (limit > 0) {
                boolean fill = getChildCount() > 0
                        && getChildAt(0).getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
                int newMode = fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(limit, newMode);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
