/*
 * Main list screen: a vertical RecyclerView driven by MainAdapter, which receives this activity as
 * its CompletionListener, plus a share action. onComplete tries an interstitial ad before opening
 * Sword_modModActivity. ButterKnife.bind fills rv and wires the share button, so rv is usable only
 * after that call in onCreate. Back presses open Sword_modMainMain instead of closing this screen.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.adapter.MainAdapter;
import app.ads.AdActivity;
import app.gallery.CompletionListener;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.dralevo.sword_mod.R;
import com.tools.common.util.AppUtils;
import com.yandex.metrica.YandexMetrica;

public class Sword_Swordmod_modSwordmodMainActivity extends AdActivity implements CompletionListener {

    public RecyclerView rv;

    public MainAdapter adapter;

    @Override
    public void onComplete() {
        // Sword_modModActivity opens at once when ads are not initialised, no interstitial is
        // loaded, or show returns false; otherwise it opens only when the shown ad closes.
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
                            // Only the close event navigates, so an ad that shows but never
                            // reports closing leaves the user on this screen.
                            startActivity(new Intent(Sword_Swordmod_modSwordmodMainActivity.this, Sword_modModActivity.class));
                        }

                        @Override
                        public void onInterstitialExpired() {

                        }
                    });
                else startActivity(new Intent(this, Sword_modModActivity.class));
            else startActivity(new Intent(this, Sword_modModActivity.class));
        else startActivity(new Intent(this, Sword_modModActivity.class));
    }

    public void startShare(){
        // Delegates sharing to AppUtils.shareApp with this activity as the context.
        AppUtils.shareApp(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays in the stack and each back press starts
        // another Sword_modMainMain.
        startActivity(new Intent(this, Sword_modMainMain.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modmaiin);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setHasFixedSize(true);
        adapter = new MainAdapter(this, rv, this);
        rv.setAdapter(adapter);
        try{YandexMetrica.reportEvent("Sword_Swordmod_modSwordmodMainActivity");}catch (Exception e){}
        initAds();
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on resume so that changes made on other screens appear.
        adapter.notifyDataSetChanged();
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }

}
