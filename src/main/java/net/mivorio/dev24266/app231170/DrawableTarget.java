/*
 * Callback that receives an icon drawable once the loader has it.
 */
package net.mivorio.dev24266.app231170;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawableLoaded(Drawable loadedDrawable);
}
