/*
 * Stand-in for the Google Analytics v3 activity tracker (obfuscated name n). The app only calls it
 * while Analytics' analyticsEnabled flag is set, which it is not.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class n {
    public static n a() {
        return instance;
    }

    public static bn b() {
        return instance.tracker;
    }

    public void a(Context context) {
        tracker = ap.a(context).a(context.getPackageName());
    }

    /** Activity start: a view hit for the activity. */
    public void a(Activity activity) {
        a((Context) activity);
        tracker.c(activity.getClass().getName());
    }

    /** Activity stop: dispatches. */
    public void b(Activity activity) {
        v.a().c();
    }

    private static final n instance = new n();
    private bn tracker;
}
