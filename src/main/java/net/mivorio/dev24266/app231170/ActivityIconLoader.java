/*
 * Holds the shared state for loading icon drawables from a typed-array resource: a drawable cache,
 * a queue of pending requests, a main-thread Handler and weak references to the Context and the
 * TypedArray. IconLoaderTask reads this state and calls reloadIcons when the array's weak
 * reference has been cleared.
 */
package net.mivorio.dev24266.app231170;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityIconLoader {
    ActivityIconLoader(DrawableCache drawableCache, Context context) {
        cache = drawableCache;
        pendingRequests = new ArrayList();
        iconArrayResId = R.array.activity_icons;
        contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (resources != null) {
            // The array is held only weakly, so the garbage collector may clear it; IconLoaderTask
            // then calls reloadIcons to obtain a fresh one.
            iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
        }
        loaderThread = new Thread(loaderTask);
    }

    public void recycleIcons() {
        if (iconArrayRef != null) {
            TypedArray iconArray = (TypedArray) iconArrayRef.get();
            if (iconArray != null) {
                iconArray.recycle();
            }
        }
    }

    public void reloadIcons(Resources resources) {
        // The old array is recycled before the reference is replaced, so it is not left
        // unreleased.
        recycleIcons();
        if (resources != null) {
            iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
        }
    }

    final IconLoaderTask loaderTask = new IconLoaderTask(this);
    WeakReference contextRef;
    WeakReference iconArrayRef;
    private int iconArrayResId;
    Thread loaderThread;
    final DrawableCache cache;
    final ArrayList pendingRequests;
    /**
     * Created on the constructing thread, so runnables posted through it run on that thread's
     * looper.
     */
    final Handler handler = new Handler();
}
