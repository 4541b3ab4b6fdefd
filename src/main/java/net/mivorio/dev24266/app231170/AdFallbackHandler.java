package net.mivorio.dev24266.app231170;

import android.view.View;

/**
 * Public interface which defines callbacks for a view action and a collapse.
 */
public interface AdFallbackHandler {

    /**
     * Called when an action was performed on a view.
     *
     * @param view the view the action was performed on.
     */
    void onViewAction(View view);

    /**
     * Called on collapse.
     */
    void onCollapse();
}
