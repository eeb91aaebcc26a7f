/*
 * Hosts the audit home, message and mine fragments under a bottom bar and shows one at a time in
 * fl_container. initViews first looks up fragments the fragment manager already holds under their
 * class-name tags, so instances restored after recreation are reused rather than duplicated. Tab
 * selections then create any missing fragment and switch to it. A switch hides the current
 * fragment and shows or adds the target in one transaction, so every added fragment stays alive
 * instead of being replaced. Back from this screen is reported as exiting the app.
 */
package com.ralsatra.beidian.ui.audit.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.ActivityAuditBinding;
import com.ralsatra.beidian.ui.audit.frament.AuditHomeFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMineFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMsgFragment;
import com.qy.core.ui.activity.BaseActivity;

import app.util.ActivityRecorder;
import com.roughike.bottombar.OnTabSelectListener;

@Route(path = "/app_module/activity_audit")
public class AuditActivity extends BaseActivity<ActivityAuditBinding> implements OnTabSelectListener {
    private Fragment mCurrentFragment;
    private AuditHomeFragment mHomeFragment;
    private AuditMsgFragment mMsgFragment;
    private AuditMineFragment mMineFragment;


    @Override
    public ActivityAuditBinding getViewBinding() {
        return ActivityAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();

        ActivityRecorder.recordActivity(AuditActivity.class);
        // Runs before the tab listener is registered, so tab selections find restored fragments
        // instead of creating second copies.
        this.retrieveFragments();
        mViewBinding.bottomBar.setOnTabSelectListener(this);
    }

    private void retrieveFragments() {
        FragmentManager fm = getSupportFragmentManager();
        mHomeFragment = (AuditHomeFragment) fm.findFragmentByTag(AuditHomeFragment.class.getName());
        mMsgFragment = (AuditMsgFragment) fm.findFragmentByTag(AuditMsgFragment.class.getName());
        mMineFragment = (AuditMineFragment) fm.findFragmentByTag(AuditMineFragment.class.getName());
    }

    private void switchFragments(Fragment targetFragment) {
        // Reselecting the fragment already shown is a no-op, which avoids a transaction that would
        // hide and show the same fragment.
        if(mCurrentFragment==targetFragment) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        if (targetFragment.isAdded()) {
            ft.show(targetFragment);
        }
        else {
            // This class-name tag is the one retrieveFragments searches for, so the two must stay
            // in step.
            ft.add(R.id.fl_container, targetFragment, targetFragment.getClass().getName());
        }
        ft.commit();
        mCurrentFragment = targetFragment;
    }

    @Override
    public void onTabSelected(int tabId) {
        switch(tabId){
            case R.id.tab_home:
                // Reuses a restored or earlier instance and creates one only on first selection;
                // the other two tabs follow the same pattern.
                mHomeFragment = mHomeFragment!=null ? mHomeFragment : AuditHomeFragment.newInstance();
                switchFragments(mHomeFragment);
                break;
            case R.id.tab_msg:
                mMsgFragment = mMsgFragment!=null ? mMsgFragment : AuditMsgFragment.newInstance();
                switchFragments(mMsgFragment);
                break;
            case R.id.tab_mine:
                mMineFragment = mMineFragment!=null ? mMineFragment : AuditMineFragment.newInstance();
                switchFragments(mMineFragment);
                break;
            default:
                // Any tab id other than the three known ones throws.
                throw new UnsupportedOperationException("Illegal branch!");
        }
    }

    @Override
    public boolean isBackExitApp() {
        return true;
    }

}
