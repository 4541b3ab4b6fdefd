/*
 * Stand-in for the Google Analytics v3 dispatcher (obfuscated name v). The stand-in's hits reach
 * the log as they are sent (bn), so a dispatch has nothing queued and only logs that it ran.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class v {
    public static v a() {
        return instance;
    }

    /** Sets the dispatch period in seconds. */
    public void a(int period) {
        this.period = period;
    }

    public void c() {
        Log.i("GAv3", "dispatch period=" + period);
    }

    private static final v instance = new v();
    private int period;
}
