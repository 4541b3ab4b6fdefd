/*
 * Stand-in base for the ad networks that wrap other ad SDKs; ad services are not rebuilt here.
 * Such a network is never available, so it shows nothing.
 */
package net.mivorio.dev24266.app231170;

import android.view.View;

abstract class UnavailableAdNetwork extends AdNetworkView {
    @Override
    protected boolean isAvailable() {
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
}
