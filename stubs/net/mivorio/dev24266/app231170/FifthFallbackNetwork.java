/* Stand-in for an ad network that wraps another ad SDK: never available (UnavailableAdNetwork). */
package net.mivorio.dev24266.app231170;

public final class FifthFallbackNetwork extends UnavailableAdNetwork {
}
