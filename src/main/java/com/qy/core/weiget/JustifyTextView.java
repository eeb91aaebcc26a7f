/*
 * Replaces TextView drawing with its own pass over the text layout. Softly wrapped lines are
 * stretched so their characters span the full measured width, while lines ending in a newline and
 * the final line are drawn as they are. Drawing starts at x 0 and does not call super.onDraw.
 */
package com.qy.core.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *  两端对齐
 */
@SuppressLint("AppCompatCustomView")
public class JustifyTextView extends TextView {

    private int viewWidth;
    private TextPaint textPaint;

    /* Y轴 */
    private int drawY = 0;

    public JustifyTextView(Context context) {
        super(context);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawY = 0;
        viewWidth = getMeasuredWidth();
        // The first baseline sits at the text size and each later one is a line height lower; with
        // 40 px text and a 52 px line height, baselines fall at 40, 92, 144.
        drawY += getTextSize(); // y 轴首
        // 获取文本
        String text = getText().toString();
        // 获取换行行数
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        // 遍历每一行
        for (int i = 0; i < lineCount; i++) {
            // 该行的开始与结束的字符在该段落中的下标
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            // 获取该行文本
            String lineText = text.substring(lineStart, lineEnd);
            if (isSoftWrapped(lineText)) {
                if (i == lineCount - 1) {
                    canvas.drawText(lineText, 0, drawY, textPaint);
                } else {
                    // Measured from the full text, so an indent's two spaces are counted in this
                    // width.
                    float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd,
                            textPaint);
                    drawJustifiedLine(canvas, lineText, width);
                }
            } else {
                canvas.drawText(lineText, 0, drawY, textPaint);
            }
            // 移下一行
            drawY += getLineHeight();
        }
    }

    /**
     * 绘制两端对齐的文本
     */
    private void drawJustifiedLine(Canvas canvas, String lineText, float lineWidth) {
        float x = 0;
        // 带缩进
        if (hasIndent(lineText)) {
            // Two leading spaces are drawn as a fixed indent and then dropped, so they are not
            // stretched with the rest.
            String indentStr = "  ";
            canvas.drawText(indentStr, x, drawY, textPaint);
            float indentStrWidth = StaticLayout.getDesiredWidth(indentStr, textPaint);
            x += indentStrWidth;
            // 去除缩进
            lineText = lineText.substring(2);
        }
        // 字符间距
        float charGap = (viewWidth - lineWidth) / (lineText.length() - 1);
        // 绘制文本
        for (int i = 0; i < lineText.length(); i++) {
            String ch = String.valueOf(lineText.charAt(i));
            float charWidth = StaticLayout.getDesiredWidth(ch, textPaint);
            canvas.drawText(ch, x, drawY, textPaint);
            // Each character advances x by its own width plus the gap, so the n-1 gaps take up the
            // spare width: a 300 px view, a 280 px line and 11 characters give a gap of (300 -
            // 280) / 10 = 2 px, ending the line near the right edge.
            x += charWidth + charGap;
        }
    }

    /**
     * 是否带缩进（两个空格）
     */
    private boolean hasIndent(String lineText) {
        // Requires more than three characters so that at least two remain after the indent.
        return lineText.length() > 3 && lineText.charAt(0) == ' ' && lineText.charAt(1) == ' ';
    }

    /**
     * 判断是否是软换行
     */
    private boolean isSoftWrapped(String lineText) {
        // An empty line counts as not soft-wrapped and goes down the plain drawing path.
        if (lineText.length() == 0) {
            return false;
        }
        return lineText.charAt(lineText.length() - 1) != '\n';
    }
}
