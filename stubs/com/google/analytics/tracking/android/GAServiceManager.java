/*
 * Stand-in for the Google Analytics dispatcher. The stand-in's hits reach the log as they are sent
 * (Tracker), so a dispatch has nothing queued and only logs that it ran.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class GAServiceManager {
    public static GAServiceManager getInstance() {
        return instance;
    }

    /** Sets the dispatch period in seconds. */
    public void setDispatchPeriod(int period) {
        this.period = period;
    }

    public void dispatch() {
        // This stub only logs the stored period, whereas the library sends the hits it has queued.
        Log.i("GAv3", "dispatch period=" + period);
    }

    private static final GAServiceManager instance = new GAServiceManager();
    private int period;
}
