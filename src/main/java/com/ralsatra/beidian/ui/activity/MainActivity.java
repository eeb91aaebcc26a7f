/*
 * Main screen, a web view page. On creation it closes every other activity. It builds the page URL
 * from a token plus the user code and phone stored in UserPrefs, loads it, and attaches a
 * JavaScript bridge. Back exits the app, and the screen listens for EventBus events: an
 * OnShopEvent loads another page and closes this screen.
 */
package com.ralsatra.beidian.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsatra.beidian.databinding.ActivityMainBinding;
import com.ralsatra.beidian.event.OnShopEvent;
import com.qy.core.ui.activity.BaseWebViewActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.webjs.WebJsBridge;
import app.mvp.BasePresenter;
import app.util.UserPrefs;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 *  主界面
 */
@Route(path = "/app_module/activity_main")
public class MainActivity extends BaseWebViewActivity<ActivityMainBinding, BasePresenter> {

    private String mToken;

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // Leaves this activity alone on the stack, which fits isBackExitApp returning true.
        ActivityUtils.finishOtherActivities(MainActivity.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The KEY_DATA extra wins when present; if the bundle lacks that key, getString falls
            // back to the stored token.
            mToken = bundle.getString("KEY_DATA", UserPrefs.getToken());
        } else {
            mToken = UserPrefs.getToken();
        }
        // The token, user code and phone are joined into the query string as they are, without
        // encoding.
        String url = "https://h5.example/beidian-app/#/?num=1&token=" + mToken + "&userCode=" + UserPrefs.getUserCode() + "&phone=" + UserPrefs.getPhone();
        loadUrl(mViewBinding.layoutWebControl, url);
        addJavaObject(null, new WebJsBridge(this));
    }

    @Override
    public boolean isBackExitApp() {
        return true;
    }

    @Override
    public BasePresenter getPresenter() {
        return new BasePresenter<>();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopEvent(OnShopEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, where the web view can be touched
        // and finish can be called.
        mAgentWeb.getUrlLoader().loadUrl("www.baidu.com");
        finish();
    }

    @Override
    public boolean isRegisterEvent() {
        // Turns on EventBus registration, which onShopEvent needs in order to receive events.
        return true;
    }
}
