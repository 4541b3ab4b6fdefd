/*
 * Static facade that sends screen views, events and activity start/stop to up to two Google
 * Analytics paths, the EasyTracker singleton and the AnalyticsTracker wrapper, each gated by a
 * static flag. It also stores the user's choice under the enable_analytics key in default shared
 * preferences. It wires the analytics checkbox on a preference screen to the listener for
 * whichever path is on.
 */
package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class Analytics {

    static void reportActivityStop(Activity activity) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.EasyTracker.getInstance().activityStop(activity);
        }
        if (trackerEnabled) {
            // On stop the wrapper is sent sendPing, an empty event, rather than an activity-stop
            // call.
            AnalyticsTracker.getInstance().sendPing();
        }
    }

    static void trackScreen(Activity activity, String screen) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.EasyTracker.getInstance().activityStart(activity);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().trackView(screen);
        }
    }

    static void initAnalytics(Context context) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.EasyTracker.getInstance().setContext(context);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().initialize(context);
        }
    }

    static void setAnalyticsEnabled(Context context, boolean enabled) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("enable_analytics", enabled);
                // commit writes synchronously and returns only after the value is stored.
                editor.commit();
            }
        }
    }

    static void setupPreferences(SherlockPreferenceActivity prefActivity) {
        // The preference screen is extended only when at least one tracking path is on.
        if (isEnabled()) {
            prefActivity.addPreferencesFromResource(R.xml.analytics_prefs);
            CheckBoxPreference analyticsPref = (CheckBoxPreference) prefActivity.findPreference("enable_analytics");
            if (analyticsPref != null) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(prefActivity);
                if (sharedPreferences != null) {
                    // Registered with the tracker only on the trackerEnabled branch; from then on
                    // opt-out reports update both the stored value and the checkbox.
                    OptOutPrefListener optOutPrefListener = new OptOutPrefListener(sharedPreferences, analyticsPref);
                    if (trackerEnabled) {
                        AnalyticsTracker.getInstance().setOptOutListener(optOutPrefListener);
                        analyticsPref.setOnPreferenceChangeListener(new AnalyticsPrefListener());
                    } else {
                        // Without the wrapper, checkbox changes are only logged as events and no
                        // opt-out is sent.
                        if (nullTrackerEnabled) {
                            analyticsPref.setOnPreferenceChangeListener(new NullAnalyticsPrefListener());
                        }
                    }
                }
            }
        }
    }

    static void trackView(String screen) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.EasyTracker.getTracker().sendView(screen);
        }
    }

    static void trackEvent(String category, String action) {
        if (analyticsEnabled) {
            com.google.analytics.tracking.android.EasyTracker.getTracker().sendEvent(category, action, null, null);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
        }
    }

    static boolean isEnabled() {
        return analyticsEnabled || trackerEnabled || nullTrackerEnabled;
    }

    static void onAdClicked() {
        trackEvent("AdMob", "Clicked");
    }

    static boolean isAnalyticsEnabled(Context context) {
        boolean enabled = false;
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                // Defaults to true, so a user who never touched the checkbox counts as opted in;
                // the result is false only when there is no context or no preferences.
                enabled = prefs.getBoolean("enable_analytics", true);
            }
        }
        return enabled;
    }

    static void onAdReceived() {
        trackEvent("AdMob", "Received");
    }

    static void onAdFailed() {
        trackEvent("AdMob", "Failed (Nothing Received)");
    }

    /**
     * With these values isEnabled returns true through trackerEnabled, and every EasyTracker call
     * is skipped.
     */
    private static boolean analyticsEnabled = false;
    private static boolean trackerEnabled = true;
    private static boolean nullTrackerEnabled = false;
}
