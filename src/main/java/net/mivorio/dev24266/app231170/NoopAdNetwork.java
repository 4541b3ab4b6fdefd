/*
 * Ad network that never shows anything: it reports itself unavailable, creates no view and makes
 * show return false.
 */
package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoopAdNetwork extends AdNetworkView {
    @Override
    protected final boolean setupView(View view) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        // Layout id 0 is never inflated, because createView is overridden to return null.
        return 0;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public final boolean show(Activity parent, ViewGroup target, Direction direction) {
        return false;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }
}
