/*
 * Runs face liveness verification with a limited number of attempts. The attempt count, the name
 * and the ID number arrive as intent extras. Each tap or retry first asks the presenter to check
 * the face quota, and the onFaceNumberSuccess view callback then spends one attempt and launches
 * the liveness screen for a result. A passing result submits the captured face data with the name
 * and ID number. A failing one either offers a retry dialog or, once no attempts remain, opens the
 * audit failure screen and closes this one.
 */
package com.ralsatra.beidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralsatra.beidian.databinding.ActivityFaceAuthBinding;
import com.qy.core.ui.activity.BaseMvpActivity;
import com.qy.core.ui.dialog.AgilityDialog;
import com.shumai.liveness.LivenessMainActivity;
import com.shumai.liveness.utils.UIConfig;

import app.util.ClickThrottle;
import app.account.presenter.FaceAuthPresenter;
import app.mvp.view.FaceAuthView;
import com.blankj.utilcode.util.ActivityUtils;

public class FaceAuthActivity extends BaseMvpActivity<ActivityFaceAuthBinding, FaceAuthPresenter> implements FaceAuthView {


    /**
     * Request code matched in onActivityResult to recognise the liveness screen's result.
     */
    private static final int START_LIVE_DETECT = 99;
    public static final int RC_CODE_FACE_PERMISSIONS = 10000;

    /**
     * Attempts remaining: parsed from the "liveTimes" string extra and reduced by one each time
     * detection launches.
     */
    private int liveTimes = 0;
    private String username;
    private String idCard;

    @Override
    public ActivityFaceAuthBinding getViewBinding() {
        return ActivityFaceAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            username = getIntent().getStringExtra("username");
            idCard = getIntent().getStringExtra("idCard");
            String sTimes = getIntent().getStringExtra("liveTimes");
            liveTimes = Integer.parseInt(sTimes);
        }
        //返回
        mViewBinding.ivBack.setOnClickListener(view -> onBackClick(view));
        ClickThrottle.setThrottledClickListener(mViewBinding.btnRealName, view -> onRealNameClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRealNameClick(View view) {
        int times = leftTimes();
        // With zero attempts left, go straight to the failure screen; its empty bundle carries no
        // failure_cause, so that screen shows its default text.
        if (times < 1) {
            Bundle bundle = new Bundle();
            ActivityUtils.startActivity(bundle, AuditFailureActivity.class);
            finish();
        } else {
            mPresenter.checkFaceNumber();
        }
    }

    /**
     * 开始活体检测
     */
    private void startDetect() {
        Intent intent = new Intent(this, LivenessMainActivity.class);
        Bundle bundle = new Bundle();
        // Detection settings travel in one bundle under the "liveness" extra key, with the
        // UIConfig styling added as a Serializable; color values are passed without a leading '#'
        // and sizes as strings.
        bundle.putString("actions", "1279");
        bundle.putString("actionsNum", "3");

        UIConfig uiConfig = new UIConfig();
        uiConfig.setBottomAreaBgColor("FF6546");
        uiConfig.setNoticeTextColor("FFFFFF");
        uiConfig.setNoticeTextSize("16");
        uiConfig.setNavTitleColor("FFFFFF");
        uiConfig.setNavBgColor("FF6546");
        uiConfig.setNavTitle("活体检测");
        uiConfig.setNavTitleSize("24");
        uiConfig.setRoundBgColor("004b5e");
        uiConfig.setRoundProgressColor("ed7d00");

        bundle.putSerializable("uiConfig", uiConfig);
        intent.putExtra("liveness", bundle);
        startActivityForResult(intent, START_LIVE_DETECT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, non-OK results and null data are ignored here.
        if (requestCode == START_LIVE_DETECT && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("result");
            //返回码，0 代表通过
            String code = bundle.getString("code");
            //错误信息描述
            String msg = bundle.getString("msg");
            String expire = bundle.getString("expire");
            //活体通过时，通过的图片路径
            String file = bundle.getString("passImgPath");
            //照片串
            String passFace = bundle.getString("passFace");
            // Example with liveTimes 2: a tap passes the quota check, drops the count to 1 and
            // starts detection. A failed result finds 1 left and shows the retry dialog. The retry
            // drops the count to 0 and detects again, and a second failure finds 0 and opens the
            // failure screen.
            if (code.equals("0")) {
                mPresenter.submitFaceAuth(passFace, idCard, username);
            } else {
                int times = leftTimes();
                if (times < 1) {
                    Bundle b = new Bundle();
                    ActivityUtils.startActivity(b, AuditFailureActivity.class);
                    finish();
                } else {
                    showLeftDialog();
                    return;
                }
            }
        }
    }


    @Override
    public FaceAuthPresenter getPresenter() {
        return new FaceAuthPresenter();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onFailure() {

    }

    @Override
    public int leftTimes() {
        return liveTimes;
    }


    @Override
    public void showLeftDialog() {
        int left = leftTimes();
        // The count shown already excludes the failed attempt, because it was spent before
        // detection launched.
        String content = "认证失败，您还有" + left + "次认证机会，请重新认证";
        new AgilityDialog.Builder()
                .setShowTitle(false)
                .setContent(content)
                .setCancelText("取消")
                .setShowCancelBtn(true)
                .setConfirmText("去认证")
                .setOnConfirmListener(this::onRetryClick)
                .create(this)
                .showDialog();
    }

    private void onRetryClick(View view) {
        mPresenter.checkFaceNumber();
    }

    @Override
    public void onFaceNumberSuccess() {
        // Decrementing before the launch counts the attempt even if detection never returns a
        // result.
        liveTimes--;
        startDetect();
    }
}
