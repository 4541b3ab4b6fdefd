/*
 * Singleton wrapper around the Google Analytics tracker, reached through AnalyticsTrackerHolder.
 * Until initialize has built the tracker, trackView and trackEvent do nothing and the opt-out
 * calls find no GoogleAnalytics instance. On the first initialization that creates a tracker, it
 * also registers an opt-out callback and sets a dispatch period of 300. It then installs an
 * exception reporter ahead of the previous default handler.
 */
package net.mivorio.dev24266.app231170;

import android.content.Context;

public final class AnalyticsTracker {
    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public void initialize(Context context) {
        // Captured before appContext is set, so the one-time setup below runs only on the first
        // call that creates a tracker; a call with a null context leaves appContext null and lets
        // a later call do it.
        boolean trackerWasNull = (appContext == null);
        if (context != null && enabled) {
            appContext = context.getApplicationContext();
            analyticsInstance = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(context);
            tracker = analyticsInstance.getTracker("UA-00000000-0");
            tracker.a(true);
            tracker.setAppVersion("3.2.8");
        }
        if (trackerWasNull && tracker != null) {
            setOptOutListener(new TrackerOptOutListener(this));
            com.google.analytics.tracking.android.GAServiceManager.getInstance().setDispatchPeriod(300);
            // The previous default handler is passed along so uncaught exceptions still reach it
            // after being reported.
            Thread.UncaughtExceptionHandler exceptionHandler = new com.google.analytics.tracking.android.ExceptionReporter(tracker,
                    com.google.analytics.tracking.android.GAServiceManager.getInstance(), Thread.getDefaultUncaughtExceptionHandler(), appContext);
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        }
    }

    public void setOptOutListener(com.google.analytics.tracking.android.GoogleAnalytics.AppOptOutCallback optOutListener) {
        if (analyticsInstance != null) {
            analyticsInstance.requestAppOptOut(optOutListener);
        }
    }

    public void trackView(String screen) {
        if (tracker != null && enabled) {
            tracker.sendView(screen);
        }
    }

    public void trackEvent(String category, String action, String label, Long value) {
        if (tracker != null && enabled) {
            if (label == null) {
                // A missing label is replaced with the package name.
                label = "net.mivorio.dev24266.app231170";
            }
            tracker.sendEvent(category, action, label, value);
        }
    }

    public void setOptOut(boolean optOut) {
        if (analyticsInstance != null) {
            analyticsInstance.setAppOptOut(optOut);
        }
    }

    public void sendPing() {
        // Empty strings and a value of 0 make a minimal event, sent when an activity stops.
        trackEvent("", "", "", 0L);
    }

    Context appContext;

    private com.google.analytics.tracking.android.Tracker tracker;
    private com.google.analytics.tracking.android.GoogleAnalytics analyticsInstance;

    AnalyticsTracker() {}

    private static boolean enabled = true;
}
