/*
 * Stand-in for the Appodeal ad SDK, which no registry here serves. It shows no ads: it keeps what
 * the app hands it so tests can read it, and reports an interstitial as loaded only after a test's
 * own call sets interstitialLoaded.
 */
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;

    public static boolean childDirected;
    public static int bannerViewId;
    public static boolean consent;
    public static boolean initialized;
    public static boolean interstitialLoaded;
    public static InterstitialCallbacks interstitialCallbacks;

    public static void setChildDirectedTreatment(boolean value) {
        childDirected = value;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initialized = true;
        consent = hasConsent;
    }

    public static boolean isLoaded(int adType) {
        return initialized && (adType != INTERSTITIAL || interstitialLoaded);
    }

    /** Returns true when the ad type is loaded; a shown interstitial is used up. */
    public static boolean show(Activity activity, int adType) {
        // Shows nothing and calls no callbacks, unlike Appodeal, whose show displays the ad and
        // reports it through the registered InterstitialCallbacks.
        if (!isLoaded(adType)) return false;
        if (adType == INTERSTITIAL) interstitialLoaded = false;
        return true;
    }

    public static void onResume(Activity activity, int adType) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }
}
