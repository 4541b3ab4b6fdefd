package net.mivorio.dev24266.app231170;

/**
 * Defines a way to check whether something is ready.
 */
public interface ReadyCheck {

    /**
     * @return whether it is ready.
     */
    boolean isReady();
}
