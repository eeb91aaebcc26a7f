// Stand-in for the soul-planet library (not served here): puts one child per adapter item on a
// sphere (spread evenly by index) and, between onResume() and onPause(), turns the sphere; nearer
// items are drawn larger, brighter and on top.
package me.haowen.soulplanet.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import me.haowen.soulplanet.adapter.PlanetAdapter;

/**
 * Spreads the adapter views over a unit sphere. place() turns the sphere by angle, tilts it, and
 * maps each point's depth to translation, scale, alpha and elevation, plus a blended label colour
 * once a dark or light colour is set. While running, a main-thread tick every 16 ms adds
 * scrollSpeed times the elapsed seconds to angle; onPause and detaching stop it.
 */
public class SoulPlanetsView extends FrameLayout {

    private static final long FRAME_MS = 16;
    private static final double TILT = Math.toRadians(20);
    private static final double GOLDEN_ANGLE = Math.PI * (3 - Math.sqrt(5));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<double[]> points = new ArrayList<>();
    private PlanetAdapter adapter;
    private int autoScrollMode = 1;
    private float radiusPercent = 0.9f;
    private int darkColor;
    private int lightColor;
    private boolean colored;
    /** Degrees per second. */
    private float scrollSpeed = 10f;
    private double angle;
    private long lastTick;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            angle += scrollSpeed * (now - lastTick) / 1000.0;
            lastTick = now;
            place();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public SoulPlanetsView(Context context) {
        super(context);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        points.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            double y = 1 - 2 * (i + 0.5) / count;
            double r = Math.sqrt(1 - y * y);
            double phi = i * GOLDEN_ANGLE;
            points.add(new double[]{Math.cos(phi) * r, y, Math.sin(phi) * r});
            View child = adapter.getView(getContext(), i, this);
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        place();
    }

    /** 0 keeps the sphere still; any other value turns it while resumed. */
    public void setAutoScrollMode(int autoScrollMode) {
        this.autoScrollMode = autoScrollMode;
        if (running) {
            onPause();
            onResume();
        }
    }

    /** Sphere radius as a share of half the smaller side. */
    public void setRadiusPercent(float radiusPercent) {
        this.radiusPercent = radiusPercent;
        place();
    }

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
        colored = true;
        place();
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
        colored = true;
        place();
    }

    /** Turning speed in degrees per second. */
    public void setScrollSpeed(float scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public void onResume() {
        if (running || autoScrollMode == 0) {
            return;
        }
        running = true;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, FRAME_MS);
    }

    public void onPause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        float radius = Math.min(getWidth(), getHeight()) / 2f * radiusPercent;
        double cos = Math.cos(Math.toRadians(angle));
        double sin = Math.sin(Math.toRadians(angle));
        int count = Math.min(points.size(), getChildCount());
        for (int i = 0; i < count; i++) {
            double[] p = points.get(i);
            double x = p[0] * cos + p[2] * sin;
            double z = -p[0] * sin + p[2] * cos;
            double y = p[1] * Math.cos(TILT) - z * Math.sin(TILT);
            z = p[1] * Math.sin(TILT) + z * Math.cos(TILT);
            // z runs from -1 (far) to 1 (near), so depth spans 0 to 1, scale 0.5 to 1 and alpha
            // 0.3 to 1; for example, z = 0 gives scale 0.75 and alpha 0.65.
            float depth = (float) ((z + 1) / 2);
            View child = getChildAt(i);
            child.setTranslationX((float) (x * radius));
            child.setTranslationY((float) (y * radius));
            child.setTranslationZ(depth);
            child.setScaleX(0.5f + 0.5f * depth);
            child.setScaleY(0.5f + 0.5f * depth);
            child.setAlpha(0.3f + 0.7f * depth);
            if (colored) {
                int color = ColorUtils.blendARGB(darkColor, lightColor, depth);
                if (child instanceof PlanetView) {
                    ((PlanetView) child).applyThemeColor(color);
                }
                if (adapter != null) {
                    adapter.onThemeColorChanged(child, color);
                }
            }
        }
    }
}
