// Stand-in for the MagicIndicator library (not served here): the mark a CommonNavigator draws
// under its titles. The navigator tells it where the titles are and which page is shown.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title view, in the navigator's coordinates, in page order. */
    void onTitleBoundsChanged(List<Rect> titleBounds);
}
