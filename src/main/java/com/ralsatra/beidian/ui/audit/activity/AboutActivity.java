/*
 * Shows the about screen, setting the version label to the app's version name formatted as
 * "Version " followed by that name.
 */
package com.ralsatra.beidian.ui.audit.activity;

import com.ralsatra.beidian.databinding.ActivityAboutBinding;
import com.qy.core.ui.activity.BaseActivity;

import com.blankj.utilcode.util.AppUtils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        mViewBinding.tvVersion.setText(String.format("Version %s", AppUtils.getAppVersionName()));
    }

}
