/*
 * Base class for an ad network's banner view. Subclasses supply the layout id, an availability
 * check and view setup, and createView inflates and sets up the layout only when the network is
 * available. show adds the created view to a target group and, on small screens, schedules a
 * half-second slide off-screen, up or down, twenty seconds later. show returns true only when a
 * view was created and added.
 */
package net.mivorio.dev24266.app231170;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AdNetworkView {
    public boolean show(Activity activity, ViewGroup target, Direction pullDirection) {
        boolean framePulled = false;
        if (activity != null && target != null) {
            // createView returns null when the network is unavailable, and show then returns false
            // without touching the target.
            View view = createView(activity.getLayoutInflater());
            if (view != null) {
                target.addView(view);
                switch (pullDirection) {
                    case UP:
                        if (ScreenUtils.isSmallScreen(activity)) {
                            Handler handler = new Handler();
                            // Ends at -1.0 of the view's own height on Y, so it slides fully out
                            // upward; RELATIVE_TO_SELF keeps this right for any banner size.
                            TranslateAnimation newAnimation = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                            newAnimation.setDuration(500);
                            AccelerateInterpolator interpolator = new AccelerateInterpolator(1.0f);
                            newAnimation.setInterpolator(interpolator);
                            newAnimation.setAnimationListener(new ViewAnimationListener(view));
                            Runnable runnable = new StartAnimationRunnable(view, newAnimation);
                            // Runs 20000 ms later; StartAnimationRunnable holds the view weakly
                            // and skips it if it has been collected or is GONE by then.
                            handler.postDelayed(runnable, 20000);
                        }
                        break;
                    case DOWN:
                        if (ScreenUtils.isSmallScreen(activity)) {
                            Handler handler = new Handler();
                            // Same as the UP case but ending at +1.0 of the height, so the view
                            // slides down out of sight.
                            TranslateAnimation newAnimation = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                            newAnimation.setDuration(500);
                            AccelerateInterpolator interpolator = new AccelerateInterpolator(1.0f);
                            newAnimation.setInterpolator(interpolator);
                            newAnimation.setAnimationListener(new ViewAnimationListener(view));
                            Runnable runnable = new StartAnimationRunnable(view, newAnimation);
                            handler.postDelayed(runnable, 20000);
                        }
                        break;
                }
                // Set after the switch, so a direction other than UP or DOWN still adds the view,
                // only without animation.
                framePulled = true;
            }
        }
        return framePulled;
    }

    protected abstract boolean isAvailable();

    public View createView(LayoutInflater inflater) {
        int layoutId = getLayoutId();
        View ourView = null;
        if (isAvailable() && inflater != null) {
            // Inflated with a null parent, so the XML root's layout params are not applied; show
            // attaches the view afterwards with addView.
            ourView = inflater.inflate(layoutId, null);
            if (ourView != null) {
                setupView(ourView);
            }
        }
        return ourView;
    }

    protected abstract boolean setupView(View view);

    protected abstract int getLayoutId();

    AdFallbackHandler chain;
    boolean shown = false;
}
