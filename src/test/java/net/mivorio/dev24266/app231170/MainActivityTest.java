/*
 * Checks that one create, start, resume, back, pause and stop run of MainActivity leaves the
 * expected analytics hits in the log while the banner container stays empty, and that the only
 * menu item starts SettingsActivity. analyticsLog is also used by the ad and settings tests.
 */
package net.mivorio.dev24266.app231170;

import android.content.ComponentName;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The analytics stand-in's hits, one a line. */
    static String analyticsLog() {
        StringBuilder lines = new StringBuilder();
        // Only messages logged under the GAv3 tag count, one per line, in log order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv3")) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    @Test
    public void lifecycleReportsToAnalyticsAndLeavesTheBannerEmpty() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        controller.get().onBackPressed();
        controller.pause().stop();

        String log = analyticsLog();
        // A screen hit for Main, sent by onStart.
        assertTrue(log, log.contains("appview tid=UA-00000000-0 av=3.2.8 a=true screen=Main"));
        assertTrue(log, log.contains("category=Banner Ad Opportunity action=net.mivorio.dev24266.app231170 label=User value=null"));
        // An event with empty fields and value 0 must also appear.
        assertTrue(log, log.contains("category= action= label= value=0"));
        // No banner view is added, because ads are switched off.
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.banner)).getChildCount());
    }

    @Test
    public void settingsItemOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Item 0 is the single settings item.
        shadowOf(activity).clickMenuItem(0);
        assertEquals(new ComponentName(activity, SettingsActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
