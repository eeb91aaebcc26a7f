/*
 * One-method callback that is told whether a touch hit a span.
 */
package app.tab.listener;

public interface SpanTouchListener {
    void setTouchSpanHit(boolean isHit);
}
