/*
 * Robolectric tests of the analytics opt-out. They check that SettingsActivity's enable_analytics
 * checkbox writes the preference and logs the change, that an opt-out set on GoogleAnalytics shows
 * as unchecked, that a missing key counts as enabled, and that a second
 * AnalyticsTracker.initialize keeps the uncaught-exception handler and the current preference.
 */
package net.mivorio.dev24266.app231170;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.GoogleAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The default shared preferences, where the enable_analytics key is kept.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);

    private SettingsActivity settings;

    private CheckBoxPreference openSettings() {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (CheckBoxPreference) settings.findPreference("enable_analytics");
    }

    private static boolean logged(String text) {
        return MainActivityTest.analyticsLog().contains(text);
    }

    @Test
    public void checkboxTurnsAnalyticsOffAndOn() {
        Analytics.initAnalytics(application);
        CheckBoxPreference checkbox = openSettings();
        assertTrue(checkbox.isChecked());

        // The first click clears the box, writes false and logs "Disabled in Prefs".
        checkbox.performClick(settings.getPreferenceScreen());
        assertFalse(preferences.getBoolean("enable_analytics", true));
        assertTrue(logged("action=Disabled in Prefs"));
        // Cleared so that only hits after the opt-out are checked.
        ShadowLog.clear();
        Analytics.trackEvent("Test", "After opt-out");
        assertFalse(logged("After opt-out"));

        checkbox.performClick(settings.getPreferenceScreen());
        // The default given here is false, so the true read back comes from the second click.
        assertTrue(preferences.getBoolean("enable_analytics", false));
        assertTrue(logged("action=Enabled in Prefs"));
    }

    @Test
    public void optOutSetBeforeOpeningShowsAsCleared() {
        Analytics.initAnalytics(application);
        GoogleAnalytics.getInstance(application).setAppOptOut(true);
        assertFalse(openSettings().isChecked());
        assertFalse(Analytics.isAnalyticsEnabled(application));
    }

    @Test
    public void missingKeyCountsAsEnabled() {
        // Fresh preferences have no key, which reads as enabled.
        assertTrue(Analytics.isAnalyticsEnabled(application));
        Analytics.setAnalyticsEnabled(application, false);
        assertFalse(Analytics.isAnalyticsEnabled(application));
    }

    @Test
    public void initializeTwiceInstallsListenerAndHandlerOnce() {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // Clears appContext so this initialize runs as a first initialize.
        tracker.appContext = null;
        GoogleAnalytics.getInstance(application).setAppOptOut(true);
        tracker.initialize(application);
        // The opt-out listener wrote the opt-out into the preference at start-up.
        assertFalse(Analytics.isAnalyticsEnabled(application));
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

        // Turns analytics back on so the second initialize can be checked against it.
        Analytics.setAnalyticsEnabled(application, true);
        tracker.initialize(application);
        // The same handler object shows the second initialize installed no new one.
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        // The second initialize leaves the preference on.
        assertTrue(Analytics.isAnalyticsEnabled(application));
    }
}
