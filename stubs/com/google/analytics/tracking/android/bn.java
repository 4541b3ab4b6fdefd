/*
 * Stand-in for the Google Analytics v3 tracker (obfuscated name bn): each hit goes to the log,
 * one line with its fields under the tag "GAv3", unless the app has opted out (ap).
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class bn {
    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** A tracker setting that the obfuscated name hides; it is sent with each hit. */
    public void a(boolean setting) {
        this.setting = setting;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    /** Sends a view hit. */
    public void c(String screen) {
        send("appview", "screen=" + screen);
    }

    /** Sends an event hit. */
    public void a(String category, String action, String label, Long value) {
        send("event", "category=" + category + " action=" + action + " label=" + label + " value=" + value);
    }

    void send(String hitType, String fields) {
        if (!analytics.isOptedOut()) {
            Log.i("GAv3", hitType + " tid=" + trackingId + " av=" + appVersion + " a=" + setting + " " + fields);
        }
    }

    private final ap analytics;
    private final String trackingId;
    private String appVersion;
    private boolean setting;
}
