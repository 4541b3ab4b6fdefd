/*
 * Stand-in for the AdMob SDK's error code (obfuscated name e), passed to c_2.a(e) when no ad is
 * received. The ad service is not rebuilt.
 */
package com.google.ads;

public enum e {
    NO_FILL,
    NETWORK_ERROR
}
