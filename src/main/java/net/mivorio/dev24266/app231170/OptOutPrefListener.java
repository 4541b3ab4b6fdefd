/*
 * Receives the tracker's app opt-out state and mirrors it into the enable_analytics preference and
 * the checkbox, storing the inverse because opt-out true means analytics disabled.
 */
package net.mivorio.dev24266.app231170;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class OptOutPrefListener implements com.google.analytics.tracking.android.GoogleAnalytics.AppOptOutCallback {
    OptOutPrefListener(SharedPreferences sharedPreferences, CheckBoxPreference analyticsPref) {
        preferences = sharedPreferences;
        preference = analyticsPref;
    }

    @Override
    public void reportAppOptOut(boolean optOut) {
        boolean enabled = !optOut;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("enable_analytics", enabled);
        // The value is written before the checkbox is updated.
        editor.commit();
        preference.setChecked(enabled);
    }

    final SharedPreferences preferences;
    final CheckBoxPreference preference;
}
