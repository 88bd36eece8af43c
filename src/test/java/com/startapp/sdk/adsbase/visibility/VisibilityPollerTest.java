/*
 * Tests a poller that repeatedly reports a view's visibility to a listener, and the percent check
 * it uses. Robolectric advances the uptime clock as the main looper idles.
 */
package com.startapp.sdk.adsbase.visibility;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VisibilityPollerTest {
    private final List<Long> seen = new ArrayList<>();
    private final View view = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
    private final long start = SystemClock.uptimeMillis();

    @Test
    public void pollsUntilListenerReturnsFalse() {
        new VisibilityPoller(view, 50,
                visible -> visible && seen.add(SystemClock.uptimeMillis() - start) && seen.size() < 2);
        idleMainLooper(1000, MILLISECONDS);
        assertEquals(List.of(100L, 200L), seen);
    }

    @Test
    public void stopEndsPolling() {
        new VisibilityPoller(view, 50, visible -> seen.add(0L)).stop();
        idleMainLooper(1000, MILLISECONDS);
        assertEquals(List.of(), seen);
    }

    @Test
    public void checkerNeedsShareOnScreen() {
        // Shifting left by half the width leaves half the area on screen: 100 times (w/2) times h
        // equals 50 times w times h, so 50 passes and 51 fails.
        view.setTranslationX(-view.getWidth() / 2f);
        assertTrue(VisibilityChecker.isVisible(view, 50));
        assertFalse(VisibilityChecker.isVisible(view, 51));
        assertFalse(VisibilityChecker.isVisible(null, 0));
        // INVISIBLE makes isShown false, so even a zero threshold fails.
        view.setVisibility(View.INVISIBLE);
        assertFalse(VisibilityChecker.isVisible(view, 0));
    }
}
