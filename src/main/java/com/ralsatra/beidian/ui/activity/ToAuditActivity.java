/*
 * Shows a waiting-for-audit screen. Both the back icon and the throttled real-name button only
 * finish it, which returns to whatever screen lies below; no other screen is opened from here.
 */
package com.ralsatra.beidian.ui.activity;

import android.view.View;

import com.ralsatra.beidian.databinding.ActivityToAuditBinding;
import com.qy.core.ui.activity.BaseActivity;

import app.util.ClickThrottle;

/**
 * 等待审核 页面
 */
public class ToAuditActivity extends BaseActivity<ActivityToAuditBinding> {

    @Override
    public ActivityToAuditBinding getViewBinding() {
        return ActivityToAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        mViewBinding.ivBack.setOnClickListener(this::onBackClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnRealName, this::onRealNameClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRealNameClick(View v) {
        // This does the same as back; no real-name flow starts from this button.
        finish();
    }

}
