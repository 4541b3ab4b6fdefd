/*
 * Ad listener that reports each ad event to Analytics. When an ad arrives it calls the
 * AdFallbackHandler's onCollapse. When an ad fails it hides the ad view and passes the enclosing
 * layout to the handler so another network can take its place. The layout and handler are held
 * weakly, so a callback after either is collected does only the analytics call. A click opens a
 * fixed web page in a browser.
 */
package net.mivorio.dev24266.app231170;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.lang.ref.WeakReference;

public final class AdFallbackListener implements AdListener, View.OnClickListener {
    public AdFallbackListener(View adBarLayout, int adId, AdFallbackHandler adFallbackHandler) {
        adViewRef = new WeakReference(adBarLayout);
        networkIndex = 0;
        adViewId = adId;
        fallbackRef = new WeakReference(adFallbackHandler);
    }

    @Override
    public void onReceiveAd() {
        Analytics.onAdReceived();
        AdFallbackHandler handler = (AdFallbackHandler) fallbackRef.get();
        if (handler != null) {
            handler.onCollapse();
        }
    }

    @Override
    public void onFailedToReceiveAd(AdRequest.ErrorCode error) {
        if (adViewRef != null) {
            View adBarLayout = (View) adViewRef.get();
            if (adBarLayout != null) {
                // adViewId names a child of the layout; GONE frees its space before the handler is
                // given the layout.
                View adView = adBarLayout.findViewById(adViewId);
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                AdFallbackHandler handler = (AdFallbackHandler) fallbackRef.get();
                if (handler != null) {
                    handler.onViewAction(adBarLayout);
                }
            }
        }
        // Counted even when the layout or handler has already been collected.
        Analytics.onAdFailed();
    }

    @Override
    public void onAdClicked() {
        Analytics.onAdClicked();
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        if (context != null) {
            try {
                BrowserLauncher.openUrl(context, "http://www.appmaker.example");
            } catch (ActivityNotFoundException e) {
                // Reached when no activity can handle the URL; a short toast is shown instead of
                // letting the exception escape.
                Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    final WeakReference adViewRef;
    final int adViewId;

    final int networkIndex;
    final WeakReference fallbackRef;
}
