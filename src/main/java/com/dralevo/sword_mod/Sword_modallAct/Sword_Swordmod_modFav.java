/*
 * Shows the favourites list in a vertical RecyclerView backed by FavAdapter, which receives this
 * activity as its CompletionListener. onComplete tries to show an interstitial ad and opens
 * Sword_modModActivity either when the ad closes or at once if no ad shows. ButterKnife.bind fills
 * rv through the matching ViewBinding, so rv must not be used before that call in onCreate. The
 * list is refreshed on every resume.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.adapter.FavAdapter;
import app.ads.AdActivity;
import app.gallery.CompletionListener;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.dralevo.sword_mod.R;
import com.yandex.metrica.YandexMetrica;

public class Sword_Swordmod_modFav extends AdActivity implements CompletionListener {

    public RecyclerView rv;

    public FavAdapter adapter;

    @Override
    public void onComplete() {
        // Navigation happens at once when ads are not initialised, no interstitial is loaded, or
        // show returns false. When the ad does show, navigation waits for onInterstitialClosed;
        // the callbacks are registered after show is called.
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
                            // Only the close event navigates; the other callbacks do nothing.
                            onAdClosed(Sword_Swordmod_modFav.this);
                        }

                        @Override
                        public void onInterstitialExpired() {

                        }
                    });
                else goToModActivity();
            else goToModActivity();
        else goToModActivity();
    }

    public void back()
    {
        onBackPressed();
    }

    public static void onAdClosed(Sword_Swordmod_modFav activity) {
        activity.goToModActivity();
    }

    /**
     * Starts Sword_modModActivity on top of this screen without finishing it, so back returns
     * here.
     */
    public final void goToModActivity() {
        startActivity(new Intent(this, Sword_modModActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modfavv);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setHasFixedSize(true);
        adapter = new FavAdapter(this, rv, this);
        rv.setAdapter(adapter);
        try{YandexMetrica.reportEvent("Sword_Swordmod_modFav");}catch (Exception e){}
        // The banner is shown only if adsInitialized is true after initAds runs.
        initAds();
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A full refresh on each resume lets favourites changed on another screen appear.
        adapter.notifyDataSetChanged();
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }
}
