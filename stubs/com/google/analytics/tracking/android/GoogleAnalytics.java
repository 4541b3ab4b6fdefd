/*
 * Stand-in for the Google Analytics SDK, which no registry serves: one instance per application,
 * giving trackers and keeping the app's opt-out in a SharedPreferences file of its own, so that it
 * lasts across launches.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleAnalytics {
    /** Told the app's opt-out when it is asked for. */
    public interface AppOptOutCallback {
        void reportAppOptOut(boolean optOut);
    }

    private GoogleAnalytics(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("google_analytics_v3", Context.MODE_PRIVATE);
    }

    public static GoogleAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new GoogleAnalytics(application);
        }
        return instance;
    }

    public Tracker getTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** Reports the app's current opt-out to the callback. */
    public void requestAppOptOut(AppOptOutCallback callback) {
        // This stub calls back at once on the caller's thread, whereas the library reports the
        // opt-out asynchronously.
        callback.reportAppOptOut(isOptedOut());
    }

    /** Sets the app's opt-out; while it is set no hit is sent. */
    public void setAppOptOut(boolean optOut) {
        preferences.edit().putBoolean("app_opt_out", optOut).commit();
    }

    boolean isOptedOut() {
        return preferences.getBoolean("app_opt_out", false);
    }

    private static GoogleAnalytics instance;
    private final Context context;
    private final SharedPreferences preferences;
}
