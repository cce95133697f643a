/*
 * Each runProgress call adds STEP to the bar. While the bar is below its max, it posts a
 * LoaderRunnable built with this activity STEP_DELAY ms later. Once the bar is full, it launches
 * the game's package if one resolves and finishes either way.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import app.ads.AdActivity;
import app.ads.LoaderRunnable;

import com.dralevo.sword_mod.R;

/**
 * Fills a progress bar step by step, then opens the game the add-on is for.
 */
public class Sword_modLoaderOne extends AdActivity {

    private static final int STEP = 10;
    private static final int STEP_DELAY = 300;

    public ProgressBar pb;

    public final Handler handler = new Handler();

    public void runProgress() {
        // With a max of 100, ten calls fill the bar: one from onCreate, then nine posted 300 ms
        // apart, about 2.7 s in all.
        pb.incrementProgressBy(STEP);
        if (pb.getProgress() < pb.getMax()) {
            handler.postDelayed(new LoaderRunnable(this), STEP_DELAY);
            return;
        }
        // The launch intent is null when the package is not installed or has no launcher activity;
        // the loader then only finishes.
        Intent game = getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
        if (game != null)
            startActivity(game);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modloader);
        ButterKnife.bind(this);
        runProgress();
    }
}
