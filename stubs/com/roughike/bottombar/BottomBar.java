// Stand-in for the BottomBar library (not served here): a row of tabs read from the XML file
// named by the attribute bb_tabXmlResource (<tabs><tab id=".." title=".." icon=".."/></tabs>).
// Each tab is a clickable view whose id is the tab id; the listener hears the first tab's id at
// once and then the id of each tab chosen.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one TextView per tab element of the bb_tabXmlResource file and keeps the chosen index.
 * setOnTabSelectListener reports the current tab, or the first when none is chosen yet, and a tap
 * reports the tapped tab unless it is already selected. A file that fails to parse is only logged
 * and keeps the tabs read before the failure, so with no tabs the listener hears nothing.
 */
public class BottomBar extends LinearLayout {

    private static final String TAG = "BottomBar";
    private static final float UNSELECTED_ALPHA = 0.6f;

    private final List<TextView> tabs = new ArrayList<>();
    private int selectedIndex = -1;
    private OnTabSelectListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int attrId = getResources().getIdentifier("bb_tabXmlResource", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            int xmlId = a.getResourceId(0, 0);
            a.recycle();
            if (xmlId != 0) {
                readTabs(xmlId);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (!tabs.isEmpty()) {
            int index = selectedIndex < 0 ? 0 : selectedIndex;
            selectedIndex = -1;
            select(index);
        }
    }

    private void select(int index) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            tab.setSelected(i == index);
            tab.setAlpha(i == index ? 1f : UNSELECTED_ALPHA);
        }
        if (listener != null) {
            listener.onTabSelected(tabs.get(index).getId());
        }
    }

    private void readTabs(int xmlId) {
        try (XmlResourceParser parser = getResources().getXml(xmlId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot read the tabs", e);
        }
    }

    private void addTab(XmlResourceParser parser) {
        Context context = getContext();
        TextView tab = new TextView(context);
        tab.setGravity(Gravity.CENTER);
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            int resId = parser.getAttributeResourceValue(i, 0);
            String value = parser.getAttributeValue(i);
            if ("id".equals(name)) {
                tab.setId(resId != 0 ? resId : idFromText(value));
            } else if ("title".equals(name)) {
                tab.setText(resId != 0 ? context.getString(resId) : value);
            } else if ("icon".equals(name) && resId != 0) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            }
        }
        final int index = tabs.size();
        tab.setClickable(true);
        tab.setOnClickListener(v -> select(index));
        tab.setAlpha(UNSELECTED_ALPHA);
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private int idFromText(String value) {
        if (value == null) {
            return NO_ID;
        }
        String name = value.substring(value.indexOf('/') + 1);
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }
}
