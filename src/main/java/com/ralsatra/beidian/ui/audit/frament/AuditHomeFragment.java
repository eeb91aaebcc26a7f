/*
 * Builds the home page. initData asks the presenter for banners and tabs, and its callbacks fill
 * the view. onBannerSuccess sizes and configures the banner and gives it the received beans.
 * onTabSuccess creates one list fragment per fixed title, places them in a view pager and binds a
 * tab indicator to that pager. The fragments list is shared between onTabSuccess and the pager
 * adapter.
 */
package com.ralsatra.beidian.ui.audit.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralsatra.beidian.bean.BannerBean;
import com.ralsatra.beidian.bean.TabBean;
import com.ralsatra.beidian.databinding.FragmentAuditHomeBinding;
import com.ralsatra.beidian.ui.audit.adapter.ImageAdapter;
import com.ralsatra.beidian.ui.audit.adapter.TabAdapter;
import com.qy.core.ui.fragment.BaseMvpFragment;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import com.blankj.utilcode.util.ScreenUtils;
import app.mvp.view.BannerTabView;
import app.account.presenter.AuditHomePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.main.module.ui.widget.navigator.TabNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AuditHomeFragment extends BaseMvpFragment<FragmentAuditHomeBinding, AuditHomePresenter>
        implements BannerTabView {
    /**
     * Filled by onTabSuccess and handed to TabAdapter, where entry i carries index i in its
     * arguments.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static AuditHomeFragment newInstance() {
        Bundle args = new Bundle();
        AuditHomeFragment fragment = new AuditHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAuditHomeBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAuditHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initData() {
        super.initData();
        // The results come back through onBannerSuccess and onTabSuccess of the BannerTabView
        // interface.
        mPresenter.loadBanners();
        mPresenter.loadTabs();
    }

    @Override
    public void onBannerSuccess(List<BannerBean> beanList) {
        ViewGroup.LayoutParams layoutParams = mViewBinding.banner.getLayoutParams();
        // Banner height is a quarter of ScreenUtils.getScreenHeight(); for example 1080 gives 270.
        layoutParams.height = ScreenUtils.getScreenHeight() / 4;
        mViewBinding.banner.setLayoutParams(layoutParams);
        ImageAdapter adapter = new ImageAdapter(beanList);
        mViewBinding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        mViewBinding.banner.setPageTransformer(new ScaleInTransformer());
        mViewBinding.banner.setIndicator(new CircleIndicator(getContext()), false);
        mViewBinding.banner.setAdapter(adapter);
    }

    @Override
    public void onTabSuccess(List<TabBean> list) {
        // The tab titles are the four fixed strings below, and one AuditNewFragment is created per
        // title.
        List<String> titles = new ArrayList<>();
        titles.add("猪肉");
        titles.add("牛肉");
        titles.add("羊肉");
        titles.add("鸡肉");
        for (int i = 0; i < titles.size(); i++) {
            AuditNewFragment fragment = new AuditNewFragment();
            Bundle bundle = new Bundle();
            // This index lets each child know which tab it is, and AuditNewFragment.getTabIndex
            // reads it back.
            bundle.putInt("KEY_DATA_INDEX", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mViewBinding.viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragments, titles));
        // The limit equals the tab count, so all four tab pages stay alive once created instead of
        // being destroyed when off screen.
        mViewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs over the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(mViewBinding.viewPager, titles));
        mViewBinding.indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows the page.
        ViewPagerHelper.bind(mViewBinding.indicator, mViewBinding.viewPager);
    }

    @Override
    public AuditHomePresenter getPresenter() {
        return new AuditHomePresenter();
    }
}
