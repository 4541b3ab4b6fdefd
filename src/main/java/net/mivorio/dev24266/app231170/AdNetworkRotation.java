/*
 * AdFallbackHandler that steps through a chain of ad networks when the current one fails, keeping
 * the position in the static currentIndex. onCollapse resets the position to zero after an ad
 * arrives. onViewAction advances the position and searches the range up to maxNetworks for the
 * next network. It links the chosen network back to this handler and swaps the failed view for the
 * network's layout. All network instances and chain positions are static, so every instance of
 * this class shares them.
 */
package net.mivorio.dev24266.app231170;

import android.view.View;

public final class AdNetworkRotation implements AdFallbackHandler {
    static void releaseNetworks() {
    }

    static void clearNetworks() {
    }

    static void recycleNetworks() {
    }

    @Override
    public void onCollapse() {
        currentIndex = 0;
    }

    @Override
    public void onViewAction(View currentView) {
        if (currentView != null) {
            // The position advances on every failure even when no network is found, so repeated
            // failures keep moving it until onCollapse resets it.
            int index = currentIndex + 1;
            currentIndex = index;
            AdNetworkView next = null;
            for (; index <= maxNetworks; index++) {
                if (leadBoltEnabled && index == -1) {
                    // Created on first use and then reused across calls.
                    if (leadBoltNetwork == null) {
                        leadBoltNetwork = new LeadBoltNetwork();
                    }
                    next = leadBoltNetwork;
                    break;
                }
            }
            if (next != null) {
                next.chain = this;
                next.shown = true;
            }
            if (next != null) {
                // The view returned for the network's layout id is set up only when it is
                // non-null.
                View placeholderView = ViewUtils.replaceView(currentView, next.getLayoutId());
                if (placeholderView != null) {
                    next.setupView(placeholderView);
                }
            }
        }
    }

    private static FirstFallbackNetwork firstNetwork;
    private static SecondFallbackNetwork secondNetwork;
    private static ThirdFallbackNetwork thirdNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static FifthFallbackNetwork fifthNetwork;
    private static NoopAdNetwork noopNetwork;
    private static SeventhFallbackNetwork seventhNetwork;
    /**
     * Shared by all instances; starts at zero and onCollapse sets it back to zero.
     */
    private static int currentIndex;
    private static final boolean leadBoltEnabled;
    private static final boolean verbose;
    private static int firstChainIndex;
    private static int secondChainIndex;
    private static int thirdChainIndex;
    private static int fourthChainIndex;
    private static int fifthChainIndex;
    private static int sixthChainIndex;
    private static int seventhChainIndex;
    private static int eighthChainIndex;
    private static int ninthChainIndex;
    private static int tenthChainIndex;
    private static int eleventhChainIndex;
    private static int twelfthChainIndex;
    private static int thirteenthChainIndex;
    private static int fourteenthChainIndex;
    private static boolean ready;
    private static final int maxNetworks;
    static {
        leadBoltEnabled = false;
        verbose = false;
        firstChainIndex = -1;
        secondChainIndex = -1;
        thirdChainIndex = -1;
        fourthChainIndex = 0;
        fifthChainIndex = -1;
        sixthChainIndex = -1;
        seventhChainIndex = -1;
        eighthChainIndex = -1;
        ninthChainIndex = -1;
        tenthChainIndex = -1;
        eleventhChainIndex = -1;
        twelfthChainIndex = -1;
        thirteenthChainIndex = -1;
        fourteenthChainIndex = -1;
        ready = false;
        // With leadBoltEnabled false this is max(0, 7) = 7, the upper bound of the search loop.
        maxNetworks = Math.max(leadBoltEnabled ? 1 : 0, 7);
    }
}
