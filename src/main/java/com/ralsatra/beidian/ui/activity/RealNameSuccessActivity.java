/*
 * Shows the verified name and a masked ID number taken from the intent's username and idCard
 * extras, filled in initData; the back arrow and the confirm button both only close the screen.
 */
package com.ralsatra.beidian.ui.activity;

import android.view.View;

import com.ralsatra.beidian.databinding.ActivityRealNameSuccessBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.PlaceholderPresenter;
import app.mvp.view.PassiveView;
import app.util.ClickThrottle;

public class RealNameSuccessActivity
        extends BaseMvpActivity<ActivityRealNameSuccessBinding, PlaceholderPresenter>
        implements PassiveView {

    @Override
    public PlaceholderPresenter getPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public ActivityRealNameSuccessBinding getViewBinding() {
        return ActivityRealNameSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();

        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(view));

        ClickThrottle.setThrottledClickListener(
                mViewBinding.btnRealName,
                view -> onConfirmClick(view)
        );
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Without an intent the two labels keep whatever text the layout gives them.
        if (getIntent() == null) {
            return;
        }

        String name = getIntent().getStringExtra("username");
        // This extra must be present, because replaceAll is called on it directly. A value that
        // contains no run matching the pattern below is shown unmasked, exactly as received.
        String idNum = getIntent().getStringExtra("idCard");
        // Needs seventeen consecutive digits and a digit or X. The first four and last four are kept
        // and the middle ten masked, e.g. "123456789012345678" becomes "1234**********5678".
        String maskedId = idNum.replaceAll("(\\d{4})\\d{10}(\\d{3}[\\dXx])", "$1**********$2");

        mViewBinding.tvName.setText(name);
        mViewBinding.tvId.setText(maskedId);
    }
}
