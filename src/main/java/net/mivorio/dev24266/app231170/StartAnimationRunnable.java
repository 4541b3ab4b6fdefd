/*
 * Starts an animation on a view after a delay. The view is held weakly so the pending post does
 * not keep it alive, and the animation is skipped if the view is collected or GONE.
 */
package net.mivorio.dev24266.app231170;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable {
    public StartAnimationRunnable(View view, Animation anim) {
        viewRef = new WeakReference(view);
        animation = anim;
    }

    @Override
    public void run() {
        View currentView = (View) viewRef.get();
        if (currentView != null && animation != null && currentView.getVisibility() != View.GONE) {
            currentView.startAnimation(animation);
        }
    }

    private final Animation animation;
    private final WeakReference viewRef;
}
