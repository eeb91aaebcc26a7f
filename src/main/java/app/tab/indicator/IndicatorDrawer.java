package app.tab.indicator;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;

/**
 * Draws the indicator of a tab and holds its configuration.
 */
public class IndicatorDrawer {
    /**
     * Zero until set by a constructor; in the drawable constructors it follows the drawable's
     * intrinsic height.
     */
    private int height = 0;
    private boolean indicatorTop = false;
    private boolean widthFollowContent = true;
    /**
     * Created on the first horizontal range; draw does nothing while it is null.
     */
    private Rect rect = null;

    @Nullable
    private Drawable drawable;

    private Paint paint = null;
    private int fixedColor = 0;
    /**
     * True means the next draw must resolve fixedColor again; skin changes set it back to true.
     */
    private boolean colorPending = true;
    private int resolvedColor = 0;

    public IndicatorDrawer(int height,
                           boolean indicatorTop,
                           boolean isIndicatorWidthFollowContent,
                           int fixedColor) {
        this.height = height;
        this.indicatorTop = indicatorTop;
        this.widthFollowContent = isIndicatorWidthFollowContent;
        this.fixedColor = fixedColor;
    }

    public IndicatorDrawer(@NonNull Drawable drawable,
                           boolean indicatorTop,
                           boolean isIndicatorWidthFollowContent,
                           int fixedColor) {
        this.drawable = drawable;
        // The indicator is exactly as tall as the drawable reports itself.
        this.height = drawable.getIntrinsicHeight();
        this.indicatorTop = indicatorTop;
        this.widthFollowContent = isIndicatorWidthFollowContent;
        this.fixedColor = fixedColor;
    }

    public IndicatorDrawer(int height,
                           boolean indicatorTop,
                           boolean isIndicatorWidthFollowContent) {
        this(height, indicatorTop, isIndicatorWidthFollowContent, 0);
    }

    public IndicatorDrawer(@NonNull Drawable drawable,
                           boolean indicatorTop,
                           boolean isIndicatorWidthFollowContent) {
        this(drawable, indicatorTop, isIndicatorWidthFollowContent, 0);
    }

    public boolean isWidthFollowContent() {
        return widthFollowContent;
    }

    public boolean isIndicatorTop() {
        return indicatorTop;
    }

    /**
     * Sets the horizontal range of the indicator and, when no fixed color
     * attribute is set, its color.
     *
     * @param left  left of the indicator
     * @param width width of the indicator
     * @param color color of the indicator
     */
    @Deprecated
    public void setHorizontalRange(int left, int width, int color) {
        if (rect == null) {
            // Top and bottom stay 0 here; draw sets them from the host's edges each time.
            rect = new Rect(left, 0, left + width, 0);
        } else {
            rect.left = left;
            rect.right = left + width;
        }
        // A nonzero fixedColor wins over the color passed in; it is applied in draw instead.
        if (fixedColor == 0) {
            setColor(color);
        }
    }

    public void setHorizontalRangeWithOffset(int left, int width, int color, float offsetPercent) {
      setHorizontalRange(left, width, color);
    }

    public void setColor(int color) {
        // With a drawable the color becomes a tint and the paint is never created.
        if (this.drawable!=null) {
            DrawableCompat.setTint(this.drawable, color);
            return;
        }
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(color);
    }

    /**
     * Draws the indicator at the top or the bottom of the host view.
     *
     * @param host      host view
     * @param canvas    canvas
     * @param top       top of the host view
     * @param bottom    bottom of the host view
     */
    public void draw(@NonNull View host, @NonNull Canvas canvas, int top, int bottom) {
        if (rect == null) {
            return;
        }
        // Resolved in draw because it needs the host view, and only once per skin change.
        if(fixedColor != 0 && colorPending){
            colorPending = false;
            resolvedColor = QMUISkinHelper.getSkinColor(host, fixedColor);
            setColor(resolvedColor);
        }

        // Example: height 4 and bottom 48 give a rect spanning 44 to 48.
        if (indicatorTop) {
            rect.top = top;
            rect.bottom = top + height;
        } else {
            rect.bottom = bottom;
            rect.top = bottom - height;
        }

        if (this.drawable!=null) {
            this.drawable.setBounds(rect);
            this.drawable.draw(canvas);
        } else {
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * @param skinManager   skinManager
     * @param skinIndex     skinIndex
     * @param theme          theme
     * @param tab 当前被选中的tab
     */
    public void onSkinChanged(@NonNull QMUISkinManager skinManager, int skinIndex, @NonNull Resources.Theme theme, @Nullable QMUITab tab){
        // Makes the next draw resolve fixedColor under the new skin.
        colorPending = true;
        if(tab!=null && fixedColor ==0){
            // When tab.getSelectedColorAttr() is 0, the tab's select color is used as is; otherwise
            // the color is resolved from the theme with tab.getSelectedColorAttr().
            setColor(tab.getSelectedColorAttr() ==0? tab.getSelectColor(null): QMUIResHelper.getAttrColor(theme, tab.getSelectedColorAttr()));
        }
    }
}
