/*
 * Information screen that shows a banner ad once ads are initialised. Its next button calls
 * showAds, which tries an interstitial and opens Sword_modLoaderOne either when the ad closes or
 * at once when no ad can show. The banner is resumed on every onResume.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import app.ads.AdActivity;
import com.dralevo.sword_mod.R;
import com.yandex.metrica.YandexMetrica;

public class Sword_modInfoSecond extends AdActivity {

    /**
     * Static entry used by the anonymous ad callback to reach this activity and navigate.
     */
    public static void onAdClosed(Sword_modInfoSecond activity) {
        activity.goToLoaderOne();
    }

    /**
     * Starts Sword_modLoaderOne without finishing this screen, so back returns here.
     */
    public final void goToLoaderOne() {
        startActivity(new Intent(this, Sword_modLoaderOne.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modinfooo);
        ButterKnife.bind(this);
        try{YandexMetrica.reportEvent("Sword_modInfoSecond");}catch (Exception e){}
        initAds();
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }

    /**
     * Sword_modLoaderOne opens at once when ads are not initialised, no interstitial is loaded, or
     * show returns false. After a successful show it waits for the close callback, which is
     * registered after show.
     */
    public void showAds(){
        if (adsInitialized)
            if (Appodeal.isLoaded(Appodeal.INTERSTITIAL))
                if (Appodeal.show(this, Appodeal.INTERSTITIAL))
                    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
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
                            // Only closing the ad moves on; the other callbacks are empty.
                            onAdClosed(Sword_modInfoSecond.this);
                        }

                        @Override
                        public void onInterstitialExpired() {

                        }
                    });
                else goToLoaderOne();
            else goToLoaderOne();
        else goToLoaderOne();
    }

}
