/*
 * Robolectric tests of the ad code. They check the analytics events and click handling of
 * AdFallbackListener, whether a banner shown with UP has slid off after 21 seconds on a small and
 * on a large screen, that ViewUtils.replaceView keeps the child index, and sample points of
 * Interpolation.interpolate.
 */
package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A network whose banner is a plain text view. */
    static final class TextAdNetwork extends AdNetworkView {
        /**
         * Always available and set up, so show succeeds with a simple_list_item_1 banner.
         */
        @Override
        protected boolean isAvailable() {
            return true;
        }

        @Override
        protected boolean setupView(View view) {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    /** Shows a banner with UP; it stays for the first 19 s, then the test waits 2 s more. */
    private View showUpAndWait() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        assertTrue(new TextAdNetwork().show(activity, container, Direction.UP));
        // The banner is the container's first child.
        View banner = container.getChildAt(0);
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // At 21 seconds in all, the outcome depends on the screen size, as the two tests below
        // check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return banner;
    }

    @Test
    public void listenerCallbacks() {
        // Analytics hits go to the log under the GAv3 tag that analyticsLog reads.
        Analytics.initAnalytics(activity);
        FrameLayout adBar = new FrameLayout(activity);
        View adView = new View(activity);
        adView.setId(42);
        adBar.addView(adView);
        activity.setContentView(adBar);
        // Given the bar and the ad view's id 42.
        AdFallbackListener listener = new AdFallbackListener(adBar, 42, new AdNetworkRotation());

        listener.onReceiveAd();
        listener.onFailedToReceiveAd(com.google.ads.AdRequest.ErrorCode.NO_FILL);
        listener.onAdClicked();
        String log = MainActivityTest.analyticsLog();
        assertTrue(log, log.contains("category=AdMob action=Received"));
        assertTrue(log, log.contains("category=AdMob action=Failed (Nothing Received)"));
        assertTrue(log, log.contains("category=AdMob action=Clicked"));
        // A failed ad is hidden but left in place, not replaced.
        assertEquals(View.GONE, adView.getVisibility());
        assertSame(adView, adBar.getChildAt(0));

        // A click on the bar opens the URL checked below in a browser activity.
        listener.onClick(adBar);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.appmaker.example", intent.getDataString());
        // From here startActivity throws for intents that no activity resolves, so the second
        // click takes the error path and shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        listener.onClick(adBar);
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void bannerSlidesOffOnASmallScreen() {
        assertEquals(View.GONE, showUpAndWait().getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void bannerStaysOnALargeScreen() {
        assertEquals(View.VISIBLE, showUpAndWait().getVisibility());
    }

    @Test
    public void replaceViewKeepsTheIndex() {
        LinearLayout parent = new LinearLayout(activity);
        View old = new View(activity);
        parent.addView(new View(activity));
        parent.addView(old);
        parent.addView(new View(activity));
        // The old view's slot, index 1 of 3, now holds the inflated layout, and the old view is
        // removed.
        View replaced = ViewUtils.replaceView(old, android.R.layout.simple_list_item_1);
        assertEquals(3, parent.getChildCount());
        assertSame(replaced, parent.getChildAt(1));
        assertTrue(replaced instanceof TextView);
        assertEquals(-1, parent.indexOfChild(old));
    }

    @Test
    public void interpolateIsACubicEaseOut() {
        // Ease-out as 10·(1 − (1 − t/2)³): t = 0 gives 0, t = 1 gives 10·(1 − 0.125) = 8.75, and t
        // = 2 gives 10.
        assertEquals(0f, Interpolation.interpolate(0f, 10f, 2f), 1e-6f);
        assertEquals(8.75f, Interpolation.interpolate(1f, 10f, 2f), 1e-6f);
        assertEquals(10f, Interpolation.interpolate(2f, 10f, 2f), 1e-6f);
    }
}
