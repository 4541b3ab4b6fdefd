/*
 * Cubic ease-out from 0 at time 0 to totalChange at totalDuration; at half the duration the ratio
 * is -0.5, giving 0.875 of the change.
 */
package net.mivorio.dev24266.app231170;

public final class Interpolation {
    public static float interpolate(float timeElapsed, float totalChange, float totalDuration) {
        float timeRatio = (timeElapsed / totalDuration) - 1.0f;
        return totalChange * ((timeRatio * timeRatio * timeRatio) + 1.0f);
    }
}
