/*
 * Posted to the Handler when an icon is already cached. It reads the drawable from the cache again
 * at run time and hands it to the request's target, skipping delivery if the cache now returns
 * null.
 */
package net.mivorio.dev24266.app231170;

import android.graphics.drawable.Drawable;

final class CachedDeliveryRunnable implements Runnable {
    CachedDeliveryRunnable(IconLoaderTask iconLoaderTask, IconRequest iconRequest) {
        request = iconRequest;
        task = iconLoaderTask;
    }

    @Override
    public void run() {
        if (request.target != null) {
            Drawable drawable = task.loader.cache.get(request.position);
            if (drawable != null) {
                request.target.onDrawableLoaded(drawable);
            }
        }
    }

    final IconRequest request;
    final IconLoaderTask task;
}
