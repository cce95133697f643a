/*
 * Starts CatalogueServer and Picasso's provider, then launches whatever activity the manifest's
 * launcher intent names. It runs the main looper once, draws the window's decor view into a bitmap
 * and saves it as a PNG; it asserts nothing. The qualifiers fix a 360 by 640 dp screen at xhdpi,
 * whose density factor of 2 makes the picture 720 pixels wide.
 */
package com.dralevo.sword_mod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.stubs.CatalogueServer;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not part of the test run: starts the catalogue server stand-in,
 * launches the manifest's launcher activity under Robolectric and writes what it shows to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        CatalogueServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is passed on, so the activity sees what a real launch would give it.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().visible().get();
        // One idle runs only what is already due, so delayed posts have not run when the picture
        // is taken.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getSimpleName() + "; its screen: " + png.getAbsolutePath());
        // Stops the server that was started at the top of the test.
        CatalogueServer.stop();
    }
}
