/*
 * Static result screen whose back icon and main button both just finish the activity, returning to
 * whatever screen lies beneath it.
 */
package com.ralsatra.beidian.ui.activity;

import android.view.View;

import com.ralsatra.beidian.databinding.ActivityFaceSuccessBinding;
import com.qy.core.ui.activity.BaseActivity;

import app.util.ClickThrottle;

public class FaceSuccessActivity extends BaseActivity<ActivityFaceSuccessBinding> {
    @Override
    public ActivityFaceSuccessBinding getViewBinding() {
        return ActivityFaceSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();

        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ClickThrottle.setThrottledClickListener(mViewBinding.btnRealName, view -> onRealNameClick(view));
    }

    /**
     * The button is throttled against repeated taps while the back icon is not, but both only
     * close the screen.
     */
    private void onRealNameClick(View view) {
        finish();
    }
}
