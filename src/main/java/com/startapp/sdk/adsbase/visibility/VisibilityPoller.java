/*
 * Checks on the main thread whether a view meets a minimum visibility and reports each result to a
 * listener, until the listener returns false or stop is called. The view is held weakly.
 */
package com.startapp.sdk.adsbase.visibility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

/** Polls a view's visibility every 100 ms for as long as the listener returns true. */
public final class VisibilityPoller {
    /**
     * Bound to the main looper, so every poll runs on the UI thread whichever thread builds the
     * poller.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final int minVisibility;
    private final WeakReference<View> viewRef;

    public interface UpdateListener {
        boolean onUpdate(boolean visible);
    }

    public VisibilityPoller(View view, int minVisibility, final UpdateListener updateListener) {
        this.viewRef = new WeakReference<>(view);
        this.minVisibility = minVisibility;
        Runnable poll = new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself only on true.
                if (updateListener.onUpdate(VisibilityChecker.isVisible(viewRef.get(), VisibilityPoller.this.minVisibility))) {
                    handler.postDelayed(this, 100L);
                }
            }
        };
        // The first check comes 100 ms after construction, not immediately.
        this.handler.postDelayed(poll, 100L);
    }

    public void stop() {
        // A null token removes every pending poll on this private handler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
