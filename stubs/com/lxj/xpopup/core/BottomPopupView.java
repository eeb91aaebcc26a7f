// Stand-in for the XPopup library (not served here): a popup whose layout sits at the bottom
// edge, full width (dragging is not offered).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    /** Holds the inflated getImplLayoutId() layout as its only child. */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = addContentFrame(ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        inflateImpl(bottomPopupContainer);
    }
}
