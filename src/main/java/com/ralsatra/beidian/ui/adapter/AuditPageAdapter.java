/*
 * Supplies a two-page fragment pager whose titles come from the title array. getItem creates each
 * fragment on first request and caches it by position, so later calls for the same index return
 * the same instance. The resume behavior passed to the superclass lets only the current page reach
 * the resumed state.
 */
package com.ralsatra.beidian.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsatra.beidian.ui.audit.frament.AuditHomeFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMineFragment;

public class AuditPageAdapter extends FragmentPagerAdapter {
    private String[] mTitles = new String[]{"首页", "我的"};
    private SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();

    public AuditPageAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        if(fragment==null){
            // Page 0 gets the home fragment and every other index gets the mine fragment; getCount
            // keeps positions to 0 and 1.
            fragment = position == 0 ? AuditHomeFragment.newInstance() : AuditMineFragment.newInstance();
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
