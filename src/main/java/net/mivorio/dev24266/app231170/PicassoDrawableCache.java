/*
 * DrawableCache backed by Picasso's LruCache, keyed by the icon position as a decimal string.
 * Entries are stored as Bitmaps. put takes a BitmapDrawable's bitmap directly and draws any other
 * drawable into a new ARGB_8888 bitmap of its intrinsic size. get wraps the bitmap in a new
 * BitmapDrawable. The Context is held weakly, so get returns null once it is collected even if the
 * bitmap is cached.
 */
package net.mivorio.dev24266.app231170;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class PicassoDrawableCache implements DrawableCache {
    public PicassoDrawableCache(Context context) {
        // LruCache(Context) sizes itself from the device's available memory.
        lruCache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public boolean contains(int iconIndex) {
        return lruCache.get(Integer.toString(iconIndex)) != null;
    }

    @Override
    public Drawable get(int iconIndex) {
        Drawable result = null;
        Bitmap bitmap = lruCache.get(Integer.toString(iconIndex));
        Resources resources = null;
        Context context = null;
        if (contextRef != null) {
            context = (Context) contextRef.get();
        }
        if (context != null) {
            resources = context.getResources();
        }
        if (bitmap != null && resources != null) {
            // Each call returns a new drawable over the same cached bitmap.
            result = new BitmapDrawable(resources, bitmap);
        }
        return result;
    }

    @Override
    public void put(int iconIndex, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size, such as colours, report -1; clamping to 1 gives a
            // 1×1 bitmap where createBitmap would otherwise throw.
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the canvas or the drawable would paint at its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            lruCache.set(Integer.toString(iconIndex), bitmap);
        }
    }

    private WeakReference contextRef;
    private final LruCache lruCache;
}
