/*
 * Logs analytics checkbox changes as events without changing any opt-out setting; a disable event
 * is dispatched at once.
 */
package net.mivorio.dev24266.app231170;

import android.preference.Preference;

final class NullAnalyticsPrefListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean optedOut = !(Boolean)newValue;
        if (optedOut) {
            Analytics.trackEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.GAServiceManager.getInstance().dispatch();
        }
        if (!optedOut) {
            Analytics.trackEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
