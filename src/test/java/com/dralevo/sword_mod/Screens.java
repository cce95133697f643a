/*
 * Before each test, freshApp starts CatalogueServer, sets up Picasso's provider and resets the
 * static ad flags on AdActivity and Appodeal, which would otherwise carry over between tests in
 * one JVM. The helpers run activities through their lifecycle and drain the main looper after
 * every action so that posted work runs. They also check which screen an action opened.
 */
package com.dralevo.sword_mod;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.ads.AdActivity;
import app.stubs.CatalogueServer;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: a fresh ad state, the catalogue server stand-in, and user actions.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    @Before
    public void freshApp() throws Exception {
        CatalogueServer.start();
        // PicassoProvider gives Picasso.get() its context; without it, the adapters' thumbnail
        // loads would fail.
        Robolectric.setupContentProvider(PicassoProvider.class);
        AdActivity.adsInitialized = false;
        Appodeal.childDirected = false;
        Appodeal.consent = false;
        Appodeal.initialized = false;
        Appodeal.interstitialLoaded = false;
        Appodeal.interstitialCallbacks = null;
    }

    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return context().getSharedPreferences("", Context.MODE_PRIVATE);
    }

    /** Stores the stand-in's catalogue as the splash does. */
    public static void storeCatalogue() throws Exception {
        // The path is relative to the working directory, and commit writes synchronously so the
        // next screen started can read the catalogue.
        prefs().edit().putString("SERVER_DATA",
                new String(Files.readAllBytes(Paths.get("stubs/catalogue/catalogue.json")), "UTF-8")).commit();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().visible().get();
        idle();
        return activity;
    }

    public static void idle() {
        // idle runs only tasks that are already due; delayed posts such as the loader's 300 ms
        // steps need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static Intent assertOpened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive checks walk the
        // started screens in order, and an empty queue gives null and fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until the condition holds, as answers from other threads arrive. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 passes with a 10 ms sleep bound the wait to roughly 5 s before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not met");
    }
}
