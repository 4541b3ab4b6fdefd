/*
 * Stand-in for the Google Analytics v3 exception reporter (obfuscated name s): an uncaught
 * exception is sent as an exception hit and dispatched, then handed on to the previous handler.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        tracker.send("exception", "description=" + error + " thread=" + thread.getName() + " fatal=true");
        dispatcher.c();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler previous;
}
