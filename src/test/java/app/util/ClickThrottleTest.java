/*
 * Checks that ClickThrottle drops a repeat click within half a second even on a different view, so
 * one window is shared by every throttled view, and that a click after the window gets through.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickThrottleTest {

    @Test
    public void secondClickWithinHalfASecondIsDroppedOnEveryThrottledView() throws Exception {
        int[] clicks = new int[2];
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        ClickThrottle.setThrottledClickListener(first, v -> clicks[0]++);
        ClickThrottle.setThrottledClickListener(second, v -> clicks[1]++);

        first.performClick();
        first.performClick();
        // second never clicked before, yet its click falls in the window opened by first's, so
        // clicks[1] stays 0.
        second.performClick();
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);

        // A real sleep, since the window is measured on the wall clock, not on the looper.
        Thread.sleep(500);
        second.performClick();
        assertEquals(1, clicks[1]);
    }
}
