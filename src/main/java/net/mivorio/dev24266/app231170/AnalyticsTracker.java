package net.mivorio.dev24266.app231170;

import android.content.Context;

/**
 * Singleton reached through AnalyticsTrackerHolder. View and event calls do nothing until
 * initialize() has created the tracker.
 */
public final class AnalyticsTracker {
    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public void initialize(Context context) {
        // Read before appContext is assigned, so the opt-out listener and the exception handler
        // are installed once, on the first call that creates the tracker.
        boolean trackerWasNull = (appContext == null);
        if (context != null && enabled) {
            appContext = context.getApplicationContext();
            analyticsInstance = com.google.analytics.tracking.android.ap.a(context);
            tracker = analyticsInstance.a("UA-00000000-0");
            tracker.a(true);
            tracker.b("3.2.8");
        }
        if (trackerWasNull && tracker != null) {
            setOptOutListener(new TrackerOptOutListener(this));
            com.google.analytics.tracking.android.v.a().a(300);
            // The handler that was the default is passed to the new one before the new one
            // replaces it.
            Thread.UncaughtExceptionHandler exceptionHandler = new com.google.analytics.tracking.android.s(tracker,
                    com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext);
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        }
    }

    public void setOptOutListener(com.google.analytics.tracking.android.as optOutListener) {
        if (analyticsInstance != null) {
            analyticsInstance.a(optOutListener);
        }
    }

    public void trackView(String screen) {
        if (tracker != null && enabled) {
            tracker.c(screen);
        }
    }

    public void trackEvent(String category, String action, String label, Long value) {
        if (tracker != null && enabled) {
            if (label == null) {
                // A null label becomes the package name, so every event sent here carries a label.
                label = "net.mivorio.dev24266.app231170";
            }
            tracker.a(category, action, label, value);
        }
    }

    public void setOptOut(boolean optOut) {
        if (analyticsInstance != null) {
            analyticsInstance.b(optOut);
        }
    }

    public void sendPing() {
        trackEvent("", "", "", 0L);
    }

    Context appContext;

    private com.google.analytics.tracking.android.bn tracker;
    private com.google.analytics.tracking.android.ap analyticsInstance;

    AnalyticsTracker() {}

    private static boolean enabled = true;
}
