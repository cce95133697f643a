/*
 * Connects the loader screen's views to the activity's fields and sends clicks to its methods
 * through debouncing listeners: btnNext, the favorite icon, share and back. ButterKnife.bind runs
 * in onCreate, before the download service is started, so the progress views are set before the
 * receiver can update them. Every lookup is required, so a missing id throws while the binding is
 * built.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.view.Sword_modImageViewPager;

public class SwordmodMainLoaderTwo_ViewBinding implements Unbinder {
    public SwordmodMainLoaderTwo_ViewBinding(SwordmodMainLoaderTwo target, View source) {
        // A single lookup gives both the btnNext field, which the receiver later makes visible,
        // and its click listener.
        View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNextClick();
            }
        });
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        // The favorite icon is both a field, for updateHeatIcon, and a click target, for the
        // toggle.
        view = Utils.findRequiredView(source, R.id.ivModHeat, "field 'ivModHeat' and method 'ivModHeatClick'");
        target.ivModHeat = Utils.castView(view, R.id.ivModHeat, "field 'ivModHeat'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivModHeatClick();
            }
        });
        // pb and tvProgress are written by updateProgress each time the service reports progress.
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", Sword_modImageViewPager.class);
        Utils.findRequiredView(source, R.id.ivShare, "method 'startShare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startShare();
            }
        });
        // The in-layout back button behaves like the system back key.
        Utils.findRequiredView(source, R.id.btnBack, "method 'onBackPressed'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
        // The five stars are collected in order 0 to 4; each is required, so the array always
        // holds five views indexed by star number.
        target.ivStars = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivStar0, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar1, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar3, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar4, "field 'ivStars'", ImageView.class));
    }

    /**
     * No references are cleared, so the activity's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
