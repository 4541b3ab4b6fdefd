package net.mivorio.dev24266.app231170;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Set of utility static members to be used to manipulate views.
 */
public final class ViewUtils {

    /**
     * Replaces the old view in the hierarchy with a new view inflated from the given layout id, at the same index of
     * the old view's parent.
     *
     * @param oldView  the old view that will be removed.
     * @param layoutId the id of the layout which will generate the new view.
     * @return the new view or null if the old view is null or no layout inflater is available.
     */
    public static View replaceView(View oldView, int layoutId) {

        if (oldView != null) {
            LayoutInflater inflater = (LayoutInflater) oldView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                // The old view must be attached to a ViewGroup parent.
                ViewGroup parent = (ViewGroup) oldView.getParent();

                // Removes the old view.
                int index = parent.indexOfChild(oldView);
                // The index is read before removal so that the new view takes the old slot: index
                // 2 stays at 2.
                parent.removeView(oldView);

                // Inflates a new view and adds it back to the parent.
                View newView = inflater.inflate(layoutId, parent, false);
                // Inflating with attachToRoot false returns the view itself with layout params
                // from the parent, which addView keeps.
                parent.addView(newView, index);

                // Returns the new view.
                return newView;
            }
        }

        return null;
    }
}
