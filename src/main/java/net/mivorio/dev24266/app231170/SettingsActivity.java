/*
 * Builds no layout of its own: after the platform onCreate it hands itself to
 * Analytics.setupPreferences, which supplies the enable_analytics checkbox the tests find.
 */
package net.mivorio.dev24266.app231170;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The analytics settings screen, opened from the main screen's menu.
 */
public final class SettingsActivity extends SherlockPreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.setupPreferences(this);
    }
}
