package com.qy.core.weiget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

public class ComTopBarLayout extends Toolbar {

    public ComTopBarLayout(Context context) {
        this(context, null);
    }

    public ComTopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComTopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

    }

    /**
     * On API 19 and above, adds BarUtils.getStatusBarHeight() to the existing top padding. Below that, padding is
     * unchanged. Each constructor chain calls init once.
     */
    private void init() {
        int statusBarHeight = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = BarUtils.getStatusBarHeight();
        }
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }
}
