/*
 * Feeds a CommonNavigator one clickable title view per entry of the title list and a line
 * indicator that marks the current page. The navigator takes the tab count from getCount and
 * builds each title through getTitleView. Tapping a title sets the ViewPager's current item, so
 * the titles match the pages only if the list has the same order and count as the pager's pages.
 */
package app.main.module.ui.widget.navigator;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * One title per page; tapping a title turns the pager to it, and a line marks the current page.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private final ViewPager viewPager;
    /**
     * The list is held by reference, so a caller's later edits to it are seen by the next getCount
     * or getTitleView call.
     */
    private final List<String> titles;

    public TabNavigatorAdapter(ViewPager viewPager, List<String> titles) {
        this.viewPager = viewPager;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setNormalColor(Color.parseColor("#333333"));
        titleView.setSelectedColor(Color.parseColor("#FF473C"));
        // The lambda captures index, so each title view turns the pager to its own page.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Uses the same color as the selected title, so the line and the highlighted title match.
        indicator.setColors(Color.parseColor("#FF473C"));
        return indicator;
    }
}
