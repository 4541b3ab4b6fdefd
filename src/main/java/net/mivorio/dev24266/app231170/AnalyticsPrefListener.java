/*
 * Applies a change of the analytics checkbox to the tracker's app opt-out and logs the change as
 * an event.
 */
package net.mivorio.dev24266.app231170;

import android.preference.Preference;

final class AnalyticsPrefListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean optedOut = !(Boolean) newValue;
        // The disable event is logged and dispatched before opting out so it still goes out.
        if (optedOut) {
            Analytics.trackEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.GAServiceManager.getInstance().dispatch();
        }
        AnalyticsTracker.getInstance().setOptOut(optedOut);
        if (!optedOut) {
            Analytics.trackEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }

}
