package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Static entry points for showing banner ads and forwarding app and activity events.
 */
public final class AdManager
{

    // BODY ------------------------------------------------------------------------------------------------------------

    private static AdSession session = new AdSession();
    private static AdNetworkRotation rotation = new AdNetworkRotation();
    private static AdConfig config = new AdConfig();
    private static AdEvents events = new AdEvents();

    public static void reset()
    {
    }

    /**
     * Show the next available ad on the given container and log the opportunity.
     *
     * @param activity  the {@link android.app.Activity} on which it will be called (typically the instance variable {@code this} of an activity).
     * @param container the layout where the advertisement view will be inserted.
     * @return whether an ad was shown.
     */
    public static boolean showBanner(Activity activity, ViewGroup container)
    {
        // Always NONE; the direction is not chosen per call.
        Direction direction = Direction.NONE;
        AdNetworkView v = session.getAdView();

        // log opportunity
        AnalyticsTracker.getInstance().trackEvent("Banner Ad Opportunity", "net.mivorio.dev24266.app231170", "User", null);

        // The opportunity is logged even when there is no ad view, in which case false is
        // returned.
        return (v != null) ? v.show(activity, container, direction) : false;
    }

    /**
     * Answer whether ads are active or not.
     *
     * @return always false.
     */
    public static boolean isAdsEnabled()
    {
        return false;
    }

    // EVENTS ----------------------------------------------------------------------------------------------------------

    static void onAppBackground()
    {
        // Backgrounding clears the rotation and resets the session before config and events are
        // told.
        rotation.clearNetworks();
        session.reset();
        config.onAppBackground();
        events.onAppBackground();
    }

    static void onAppForeground()
    {
        // Only the rotation and the session act here. Events get their foreground call from
        // onActivityResumed.
        rotation.releaseNetworks();
        session.clearNetworks();
    }

    static void onActivityResumed(Activity activity)
    {
        // Each resume recycles networks, forwards a collapse to the session and a view action to
        // config.
        rotation.recycleNetworks();
        session.onCollapse();
        config.onViewAction();
        events.onAppForeground();
    }

    static void onBackPressed(Activity activity)
    {
        config.onBackPressed();
        events.onBackPressed();
    }
}
