/*
 * Sets a loaded drawable on an ImageView only if the view's tag still equals the expected integer,
 * so a view reused for another item ignores a stale result.
 */
package net.mivorio.dev24266.app231170;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagCheckedImageTarget implements DrawableTarget {
    public TagCheckedImageTarget(ImageView targetView, int expectedTag) {
        viewRef = new SoftReference(targetView);
        tagId = expectedTag;
    }

    @Override
    public void onDrawableLoaded(Drawable loadedDrawable) {
        ImageView view = (ImageView) viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof Integer) {
                Integer intTag = (Integer) tag;
                if (intTag.intValue() == this.tagId) {
                    // Clearing the tag makes any later delivery for the same tag do nothing.
                    view.setTag(null);
                    view.setImageDrawable(loadedDrawable);
                }
            }
        }
    }

    private final SoftReference viewRef;
    private final int tagId;
}
