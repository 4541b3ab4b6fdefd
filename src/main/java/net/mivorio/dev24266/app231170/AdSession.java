/*
 * The first getAdView creates the banner, and later calls return that same instance until reset
 * clears it; the two network hooks are empty.
 */
package net.mivorio.dev24266.app231170;

/**
 * Holds the session's banner. With ads switched off that is an EmptyBannerAd, and the network
 * hooks have nothing to act on.
 */
final class AdSession {
    AdNetworkView getAdView() {
        if (adView == null) {
            adView = new EmptyBannerAd();
        }
        return adView;
    }

    /**
     * Drops the banner, so the next session creates a new one.
     */
    void reset() {
        adView = null;
    }

    void clearNetworks() {
    }

    void onCollapse() {
    }

    private AdNetworkView adView;
}
