// Stand-in for the soul-planet library (not served here): the label of a planet.
package me.haowen.soulplanet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SoulPlanetsTextView extends TextView {

    public SoulPlanetsTextView(Context context) {
        super(context);
    }

    public SoulPlanetsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the sign as the label text. */
    public void setSign(String sign) {
        setText(sign);
    }
}
