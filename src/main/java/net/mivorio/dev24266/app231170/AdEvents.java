/*
 * Three empty hooks for background, foreground and back-press events, so calls never change
 * anything.
 */
package net.mivorio.dev24266.app231170;

/**
 * Ad event sink for app events. Ads are switched off (AdManager.isAdsEnabled()), so no ad network
 * is told and each hook does nothing.
 */
final class AdEvents {
    void onAppBackground() {
    }

    void onAppForeground() {
    }

    void onBackPressed() {
    }
}
