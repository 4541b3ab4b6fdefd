/*
 * Stand-in for the AdMob SDK's ad listener (obfuscated name c_2). The ad service is not rebuilt:
 * this is the interface the SDK calls back through.
 */
package com.google.ads;

public interface c_2 {
    /** An ad was received. */
    void a();

    /** No ad was received. */
    void a(e error);

    /** The ad was clicked. */
    void b();
}
