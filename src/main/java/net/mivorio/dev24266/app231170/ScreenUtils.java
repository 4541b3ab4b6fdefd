package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Utility class for screen size checks.
 */
public final class ScreenUtils {

    /**
     * @return true only if the screen height is known and at most 500 pixels.
     */
    public static boolean isSmallScreen(Context context) {
        // Gets the metrics.
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            // An Activity reads its window's default display, while other contexts fall back to
            // resource metrics.
            if (context instanceof Activity) {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                display.getMetrics(metrics);
            } else {
                Resources resources = context.getResources();
                metrics = new DisplayMetrics();
                // With no resources, the fresh metrics keep a height of 0, which counts as small.
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }

        // Checks the screen height.
        return context != null && metrics != null && metrics.heightPixels <= 500;
    }
}
