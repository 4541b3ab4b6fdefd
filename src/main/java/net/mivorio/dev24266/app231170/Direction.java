package net.mivorio.dev24266.app231170;

/**
 * Direction passed when showing a view.
 */
public enum Direction {
    /**
     * NONE is the value AdManager.showBanner passes.
     */
    NONE,
    DOWN,
    UP
}
