package net.mivorio.dev24266.app231170;

/**
 * Has no state or behaviour; PlaceholderTrackerHolder creates the one instance.
 */
public final class PlaceholderTracker {
    PlaceholderTracker() {
    }
}
