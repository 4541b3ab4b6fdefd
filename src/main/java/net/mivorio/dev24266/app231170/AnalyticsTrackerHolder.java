/*
 * Holds the single AnalyticsTracker, created when this class is first loaded.
 */
package net.mivorio.dev24266.app231170;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
