/*
 * Maps icon positions to drawables for the icon loader's cache checks.
 */
package net.mivorio.dev24266.app231170;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    boolean contains(int iconIndex);

    Drawable get(int iconIndex);

    void put(int iconIndex, Drawable drawable);
}
