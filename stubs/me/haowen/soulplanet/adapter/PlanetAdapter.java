// Stand-in for the soul-planet library (not served here): the adapter that gives a
// SoulPlanetsView one view per item.
package me.haowen.soulplanet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class PlanetAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public Object getItem(int position) {
        return null;
    }

    /** How prominent an item is; the stand-in does not use it for placement. */
    public int getPopularity(int position) {
        return 0;
    }

    /** Called with a colour between the dark and the light colour by how near the item is. */
    public void onThemeColorChanged(View view, int themeColor) {
    }
}
