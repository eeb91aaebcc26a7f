/*
 * Shows the launch screen: it hides the system bars and, 600 ms later, animates the icon, the
 * title and the detail block. When the screen is not the task root and was opened by a launcher
 * MAIN intent, it finishes at once instead. The end of the icon animation calls call(), which
 * starts the presenter's audit check. The SplashNavView callbacks open the main, video-welcome or
 * audit screen, or show the agreement dialog, whose confirm button runs checkAgreement. Each start
 * method finishes this screen with no transition animation.
 */
package com.ralsatra.beidian.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralsatra.beidian.databinding.ActivitySplashBinding;
import com.ralsatra.beidian.ui.audit.activity.AuditActivity;
import com.ralsatra.beidian.ui.dialog.UserAgreementDialog;
import com.qy.core.ui.activity.BaseMvpActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.account.presenter.SplashPresenter;
import app.mvp.view.SplashNavView;

/**
 * ARouter can open this screen by this path.
 */
@Route(path = "/app_module/activity_splash")
public class SplashActivity extends BaseMvpActivity<ActivitySplashBinding, SplashPresenter> implements SplashNavView, YoYo.AnimatorCallback {
    /**
     * Both values are milliseconds: DELAY is the wait before the animations, DURATION the length
     * of each one.
     */
    public static final int DELAY = 600;
    public static final int DURATION = 1000;
    private Handler mHandler;
    private Runnable mRunnable;

    @Override
    public ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        doNext();
    }

    private void doNext() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // An existing task below this one, started again from the launcher, only needs to come
        // back to the front, so the splash closes instead of running again.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        splashAnimation();
    }

    private void splashAnimation() {
        // Views stay hidden until their own animation's onStart makes them visible.
        mViewBinding.ivIcon.setVisibility(View.INVISIBLE);
        mViewBinding.tvIcon.setVisibility(View.INVISIBLE);
        mViewBinding.llDetail.setVisibility(View.INVISIBLE);
        mHandler = new Handler();
        // The runnable is kept so that onDestroy can cancel it if the screen closes before the 600
        // ms delay ends.
        mHandler.postDelayed(mRunnable = this::startAnimations, DELAY);
    }

    private void startAnimations() {
        // Only this animation has onEnd, so call() runs once, at about 600 + 1000 = 1600 ms after
        // splashAnimation.
        YoYo.with(Techniques.BounceInDown)
                .duration(DURATION)
                .onStart(this::showIcon)
                .onEnd(this)
                .playOn(mViewBinding.ivIcon);

        YoYo.with(Techniques.RubberBand)
                .duration(DURATION)
                .onStart(this::showTitle)
                .playOn(mViewBinding.tvIcon);

        YoYo.with(Techniques.FadeIn)
                .duration(DURATION)
                .onStart(this::showDetail)
                .playOn(mViewBinding.llDetail);
    }

    private void showIcon(Animator animator) {
        mViewBinding.ivIcon.setVisibility(View.VISIBLE);
    }

    private void showTitle(Animator animator) {
        mViewBinding.tvIcon.setVisibility(View.VISIBLE);
    }

    private void showDetail(Animator animator) {
        mViewBinding.llDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void showAgreeDialog() {
        UserAgreementDialog dialog = new UserAgreementDialog(this);
        dialog.showDialog();
        // The confirm listener is attached after the dialog is shown.
        dialog.setOnConfirmListener(this::onAgreeConfirmed);
    }

    private void onAgreeConfirmed(View v) {
        mPresenter.checkAgreement();
    }

    @Override
    public void startMainActivity() {
        ActivityUtils.startActivity(MainActivity.class);
        finishAty();
    }

    @Override
    public void startLoginActivity() {
        // The login callback opens SplashVideoActivity, whose next button then leads to
        // LoginActivity.
        ActivityUtils.startActivity(SplashVideoActivity.class);
        finishAty();
    }

    @Override
    public void startAuditActivity() {
        ActivityUtils.startActivity(AuditActivity.class);
        finishAty();
    }

    /**
     * All three start methods call this right after starting the next screen.
     */
    @Override
    public void finishAty() {
        finish();
        /*禁止跳转动画*/
        overridePendingTransition(0, 0);
    }

    @Override
    public void call(Animator animator) {
        // Called by YoYo when the icon animation ends.
        mPresenter.checkAudit();
    }


    @Override
    public void onDestroy() {
        mViewBinding.ivIcon.clearAnimation();
        mViewBinding.tvIcon.clearAnimation();
        mViewBinding.llDetail.clearAnimation();
        // Both are null when doNext finished early and never reached splashAnimation.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }
}
