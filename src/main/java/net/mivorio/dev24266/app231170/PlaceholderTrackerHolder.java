/*
 * Holds the single PlaceholderTracker, created when this class is first loaded.
 */
package net.mivorio.dev24266.app231170;

final class PlaceholderTrackerHolder {
    public static final PlaceholderTracker instance = new PlaceholderTracker();
}
