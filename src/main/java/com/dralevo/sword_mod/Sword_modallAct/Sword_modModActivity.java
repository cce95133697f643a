/*
 * Shows the selected mod's details (title, description, thumbnail, favorite icon, star rating,
 * image pager) and only opens the loader screen once three checks pass. The game package must be
 * installed, write-external-storage permission must be granted, and an interstitial ad is shown
 * first if one is ready. startLoad is the hub for these checks. It is reached from the load
 * buttons, from the return from the settings screen, and from a granted permission result; all
 * three paths share request code 911. Each analytics call is wrapped in a try/catch, so an
 * exception from the reporter does not break the UI.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdActivity;
import app.ads.InterstitialListener;
import app.gallery.DepthPageTransformer;
import app.gallery.Item;
import app.gallery.SinglePagerAdapter;

import butterknife.ButterKnife;

import com.appodeal.ads.Appodeal;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Sword_modApp;
import com.dralevo.sword_mod.view.Sword_modImageViewPager;
import com.tools.common.util.AppUtils;
import com.yandex.metrica.YandexMetrica;

public class Sword_modModActivity extends AdActivity {

    public ImageView iv;
    public ImageView ivModHeat;
    public ImageView[] ivStars;
    public RelativeLayout rlNoMcpe;
    public TextView tvDesc;
    public TextView tvTitle;
    public Sword_modImageViewPager vp;

    /**
     * Set in onCreate from the app's stored selection; updateHeatIcon and ivModHeatClick read it,
     * so they must not run before onCreate.
     */
    public Item mod;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void btnNoMcpeDownloadClick() {
        try {
            YandexMetrica.reportEvent("Sword_modModActivity:noMcpe:Download");
        } catch (Exception e) {
        }
        // Opens the store page for the same game package that startLoad checks for.
        AppUtils.openStorePage(this, "com.mojang.minecraftpe");
    }

    public void hideNoMcpe() {
        try {
            YandexMetrica.reportEvent("Sword_modModActivity:noMcpe:Close");
        } catch (Exception e) {
        }
        rlNoMcpe.setVisibility(View.GONE);
    }

    public void ivModHeatClick() {
        // The favorite is keyed by the mod id as a string, and the icon is refreshed right away so
        // it matches the toggled state.
        AppUtils.toggleFavorite(this, mod.getId().toString());
        updateHeatIcon(ivModHeat);
    }

    public void openAppSettings() {
        // Uses request code 911, which onActivityResult matches so that coming back from settings
        // retries the load.
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), 911);
    }

    public void showNoMcpe() {
        rlNoMcpe.setVisibility(View.VISIBLE);
    }

    public void showPermissionSnackbar() {
        // Used when the system says a rationale is due; the action sends the user to this app's
        // settings page to grant storage access by hand.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.zegvgh), Snackbar.LENGTH_LONG);
        snackbar.setAction(getString(R.string.hzgevg), new View.OnClickListener() {
            public void onClick(View view) {
                openAppSettings();
                Toast.makeText(Sword_modModActivity.this, getString(R.string.hzgevghv), Toast.LENGTH_SHORT).show();
            }
        });
        snackbar.show();
    }

    public final void openMainLoader() {
        startActivity(new Intent(this, SwordmodMainLoaderTwo.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from the settings screen, including backing out, reruns startLoad, which
        // checks the permission again rather than reading resultCode.
        if (requestCode == 911)
            startLoad();
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modmodddss);
        // Must follow setContentView so the binding can find the views; the view fields stay null
        // until it runs.
        ButterKnife.bind(this);
        mod = Sword_modApp.getMod(this, Sword_modApp.getSelection(this));
        tvTitle.setText(mod.getTitle());
        tvDesc.setText(mod.getDescription());
        Picasso.get().load(mod.getThumbnail().getUrl()).into(iv, null);
        updateHeatIcon(ivModHeat);
        // The rating should round to 0 through 5, matching the five star views: 3.6 rounds to 4
        // and shows stars 0 to 3, while 2.4 rounds to 2.
        for (int i = 0; i < Math.round(mod.getRating()); i++) {
            ivStars[i].setVisibility(View.VISIBLE);
        }
        SinglePagerAdapter adapter = new SinglePagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        vp.setPageTransformer(true, new DepthPageTransformer());
        // Keeps up to 30 pages alive on each side of the current one, so swiping back does not
        // rebuild their fragments.
        vp.setOffscreenPageLimit(30);
        try {
            YandexMetrica.reportEvent("Sword_modModActivity");
        } catch (Exception e) {
        }
        initAds();
        // The banner is shown only when initAds has set adsInitialized.
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request made by startLoad uses code 911; other requests are ignored
        // here.
        if (requestCode != 911) {
            return;
        }
        // An empty grantResults array, as from an interrupted request, counts as a denial.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.zegvgh), Toast.LENGTH_SHORT).show();
        } else {
            startLoad();
        }
    }

    public void onResume() {
        super.onResume();
        // Refreshes the icon because the same favorite can be toggled on the loader screen, under
        // the same id key.
        updateHeatIcon(ivModHeat);
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }

    public void startLoad() {
        // Starts as installed; getPackageInfo throws NameNotFoundException when the package is
        // absent, and that clears the flag.
        boolean isMcpeInstalled = true;
        try {
            getPackageManager().getPackageInfo("com.mojang.minecraftpe", 0);
        } catch (PackageManager.NameNotFoundException e) {
            isMcpeInstalled = false;
        }
        if (!isMcpeInstalled) {
            try {
                YandexMetrica.reportEvent("Sword_modModActivity:noMcpe");
            } catch (Exception e) {
            }
            showNoMcpe();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // isLoaded is checked before show, and the callbacks are set only when show returns
            // true. In every other case, such as ads not initialized or nothing loaded, the loader
            // opens at once.
            if (adsInitialized && Appodeal.isLoaded(Appodeal.INTERSTITIAL) && Appodeal.show(this, Appodeal.INTERSTITIAL)) {
                Appodeal.setInterstitialCallbacks(new InterstitialListener(this));
            } else {
                openMainLoader();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 911);
        }
    }

    public void startShare() {
        try {
            YandexMetrica.reportEvent("Sword_modModActivity:Share");
        } catch (Exception e) {
        }
        AppUtils.shareApp(this);
    }


    public final void updateHeatIcon(ImageView iv) {
        // One of two icons is picked by the stored favorite state for this mod's id.
        if (AppUtils.isFavorite(this, mod.getId().toString()))
            iv.setImageResource(R.mipmap.sword_modrftg);
        else
            iv.setImageResource(R.mipmap.sword_modyhtg);
    }

}
