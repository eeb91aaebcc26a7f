// Stand-in for the XPopup library (not served here): a popup whose layout sits in the middle.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    /** The inflated getImplLayoutId() layout (set before onCreate). */
    protected View contentView;
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = addContentFrame(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        contentView = inflateImpl(centerPopupContainer);
    }
}
