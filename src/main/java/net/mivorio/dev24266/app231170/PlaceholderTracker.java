package net.mivorio.dev24266.app231170;

/**
 * Has no state or behaviour; PlaceholderTrackerHolder creates it through the byte constructor.
 */
public final class PlaceholderTracker {
    private PlaceholderTracker() {
    }

    PlaceholderTracker(byte unused) {
        this();
    }
}
