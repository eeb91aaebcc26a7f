/*
 * Hosts a web view screen. It reads the page address from the launching intent's extras, loads
 * that address into the web control layout, and registers a JavaScript bridge bound to this
 * activity.
 */
package com.ralsatra.beidian.ui.activity;

import android.os.Bundle;

import com.ralsatra.beidian.databinding.ActivityMainBinding;
import com.qy.core.ui.activity.BaseWebViewActivity;

import app.mvp.BasePresenter;
import app.webjs.WebJsBridge;

public class AppWebActivity extends BaseWebViewActivity<ActivityMainBinding, BasePresenter> {
    private String webUrl;

    @Override
    public BasePresenter getPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // With no extras, webUrl keeps its default null when it reaches loadUrl.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            webUrl = bundle.getString("KEY_WEB_URL");
        }
        //设置路由
        loadUrl(mViewBinding.layoutWebControl, webUrl);
        //添加java对象，允许js调用java
        addJavaObject(null, new WebJsBridge(this));
    }
}
