/*
 * Runnable that drains the loader's pending icon requests in order. Each request is served from
 * the cache when possible and otherwise decoded from the icon TypedArray. Results are posted
 * through the loader's Handler, so targets receive them on that Handler's thread. The whole drain
 * holds this task's lock, so two runs never process requests at the same time.
 */
package net.mivorio.dev24266.app231170;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {
    IconLoaderTask(ActivityIconLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        synchronized (this) {
            while (loader.pendingRequests.size() > 0) {
                IconRequest request = (IconRequest) loader.pendingRequests.remove(0);
                if (request != null) {
                    // Both checks are needed because contains can be true while get returns null;
                    // with PicassoDrawableCache that happens when the bitmap is cached but the
                    // Context is gone.
                    if (loader.cache.contains(request.position) && loader.cache.get(request.position) != null) {
                        loader.handler.post(new CachedDeliveryRunnable(this, request));
                    } else {
                        Drawable drawable;
                        TypedArray icons = null;
                        Context context = null;
                        if (loader.contextRef != null) {
                            context = (Context) loader.contextRef.get();
                        }
                        if (loader.iconArrayRef != null) {
                            icons = (TypedArray) loader.iconArrayRef.get();
                        }
                        // The array is held weakly; if it was collected, it is obtained again from
                        // the context's resources.
                        if (icons == null && context != null) {
                            loader.reloadIcons(context.getResources());
                            if (loader.iconArrayRef != null) {
                                icons = (TypedArray) loader.iconArrayRef.get();
                            }
                        }
                        // A position is loaded only if it is at least 0 and below both the array
                        // length and 0xffffff; any other request is dropped with no callback.
                        if (context != null && icons != null && request != null && request.position >= 0 && request.position < 0xffffff && request.position < icons.length()) {
                            try {
                                drawable = icons.getDrawable(request.position);
                            } catch (Resources.NotFoundException e) {
                                // A missing resource also ends with no callback and nothing
                                // cached.
                                drawable = null;
                            }
                            if (drawable != null) {
                                // Cached before delivery, so a later request for the same position
                                // takes the cached path.
                                loader.cache.put(request.position, drawable);
                                loader.handler.post(new DrawableDeliveryRunnable(this, request, drawable));
                            }
                        }
                    }
                }
            }
        }
    }

    final ActivityIconLoader loader;
}
