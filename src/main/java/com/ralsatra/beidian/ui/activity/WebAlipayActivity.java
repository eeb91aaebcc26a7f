/*
 * Shows a web page whose URL comes from the KEY_DATA_URL intent extra. startAty puts a URL into a
 * Bundle under that key and launches the screen. initViews reads the URL back and passes it to the
 * base class's loadUrl together with the layoutWebParent container.
 */
package com.ralsatra.beidian.ui.activity;

import android.os.Bundle;

import com.ralsatra.beidian.databinding.ActivityWebAlipayBinding;
import com.qy.core.ui.activity.BaseWebViewActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.account.presenter.GenericPresenter;

/**
 * 支付宝认证页面
 */
public class WebAlipayActivity extends BaseWebViewActivity<ActivityWebAlipayBinding, GenericPresenter> {
    /**
     * This extra key is shared by startAty, which writes it, and initViews, which reads it.
     */
    public static final String KEY_DATA_URL = "KEY_DATA_URL";

    @Override
    public ActivityWebAlipayBinding getViewBinding() {
        return ActivityWebAlipayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // The URL is null when the screen is started without this extra.
        String url = getIntent().getStringExtra(KEY_DATA_URL);
        loadUrl(mViewBinding.layoutWebParent, url);
    }

    @Override
    public GenericPresenter getPresenter() {
        return new GenericPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 外部调起
     */
    public static void startAty(String url) {
        // Being static, startAty can be called from any code, not only from an activity.
        Bundle data = new Bundle();
        data.putString(KEY_DATA_URL, url);
        ActivityUtils.startActivity(data, WebAlipayActivity.class);
    }

}
