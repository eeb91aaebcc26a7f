// Stand-in for the XPopup library (not served here): a popup meant to hang from another view;
// no anchor is ever given by the app, so it is placed at the top centre of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    /** Holds the inflated getImplLayoutId() layout as its only child. */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = addContentFrame(ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        inflateImpl(attachPopupContainer);
    }
}
