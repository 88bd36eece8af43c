package com.startapp.sdk.adsbase.visibility;

import android.graphics.Rect;
import android.view.View;

/** Whether minVisibility percent of a view's area is on screen. */
public final class VisibilityChecker {
    public static boolean isVisible(View view, int minVisibility) {
        Rect rect = new Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(rect)) {
            return false;
        }
        return 100L * rect.width() * rect.height() >= (long) minVisibility * view.getWidth() * view.getHeight();
    }
}
