/*
 * Carries a newly loaded drawable through the loader's Handler and passes it to the request's
 * target, doing nothing when the request has no target.
 */
package net.mivorio.dev24266.app231170;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryRunnable implements Runnable {
    DrawableDeliveryRunnable(IconLoaderTask iconLoaderTask, IconRequest iconRequest, Drawable loadedDrawable) {
        drawable = loadedDrawable;
        request = iconRequest;
        task = iconLoaderTask;
    }

    @Override
    public void run() {
        if (request.target != null) {
            request.target.onDrawableLoaded(drawable);
        }
    }

    final Drawable drawable;
    final IconRequest request;
    final IconLoaderTask task;
}
