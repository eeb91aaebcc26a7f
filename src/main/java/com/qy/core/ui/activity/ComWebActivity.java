/*
 * General-purpose web screen reached by route. It reads a title and a URL from the launching
 * intent, shows the title and loads the URL into the web container, with a default presenter. The
 * top-bar back button finishes the screen at once, while the system back key first walks the page
 * history.
 */
package com.qy.core.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qy.core.R;
import com.qy.core.databinding.ActivityWebBinding;

import com.blankj.utilcode.util.BarUtils;
import app.mvp.DefaultPresenter;
import app.mvp.view.AppView;

/**
 * @Description 通用WebView
 */
@Route(path = "/core_module/activity_web")
public class ComWebActivity extends BaseWebViewActivity<ActivityWebBinding, DefaultPresenter> implements AppView {

    @Override
    public DefaultPresenter getPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        BarUtils.transparentStatusBar(this);
        // Replaces the white status bar color that BaseActivity.onCreate set earlier.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.nav_bar_color_white));
        // initViews runs inside BaseActivity.onCreate, before BaseMvpActivity attaches the
        // presenter, so the page starts loading before initData.
        Intent intent = getIntent();
        if (intent != null) {
            String webTitle = intent.getStringExtra("KEY_WEB_TITLE_NAME");
            mViewBinding.tvTitleName.setText(webTitle);
            String url = intent.getStringExtra("KEY_WEB_URL");
            loadUrl(mViewBinding.layoutWebControl, url);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        this.finish();
    }

}
