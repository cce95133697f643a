/*
 * On create, the splash starts startRequest, which reads the whole catalogue_url body on a new
 * thread and hands it to onResponse on the main thread. A null body means failure and shows
 * btnRetry. Any other body is saved under "SERVER_DATA", and delayThenShowAd(0) begins polling for
 * an interstitial. Each poll does one of three things: it shows a loaded ad and waits for it to
 * close, it posts a SplashRunnable for the next position, or, after the last try, it opens the
 * main menu.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import app.ads.AdActivity;
import app.ads.SplashClickListener;
import app.ads.SplashRunnable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.dralevo.sword_mod.R;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

/**
 * Fetches the catalogue, stores it for ConsentPrefs.getServerData, then waits a little for an
 * interstitial before opening the main menu.
 */
public class Sword_modMainSplash extends AdActivity {

    /**
     * How often delayThenShowAd looks for a loaded interstitial, and how long it waits between.
     */
    private static final int AD_TRIES = 6;
    /**
     * In the worst case, positions 0 to 5 each wait 500 ms, so position 6 opens the menu about 3 s
     * after the response.
     */
    private static final int AD_DELAY = 500;

    public View btnRetry;

    public final Handler handler = new Handler();

    /**
     * Runs the request off the main thread; the answer comes back on it.
     */
    public static void startRequest(final Sword_modMainSplash splash) {
        splash.btnRetry.setVisibility(View.GONE);
        // The address is resolved on the main thread before the worker starts; the worker only
        // touches the splash again through runOnUiThread.
        final String address = splash.getString(R.string.catalogue_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    URLConnection connection = new URL(address).openConnection();
                    // The "\\A" delimiter makes the whole stream one token; an empty stream gives
                    // "" rather than null, and onResponse saves that as a success.
                    Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                    body = scanner.hasNext() ? scanner.next() : "";
                    scanner.close();
                } catch (Exception e) {
                    // Any failure, whether a bad URL, a connection error or a read error, leaves
                    // body null, which onResponse treats as the failed case; the exception is only
                    // logged.
                    Log.d("max", e.toString());
                }
                final String result = body;
                splash.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        splash.onResponse(result);
                    }
                });
            }
        }).start();
    }

    /**
     * A null body is a failed request: the retry control shows.
     */
    public final void onResponse(String body) {
        if (body == null) {
            btnRetry.setVisibility(View.VISIBLE);
            return;
        }
        // The body is stored unparsed, exactly as it was received.
        getSharedPreferences("", MODE_PRIVATE).edit().putString("SERVER_DATA", body).apply();
        delayThenShowAd(0);
    }

    public void delayThenShowAd(int position) {
        // The conditions short-circuit: Appodeal is only queried once ads are initialized, and the
        // close callback is set only when show returned true. On this branch no timer is posted,
        // so only onInterstitialClosed moves on.
        if (adsInitialized && Appodeal.isLoaded(Appodeal.INTERSTITIAL) && Appodeal.show(this, Appodeal.INTERSTITIAL)) {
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
                    openMainMenu();
                }

                @Override
                public void onInterstitialExpired() {

                }
            });
        } else if (position < AD_TRIES) {
            handler.postDelayed(new SplashRunnable(this, position + 1), AD_DELAY);
        } else {
            openMainMenu();
        }
    }

    public final void openMainMenu() {
        startActivity(new Intent(this, Sword_modMainMain.class));
        // Finishing keeps the splash out of the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modsplash);
        ButterKnife.bind(this);
        btnRetry.setOnClickListener(new SplashClickListener(this));
        startRequest(this);
    }
}
