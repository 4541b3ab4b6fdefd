/*
 * Stand-in for the AdMob SDK's ad listener. The ad service is not rebuilt: this is the interface
 * the SDK calls back through.
 */
package com.google.ads;

public interface AdListener {
    void onReceiveAd();

    void onFailedToReceiveAd(AdRequest.ErrorCode error);

    void onAdClicked();
}
