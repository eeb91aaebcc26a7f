package com.ralsatra.beidian.ui.weiget.bottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ralsatra.beidian.R;

public class BottomBarTab extends FrameLayout {
    private Context context;

    private int tabPosition = -1;

    private ImageView iconView;
    private TextView titleView;
    private TextView unreadView;
    private int normalIconRes;
    private int selectedIconRes;

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int normalIcon, int selectedIcon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        this.initView(context, normalIcon, selectedIcon, title);
    }

    public BottomBarTab(Context context, @DrawableRes int normalIcon, int selectedIcon, CharSequence title) {
        this(context, null, normalIcon, selectedIcon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int normalIcon, int selectedIcon, CharSequence title) {
        this(context, attrs, 0, normalIcon, selectedIcon, title);
    }

    private void initView(Context context, int normalDrawable, int selectedDrawable, CharSequence title) {
        this.context = context;
        this.normalIconRes = normalDrawable;
        this.selectedIconRes = selectedDrawable;
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawableFromTheme = typedArray.getDrawable(0);
        this.setBackgroundDrawable(drawableFromTheme);
        typedArray.recycle();

        LinearLayout lLContainer = new LinearLayout(context);
        lLContainer.setOrientation(LinearLayout.VERTICAL);
        lLContainer.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams paramsFrame = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsFrame.gravity = Gravity.CENTER;
        lLContainer.setLayoutParams(paramsFrame);

        iconView = new ImageView(context);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams paramsIv = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconView.setImageResource(normalDrawable);
        iconView.setLayoutParams(paramsIv);
        lLContainer.addView(iconView);

        titleView = new TextView(context);
        titleView.setText(title);
        LinearLayout.LayoutParams paramsTv = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsTv.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        titleView.setTextSize(12);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        titleView.setLayoutParams(paramsTv);
        lLContainer.addView(titleView);
        this.addView(lLContainer);

        int tvNumberBoxHeight = dpToPx(context, 20);
        int tvPaddingLR = dpToPx(context, 5);
        unreadView = new TextView(context);
        unreadView.setBackgroundResource(R.drawable.bg_msg_bubble);
        unreadView.setMinWidth(tvNumberBoxHeight);
        unreadView.setTextColor(Color.WHITE);
        unreadView.setPadding(tvPaddingLR, 0, tvPaddingLR, 0);
        unreadView.setGravity(Gravity.CENTER);
        LayoutParams tvUnReadParams = new LayoutParams(LayoutParams.WRAP_CONTENT, tvNumberBoxHeight);
        tvUnReadParams.gravity = Gravity.CENTER;
        tvUnReadParams.leftMargin = dpToPx(context, 17);
        tvUnReadParams.bottomMargin = dpToPx(context, 14);
        unreadView.setLayoutParams(tvUnReadParams);
        unreadView.setVisibility(View.GONE);
        addView(unreadView);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            iconView.setImageResource(selectedIconRes);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.tab_select));
        } else {
            iconView.setImageResource(normalIconRes);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }
    }

    public void setTabPosition(int position) {
        this.tabPosition = position;
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return this.tabPosition;
    }

    /**
     * 设置未读消息数
     */
    public void setUnreadCount(int unread) {
        if (unread <= 0) {
            unreadView.setText(String.valueOf(0));
            unreadView.setVisibility(View.GONE);
        } else {
            unreadView.setVisibility(View.VISIBLE);
            if (unread > 99) {
                unreadView.setText("99+");
            } else {
                unreadView.setText(String.valueOf(unread));
            }
        }
    }

    /**
     * 返回未读数量
     */
    public int getUnreadCount() {
        if (TextUtils.isEmpty(unreadView.getText()))
            return 0;
        else if (unreadView.getText().toString().equals("99+"))
            return 99;
        else {
            try {
                return Integer.valueOf(unreadView.getText().toString());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * dp转px
     */
    private int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics());
    }
}
