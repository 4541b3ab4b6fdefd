/*
 * Provides an ad view that reports itself unavailable, has no layout and creates no view. show
 * always returns false, so a caller that shows it attaches nothing.
 */
package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Represents an empty banner ad that never displays anything.
 */
public final class EmptyBannerAd extends AdNetworkView {

    @Override
    public boolean show(Activity activity, ViewGroup parent, Direction direction) {
        return false;
    }

    @Override
    protected boolean setupView(View view) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Returns no view at all, which matches the layout id of 0.
        return null;
    }

    @Override
    protected boolean isAvailable() {
        return false;
    }
}
