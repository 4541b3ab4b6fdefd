/*
 * On the animation's end it sets the view to GONE, so the view also gives up its layout space.
 * Start and repeat events do nothing.
 */
package net.mivorio.dev24266.app231170;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner (GONE) once its slide-off animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private final View view;
}
