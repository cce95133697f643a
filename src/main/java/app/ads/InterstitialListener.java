/*
 * Appodeal interstitial callback that does nothing for every event except closing, which hands
 * control to the mod activity's main loader.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.dralevo.sword_mod.Sword_modallAct.Sword_modModActivity;

public class InterstitialListener implements InterstitialCallbacks {

    public final Sword_modModActivity activity;

    public InterstitialListener(Sword_modModActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Failed loads and failed shows reach only empty methods here, so closing the ad is the
        // only path that opens the loader.
        activity.openMainLoader();
    }

    @Override
    public void onInterstitialExpired() {

    }
}
