/*
 * Stand-in for the Google Analytics activity tracker. The app only calls it while Analytics'
 * analyticsEnabled flag is set, which it is not.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class EasyTracker {
    public static EasyTracker getInstance() {
        return instance;
    }

    public static Tracker getTracker() {
        return instance.tracker;
    }

    public void setContext(Context context) {
        tracker = GoogleAnalytics.getInstance(context).getTracker(context.getPackageName());
    }

    /** A view hit for the activity. */
    public void activityStart(Activity activity) {
        setContext(activity);
        // This stub always sends a view, whereas the library sends it only when automatic activity
        // tracking is turned on in its configuration.
        tracker.sendView(activity.getClass().getName());
    }

    public void activityStop(Activity activity) {
        GAServiceManager.getInstance().dispatch();
    }

    private static final EasyTracker instance = new EasyTracker();
    private Tracker tracker;
}
