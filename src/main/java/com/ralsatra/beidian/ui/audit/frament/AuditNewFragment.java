/*
 * Shows one tab's list of local recipes. It loads lazily, asks the presenter for the recipes in
 * initData, and on success fills a vertical RecyclerView through NewsAdapter. The tab index it was
 * created with comes from its arguments.
 */
package com.ralsatra.beidian.ui.audit.frament;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsatra.beidian.bean.AuditLocalBean;
import com.ralsatra.beidian.databinding.FragmentAuditNewBinding;
import com.ralsatra.beidian.ui.audit.adapter.NewsAdapter;
import com.qy.core.ui.fragment.BaseMvpFragment;

import app.mvp.view.AuditLocalView;
import app.account.presenter.LocalRecipePresenter;

import java.util.List;

public class AuditNewFragment extends BaseMvpFragment<FragmentAuditNewBinding, LocalRecipePresenter>
        implements AuditLocalView {

    private NewsAdapter mAdapter;

    @Override
    public FragmentAuditNewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAuditNewBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * Returning true turns on the base class's lazy loading for this page.
     */
    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadLocalRecipes();
    }

    @Override
    public void refreshData() {
        super.refreshData();
    }

    @Override
    public LocalRecipePresenter getPresenter() {
        return new LocalRecipePresenter();
    }

    @Override
    public void onLocalSuccess(List<AuditLocalBean> list) {
        // A new adapter and layout manager are set on each success, replacing the list shown
        // before, and setNewInstance then uses the given list as the adapter's data.
        mAdapter = new NewsAdapter();
        mViewBinding.rvView.setAdapter(mAdapter);
        mViewBinding.rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setNewInstance(list);
    }

    @Override
    public int getTabIndex(){
        // Reads the index that AuditHomeFragment.onTabSuccess put under KEY_DATA_INDEX, from 0 to
        // 3 for the four tabs. getInt returns 0 if the key is absent.
        return getArguments().getInt("KEY_DATA_INDEX");
    }
}
