/*
 * Stand-in for the Google Analytics v3 SDK's app opt-out callback (obfuscated name as); the SDK
 * has no served package, see ap.
 */
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optOut);
}
