/*
 * Three empty hooks for background, view-action and back-press events, so any call order has no
 * effect.
 */
package net.mivorio.dev24266.app231170;

/**
 * Ad settings told of app events. Ads are switched off (AdManager.isAdsEnabled()), so there is
 * nothing to configure and each hook does nothing.
 */
final class AdConfig {
    void onAppBackground() {
    }

    void onViewAction() {
    }

    void onBackPressed() {
    }
}
