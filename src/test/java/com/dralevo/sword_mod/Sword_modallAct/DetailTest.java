/*
 * Drives the detail, download and install screens. open sets the selection before starting a
 * screen, installGame registers the game so its launch intent resolves, and grantStorage grants
 * the storage permission. download starts SwordmodMainLoaderTwo, takes the service intent it
 * started and runs Sword_modoader's onHandleIntent on the test thread, so the work is done when it
 * returns. The catalogue items used are a zip at index 0, a ".pack" file at index 1 and an
 * unreachable file at index 2.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import app.ads.InterstitialListener;
import app.gallery.ImageFragment;
import app.gallery.SinglePagerAdapter;

import com.appodeal.ads.Appodeal;
import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Screens;
import com.dralevo.sword_mod.Sword_modApp;
import com.dralevo.sword_mod.Sword_modMainTools.Sword_modoader;
import com.tools.common.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class DetailTest extends Screens {

    private static final String GAME = "com.mojang.minecraftpe";
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void catalogue() throws Exception {
        storeCatalogue();
    }

    private static <T extends Activity> T open(Class<T> screen, int item) {
        // The selection is written before start so the screen finds it when it starts.
        Sword_modApp.setSelection(context(), item);
        return start(screen);
    }

    private static void installGame() {
        // installPackage alone gives no launch intent, because getLaunchIntentForPackage looks for
        // an activity with a MAIN and LAUNCHER filter, so one is added as well.
        ShadowPackageManager packages = shadowOf(context().getPackageManager());
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        packages.installPackage(game);
        ComponentName main = new ComponentName(GAME, GAME + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    private static void grantStorage() {
        shadowOf(context()).grantPermissions(STORAGE);
    }

    private static int visibleStars(ImageView[] stars) {
        int count = 0;
        for (ImageView star : stars)
            if (star.getVisibility() == View.VISIBLE) count++;
        return count;
    }

    @Test
    public void detailShowsItemAndTogglesFavourite() {
        // Item 1 shows "Iron Sword", four visible stars and the no-game overlay hidden, with one
        // ImageFragment as the pager's only fragment.
        Sword_modModActivity detail = open(Sword_modModActivity.class, 1);
        assertEquals("Iron Sword", detail.tvTitle.getText().toString());
        assertEquals("A plain and sturdy sword.", detail.tvDesc.getText().toString());
        assertEquals(4, visibleStars(detail.ivStars));
        assertEquals(View.GONE, detail.rlNoMcpe.getVisibility());
        assertTrue(((SinglePagerAdapter) detail.vp.getAdapter()).getItem(0) instanceof ImageFragment);
        assertEquals(1, detail.getSupportFragmentManager().getFragments().size());

        // Item 1's id is "2"; tapping the heart adds it to favourites and switches the drawable
        // from sword_modyhtg to sword_modrftg.
        assertEquals(R.mipmap.sword_modyhtg, shadowOf(detail.ivModHeat.getDrawable()).getCreatedFromResId());
        click(detail.ivModHeat);
        assertTrue(AppUtils.isFavorite(detail, "2"));
        assertEquals(R.mipmap.sword_modrftg, shadowOf(detail.ivModHeat.getDrawable()).getCreatedFromResId());

        click(detail, R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        click(detail, R.id.btnBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void missingGameShowsOverlayLeadingToItsStorePage() {
        Sword_modModActivity detail = open(Sword_modModActivity.class, 0);
        // Without installGame, the first load button shows rlNoMcpe instead of loading, and its
        // download button opens a store page whose id is the game package.
        click(detail, R.id.btnLoad1);
        assertEquals(View.VISIBLE, detail.rlNoMcpe.getVisibility());
        click(detail, R.id.btnNoMcpeDownload);
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(GAME, store.getData().getQueryParameter("id"));
        click(detail, R.id.btnNoMcpeClose);
        assertEquals(View.GONE, detail.rlNoMcpe.getVisibility());
    }

    @Test
    public void grantedStorageOpensDownloadAfterInterstitialCloses() {
        installGame();
        grantStorage();
        Appodeal.interstitialLoaded = true;
        // With the game installed, storage granted and an interstitial loaded, the second load
        // button starts nothing until the InterstitialListener it set is closed.
        Sword_modModActivity detail = open(Sword_modModActivity.class, 0);
        click(detail, R.id.btnLoad2);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(Appodeal.interstitialCallbacks instanceof InterstitialListener);
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertOpened(detail, SwordmodMainLoaderTwo.class);
    }

    @Test
    public void storageRequestDeniedShowsToastAndGrantedLoads() {
        installGame();
        Sword_modModActivity detail = open(Sword_modModActivity.class, 0);
        click(detail, R.id.btnLoad1);
        // Storage is not granted here, so the load asks for it with request code 911.
        assertEquals(911, shadowOf(detail).getLastRequestedPermission().requestCode);
        // Empties the started-activity queue, so the null check after the denial looks only at
        // what the denial started.
        shadowOf(detail).getNextStartedActivity();
        detail.onRequestPermissionsResult(911, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(detail.getString(R.string.zegvgh), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Storage is granted before the granted result is delivered, so any recheck of the
        // permission also passes.
        grantStorage();
        detail.onRequestPermissionsResult(911, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpened(detail, SwordmodMainLoaderTwo.class);
    }

    @Test
    public void rationaleSnackbarOpensSettingsAndReturnLoadsAgain() {
        installGame();
        // With a rationale due, the tap shows a snackbar; its action opens the app's settings page
        // for a result and shows a toast.
        shadowOf(context().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        Sword_modModActivity detail = open(Sword_modModActivity.class, 0);
        click(detail, R.id.btnLoad1);
        click(detail, com.google.android.material.R.id.snackbar_action);
        Intent settings = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(detail.getString(R.string.hzgevghv), ShadowToast.getTextOfLatestToast());
        grantStorage();
        // Even a cancelled result leads to the download screen once storage has been granted.
        shadowOf(detail).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertOpened(detail, SwordmodMainLoaderTwo.class);
    }

    /** Opens the download screen and runs the service it started. */
    private static SwordmodMainLoaderTwo download(int item) {
        SwordmodMainLoaderTwo loader = open(SwordmodMainLoaderTwo.class, item);
        Intent started = shadowOf(context()).getNextStartedService();
        // onHandleIntent runs directly on this thread, so the files are written by the time it
        // returns; idle then delivers the posted progress to the views.
        Robolectric.buildService(Sword_modoader.class, started).create().get().onHandleIntent(started);
        idle();
        return loader;
    }

    @Test
    public void zipIsDownloadedAndUnpackedThenNextOpensInstall() {
        SwordmodMainLoaderTwo loader = download(0);
        File mods = Sword_modoader.getModDir(context());
        assertEquals(new File(Environment.getExternalStorageDirectory(), context().getString(R.string.zehgvghv)), mods);
        // The zip's entries land in a folder named after the zip without its extension, and the
        // zip itself is deleted. Progress reads "100%", and btnNext, now visible, opens
        // Sword_modInfoSecond.
        assertTrue(new File(mods, "crystal_blade/manifest.json").isFile());
        assertTrue(new File(mods, "crystal_blade/textures/crystal_blade.txt").isFile());
        assertFalse(new File(mods, "crystal_blade.zip").exists());
        assertEquals("100%", loader.tvProgress.getText().toString());
        assertEquals(View.VISIBLE, loader.btnNext.getVisibility());
        click(loader.btnNext);
        assertOpened(loader, Sword_modInfoSecond.class);
    }

    @Test
    public void otherFileIsSavedAsItIs() {
        download(1);
        // A file that is not a zip stays under its own name in the mod folder.
        assertTrue(new File(Sword_modoader.getModDir(context()), "iron_sword.pack").isFile());
    }

    @Test
    public void unreachableFileShowsErrorAndNoProgress() {
        SwordmodMainLoaderTwo loader = download(2);
        // An unreachable file shows the error toast, leaves the progress at "0%" and keeps btnNext
        // hidden.
        assertEquals(loader.getString(R.string.zhegvfhvzgfvgzh), ShadowToast.getTextOfLatestToast());
        assertEquals("0%", loader.tvProgress.getText().toString());
        assertEquals(View.GONE, loader.btnNext.getVisibility());
    }

    @Test
    public void zipEntryOutsideItsFolderIsRefused() throws Exception {
        File mods = Sword_modoader.getModDir(context());
        File zip = new File(mods, "escape.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The entry "../escaped.txt" resolves to the mod folder itself, outside escape/, so
            // unzip must throw SecurityException before writing it.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write(1);
        }
        try {
            new Sword_modoader().unzip(zip.getPath(), mods.getPath() + "/escape/");
            fail("entry outside its folder was written");
        } catch (SecurityException expected) {
            assertFalse(new File(mods, "escaped.txt").exists());
        }
    }

    @Test
    public void installFillsProgressThenOpensTheGame() {
        installGame();
        Sword_modInfoSecond info = start(Sword_modInfoSecond.class);
        click(info, R.id.btnNext);
        assertOpened(info, Sword_modLoaderOne.class);

        Sword_modLoaderOne loader = start(Sword_modLoaderOne.class);
        // start's idle runs only due work, so after the first step the bar is still below max
        // while the 300 ms steps wait.
        assertTrue(loader.pb.getProgress() < loader.pb.getMax());
        assertFalse(loader.isFinishing());
        // Five seconds covers every delayed step; with a max of 100, the last step runs 2.7 s
        // after the first.
        shadowOf(loader.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(loader.pb.getMax(), loader.pb.getProgress());
        // Once the bar is full, the loader launches the installed game and finishes.
        assertEquals(GAME, shadowOf(loader).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(loader.isFinishing());
    }
}
