/*
 * Writes the tracker's opt-out state into the stored analytics setting, inverted because opting
 * out means disabled.
 */
package net.mivorio.dev24266.app231170;

final class TrackerOptOutListener implements com.google.analytics.tracking.android.GoogleAnalytics.AppOptOutCallback {
    TrackerOptOutListener(AnalyticsTracker owner) {
        this.owner = owner;
    }

    @Override
    public void reportAppOptOut(boolean optedOut) {
        Analytics.setAnalyticsEnabled(owner.appContext, !optedOut);
    }

    final AnalyticsTracker owner;
}
