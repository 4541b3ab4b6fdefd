package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.content.Intent;

/**
 * Utility class to manage {@link android.app.Activity} and related classes.
 *
 * @see android.app.Activity
 */
public final class ActivityUtils {

    /**
     * Checks whether the Intent of the given activity has the launcher category. The result is not used.
     *
     * @param activity the launcher activity.
     */
    public static void checkLauncherIntent(Activity activity) {
        // A null activity or a null intent returns without doing anything.
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            }
        }
    }
}
