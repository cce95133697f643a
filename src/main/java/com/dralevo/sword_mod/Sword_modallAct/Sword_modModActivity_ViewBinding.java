/*
 * Connects the mod detail activity's layout to its public fields and click handlers. Each view is
 * found in source, cast to its field type, and given a debouncing listener that calls a method on
 * the activity. A required id missing from the layout makes the lookup throw while the binding is
 * built, so the layout must hold every id used here. Two views call the same handler in two
 * places: the overlay and its close button both call hideNoMcpe, and both load buttons call
 * startLoad.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.view.Sword_modImageViewPager;

public class Sword_modModActivity_ViewBinding implements Unbinder {
    public Sword_modModActivity_ViewBinding(Sword_modModActivity target, View source) {
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        // A single lookup serves both the field and its click listener; the description text names
        // both so an error message can point to them.
        View view = Utils.findRequiredView(source, R.id.ivModHeat, "field 'ivModHeat' and method 'ivModHeatClick'");
        target.ivModHeat = Utils.castView(view, R.id.ivModHeat, "field 'ivModHeat'", ImageView.class);
        // A debouncing listener ignores further clicks until its reset is posted, so a quick
        // double tap does not toggle the favorite twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivModHeatClick();
            }
        });
        // Tapping the overlay itself dismisses it, just as the close button bound below does.
        view = Utils.findRequiredView(source, R.id.rlNoMcpe, "field 'rlNoMcpe' and method 'hideNoMcpe'");
        target.rlNoMcpe = Utils.castView(view, R.id.rlNoMcpe, "field 'rlNoMcpe'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideNoMcpe();
            }
        });
        // The text views are bound as fields only, with no listeners, because onCreate fills them
        // from the mod.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", Sword_modImageViewPager.class);
        Utils.findRequiredView(source, R.id.ivShare, "method 'startShare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startShare();
            }
        });
        Utils.findRequiredView(source, R.id.btnNoMcpeClose, "method 'hideNoMcpe'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideNoMcpe();
            }
        });
        Utils.findRequiredView(source, R.id.btnNoMcpeDownload, "method 'btnNoMcpeDownloadClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNoMcpeDownloadClick();
            }
        });
        // Both load buttons run the same checks in startLoad.
        Utils.findRequiredView(source, R.id.btnLoad1, "method 'startLoad'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startLoad();
            }
        });
        Utils.findRequiredView(source, R.id.btnLoad2, "method 'startLoad'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startLoad();
            }
        });
        // The in-layout back button behaves like the system back key.
        Utils.findRequiredView(source, R.id.btnBack, "method 'onBackPressed'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
        // Collects the five star views in order 0 to 4. Each lookup throws when its view is
        // missing, so arrayFilteringNull has nothing to drop, the array has length 5, and index i
        // is star i.
        target.ivStars = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.ivStar0, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar1, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar3, "field 'ivStars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivStar4, "field 'ivStars'", ImageView.class));
    }

    /**
     * No references are cleared here, so the activity's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
