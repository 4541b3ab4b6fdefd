/*
 * Stand-in for the Google Analytics v3 SDK (obfuscated name ap), which no registry serves: one
 * instance per application, giving trackers (bn) and keeping the app's opt-out in a
 * SharedPreferences file of its own, so that it lasts across launches.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class ap {
    private ap(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("google_analytics_v3", Context.MODE_PRIVATE);
    }

    public static ap a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ap(application);
        }
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(this, trackingId);
    }

    /** Reports the app's current opt-out to the callback. */
    public void a(as callback) {
        callback.a(isOptedOut());
    }

    /** Sets the app's opt-out; while it is set no hit is sent. */
    public void b(boolean optOut) {
        preferences.edit().putBoolean("app_opt_out", optOut).commit();
    }

    boolean isOptedOut() {
        return preferences.getBoolean("app_opt_out", false);
    }

    private static ap instance;
    private final Context context;
    private final SharedPreferences preferences;
}
