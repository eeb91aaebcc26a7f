/*
 * Shows why a verification was rejected and lets the user move on to human review. The reason
 * comes from the "failure_cause" intent extra. When that extra is missing or empty, a fixed
 * thank-you message is shown instead, which is what happens when the face check screen opens this
 * one with an empty bundle.
 */
package com.ralsatra.beidian.ui.activity;

import android.view.View;

import com.ralsatra.beidian.databinding.ActivityAuditFailureBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.util.ClickThrottle;
import app.account.presenter.EmptyPresenter;
import app.mvp.view.FinishView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

public class AuditFailureActivity extends BaseMvpActivity<ActivityAuditFailureBinding, EmptyPresenter> implements FinishView {
    @Override
    public ActivityAuditFailureBinding getViewBinding() {
        return ActivityAuditFailureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            String failureCause = getIntent().getStringExtra("failure_cause");
            if (!StringUtils.isEmpty(failureCause)) {
                mViewBinding.tvDesc.setText(failureCause);
            } else {
                mViewBinding.tvDesc.setText("感谢您的信任和支持");
            }
        }
        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnConfirm, view -> openHumanReview(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Finishing right after the launch removes this screen from the back stack, so leaving human
     * review does not return here.
     */
    private void openHumanReview(View view) {
        ActivityUtils.startActivity(HumanReviewActivity.class);
        finish();
    }

    @Override
    public EmptyPresenter getPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
