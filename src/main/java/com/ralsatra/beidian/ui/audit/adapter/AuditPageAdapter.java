/*
 * Supplies the three pages of a pager. A title array fixes the page count and the tab titles.
 * getItem builds each page fragment on first request and caches it by position in a sparse array,
 * so later requests for the same position return the same instance.
 */
package com.ralsatra.beidian.ui.audit.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsatra.beidian.ui.audit.frament.AuditHomeFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMineFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMsgFragment;

public class AuditPageAdapter extends FragmentPagerAdapter {

    /**
     * The order must match the cases in getItem: index 0 is the home page, 1 the message page and
     * 2 the mine page.
     */
    private String[] mTitles = new String[]{"美食", "健康指南", "我的"};
    private SparseArrayCompat<Fragment> mFragments;

    public AuditPageAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the current page is moved to the resumed state, and the other
        // pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = new SparseArrayCompat<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                default:
                    fragment = AuditHomeFragment.newInstance();
                    break;
                case 1:
                    fragment = AuditMsgFragment.newInstance();
                    break;
                case 2:
                    fragment = AuditMineFragment.newInstance();
                    break;
            }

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
