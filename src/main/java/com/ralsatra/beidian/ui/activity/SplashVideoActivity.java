/*
 * Shows a welcome screen: a bundled raw video plays muted, looping and center-cropped, with a
 * SoulPlanetsView built in code and fed by LoginPlanetAdapter. Setting up the views also finishes
 * every other activity and hides the system bars. The next button runs startApp, which asks for
 * the permissions in AppConstants.Permissions.PERMISSIONS through EasyPermissions and opens
 * LoginActivity only once all of them are held. Pause, resume and destroy are passed on to the
 * player and the planet view, and Back goes to the player first.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.ActivitySplashVideoBinding;
import com.qy.core.ui.activity.BaseMvpActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.config.keys.AppConstants;
import app.util.ClickThrottle;
import app.account.presenter.DummyPresenter;
import app.mvp.view.PlainView;
import app.planet.LoginPlanetAdapter;

import me.haowen.soulplanet.view.SoulPlanetsView;

import xyz.doikki.videoplayer.player.VideoView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 闪屏视频页面
 */
@Route(path = "/lchat_module/activity_splash_video")
public class SplashVideoActivity extends BaseMvpActivity<ActivitySplashVideoBinding, DummyPresenter> implements PlainView {

    // 请求码
    public static final int RC_CODE_APP_PERMISSIONS = 100; // App权限
    /**
     * Created in initViews rather than inflated, so it is null before then; that is why onPause
     * and onResume check it.
     */
    private SoulPlanetsView soulPlanetsView;

    @Override
    public ActivitySplashVideoBinding getViewBinding() {
        return ActivitySplashVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        soulPlanetsView = new SoulPlanetsView(this);
        soulPlanetsView.setAutoScrollMode(1);
        soulPlanetsView.setRadiusPercent(0.85f);
        soulPlanetsView.setDarkColor(Color.parseColor("#ff0000"));
        soulPlanetsView.setLightColor(Color.parseColor("#00ff00"));
        soulPlanetsView.setScrollSpeed(20);
        soulPlanetsView.requestFocus();
        soulPlanetsView.setAdapter(new LoginPlanetAdapter());
        // The 240dp bottom margin leaves the lower area of the screen free.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The margin is converted from dp so the bottom gap keeps the same physical size on every
        // screen density.
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(240.0F));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        soulPlanetsView.setLayoutParams(layoutParams);
        // Index 1 makes it the root's second child, so it draws above the first child and below
        // any later ones. The root must already hold at least one child.
        mViewBinding.getRoot().addView(soulPlanetsView, 1);
        // After this, only this screen is left in the back stack.
        ActivityUtils.finishOtherActivities(SplashVideoActivity.class);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.splash_video);
        mViewBinding.player.setAssetFileDescriptor(assetFileDescriptor);
        mViewBinding.player.setMute(true);
        mViewBinding.player.setLooping(true);
        mViewBinding.player.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        mViewBinding.player.start();
        // The button goes through ClickThrottle, just as the buttons in the other screens do.
        ClickThrottle.setThrottledClickListener(mViewBinding.btnNext, this::onNextClick);
    }

    private void onNextClick(View v) {
        startApp();
    }

    /**
     * EasyPermissions calls methods with this annotation again when a grant result for request
     * code 100 reaches it with every permission granted. A user who grants the request therefore
     * goes straight on to LoginActivity.
     */
    @AfterPermissionGranted(RC_CODE_APP_PERMISSIONS)
    private void startApp() {
        String[] permissions = AppConstants.Permissions.PERMISSIONS;
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            // The request uses code 100, which ties the result back to the annotation above.
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions_hint),
                    RC_CODE_APP_PERMISSIONS, permissions);
        } else {
            // This screen is not finished, so it stays under LoginActivity.
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.player != null) {
            mViewBinding.player.pause();
        }
        if (soulPlanetsView != null) {
            soulPlanetsView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBinding.player != null) {
            mViewBinding.player.resume();
        }
        if (soulPlanetsView != null) {
            soulPlanetsView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (mViewBinding.player != null) {
            // The player is released before super.onDestroy, while the binding is still in use.
            mViewBinding.player.release();
        }
        super.onDestroy();
    }

    @Override
    public DummyPresenter getPresenter() {
        return new DummyPresenter();
    }

    @Override
    public boolean isBackExitApp() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is passed on only when the player's onBackPressed() returns false.
        if (!mViewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
