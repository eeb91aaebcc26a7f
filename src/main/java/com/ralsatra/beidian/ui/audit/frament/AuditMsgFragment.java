/*
 * A plain, binding-only page with one entry row: tapping llMsg, through ClickThrottle, starts
 * AuditMsgActivity by class. It has no presenter and loads no data.
 */
package com.ralsatra.beidian.ui.audit.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralsatra.beidian.databinding.FragmentAuditMsgBinding;
import com.ralsatra.beidian.ui.audit.activity.AuditMsgActivity;
import com.qy.core.ui.fragment.BaseFragment;

import app.util.ClickThrottle;

public class AuditMsgFragment extends BaseFragment<FragmentAuditMsgBinding> {
    public static AuditMsgFragment newInstance() {
        // The Bundle is empty, so the fragment reads no arguments. AuditPageAdapter uses this
        // factory for page 1.
        Bundle args = new Bundle();
        AuditMsgFragment fragment = new AuditMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAuditMsgBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAuditMsgBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initEvent() {
        // super.initEvent() runs before the row listener is attached, so any setup in the base
        // class comes first.
        super.initEvent();
        ClickThrottle
                .setThrottledClickListener(mViewBinding.llMsg, v -> ActivityUtils.startActivity(AuditMsgActivity.class));
    }
}
