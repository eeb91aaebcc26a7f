package com.qy.core.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text in a medium-bold weight: the glyphs are filled and also stroked
 * with a thin line whose width follows the text size.
 */
public class MediumBoldTextView extends AppCompatTextView {

    /** Stroke width as a fraction of the text size; 0.03 gives about 1.4 px at 45 px text. */
    private static final float STROKE_RATIO = 0.03f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(getTextSize() * STROKE_RATIO);
        super.onDraw(canvas);
    }
}
