/*
 * Stand-in for the Google Analytics exception reporter: an uncaught exception is sent as an
 * exception hit and dispatched, then handed on to the previous handler.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public ExceptionReporter(Tracker tracker, GAServiceManager dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        tracker.send("exception", "description=" + error + " thread=" + thread.getName() + " fatal=true");
        dispatcher.dispatch();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    private final Tracker tracker;
    private final GAServiceManager dispatcher;
    private final Thread.UncaughtExceptionHandler previous;
}
