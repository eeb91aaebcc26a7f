// Stand-in for the soul-planet library (not served here): one planet (a LinearLayout, vertical
// unless the layout says otherwise) whose label takes the depth colour of a SoulPlanetsView.
package me.haowen.soulplanet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PlanetView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private SoulPlanetsTextView textView;

    public PlanetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setSoulPlanetsTextView(SoulPlanetsTextView textView) {
        this.textView = textView;
    }

    void applyThemeColor(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }
}
