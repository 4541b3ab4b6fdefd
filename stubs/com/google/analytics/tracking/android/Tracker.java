/*
 * Stand-in for the Google Analytics tracker: each hit goes to the log, one line with its fields
 * under the tag "GAv3", unless the app has opted out (GoogleAnalytics).
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class Tracker {
    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** A tracker setting whose meaning its caller doesn't show; it is sent with each hit. */
    public void a(boolean setting) {
        this.setting = setting;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void sendView(String screen) {
        send("appview", "screen=" + screen);
    }

    public void sendEvent(String category, String action, String label, Long value) {
        send("event", "category=" + category + " action=" + action + " label=" + label + " value=" + value);
    }

    void send(String hitType, String fields) {
        if (!analytics.isOptedOut()) {
            // This stub only writes the hit to the log, whereas the library queues it for sending
            // to Google Analytics.
            Log.i("GAv3", hitType + " tid=" + trackingId + " av=" + appVersion + " a=" + setting + " " + fields);
        }
    }

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String appVersion;
    private boolean setting;
}
