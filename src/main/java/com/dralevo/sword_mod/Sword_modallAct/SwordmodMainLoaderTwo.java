/*
 * Shows the same mod details as the detail screen and downloads the mod's file through the
 * Sword_modoader service, tracking its progress. onCreate passes the file URL and a ResultReceiver
 * to the service, and the receiver turns each result code into a UI change. A progress code
 * updates the bar and the percentage text; code 1 reveals btnNext; any other code counts as an
 * error, which shows a toast and resets progress to 0. btnNext then leads to the next info screen.
 * Favorites share storage with the detail screen through AppUtils, keyed by the mod id.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.ads.AdActivity;
import app.gallery.DepthPageTransformer;
import app.gallery.Item;
import app.gallery.SinglePagerAdapter;

import com.appodeal.ads.Appodeal;
import com.squareup.picasso.Picasso;
import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Sword_modApp;
import com.dralevo.sword_mod.Sword_modMainTools.Sword_modoader;
import com.dralevo.sword_mod.view.Sword_modImageViewPager;
import com.tools.common.util.AppUtils;
import com.yandex.metrica.YandexMetrica;

public class SwordmodMainLoaderTwo extends AdActivity {

    public RelativeLayout btnNext;
    public ImageView iv;
    public ImageView ivModHeat;
    public ImageView[] ivStars;
    public ProgressBar pb;
    public TextView tvDesc;
    public TextView tvProgress;
    public TextView tvTitle;
    public Sword_modImageViewPager vp;

    /**
     * Set in onCreate from the stored selection; updateHeatIcon and ivModHeatClick read it.
     */
    public Item mod;
    public final void onLoadError() {
        try {
            YandexMetrica.reportEvent("SwordmodMainLoaderTwo:Error");
        } catch (Exception e) {
        }
        Toast.makeText(this, R.string.zhegvfhvzgfvgzh, Toast.LENGTH_SHORT).show();
        // Resets the bar and the text to 0 so a stale percentage does not stay on screen after a
        // failure.
        updateProgress(0);
    }

    public final void updateProgress(int progress) {
        // A value of 42 sets the text to "42%" and the bar to 42.
        tvProgress.setText(progress + "%");
        pb.setProgress(progress);
    }

    public final void updateHeatIcon(ImageView iv) {
        if (AppUtils.isFavorite(this, mod.getId().toString()))
            iv.setImageResource(R.mipmap.sword_modrftg);
        else
            iv.setImageResource(R.mipmap.sword_modyhtg);
    }


    public void btnNextClick() {
        // btnNext is made visible when the service reports code 1.
        startActivity(new Intent(this, Sword_modInfoSecond.class));
    }

    public void ivModHeatClick() {
        AppUtils.toggleFavorite(this, mod.getId().toString());
        updateHeatIcon(ivModHeat);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modloadd_moddd);
        ButterKnife.bind(this);
        // Reads the same stored selection as the detail screen, so both screens show the same mod
        // while it is unchanged.
        mod = Sword_modApp.getMod(this, Sword_modApp.getSelection(this));
        tvTitle.setText(mod.getTitle());
        tvDesc.setText(mod.getDescription());
        Picasso.get().load(mod.getThumbnail().getUrl()).into(iv, null);
        updateHeatIcon(ivModHeat);
        // As on the detail screen, the rating must round to at most 5, one star view per point.
        for (int i = 0; i < Math.round(mod.getRating()); i++) {
            ivStars[i].setVisibility(View.VISIBLE);
        }
        SinglePagerAdapter adapter = new SinglePagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        vp.setPageTransformer(true, new DepthPageTransformer());
        vp.setOffscreenPageLimit(30);
        Intent intent = new Intent(this, Sword_modoader.class);
        intent.putExtra("url", mod.getFile().getUrl());
        // The Handler is created on the main thread, so onReceiveResult runs there and may update
        // views directly.
        intent.putExtra("receiver", new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // Progress codes are checked first and code 1 means done; any other code is an
                // error. A missing "progress" key reads as 0.
                if (resultCode == Sword_modoader.progressCode) {
                    updateProgress(resultData.getInt("progress"));
                } else if (resultCode == 1) {
                    btnNext.setVisibility(View.VISIBLE);
                } else {
                    onLoadError();
                }
            }
        });
        // Called from onCreate, so every time this activity is created, including when it is
        // recreated, it sends a new request with a new receiver.
        startService(intent);
        try {
            YandexMetrica.reportEvent("SwordmodMainLoaderTwo");
        } catch (Exception e) {
        }
        initAds();
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    public void onResume() {
        super.onResume();
        // Refreshes the icon in case the favorite was changed on another screen.
        updateHeatIcon(ivModHeat);
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }

    public void startShare() {
        // Unlike the detail screen's share, this one sends no analytics event.
        AppUtils.shareApp(this);
    }


}
