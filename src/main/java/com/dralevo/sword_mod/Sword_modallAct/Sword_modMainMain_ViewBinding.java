/*
 * Finds btnList, btnFav and btnInfo with findRequiredView, which throws if an id is missing, and
 * routes their clicks to the menu's open methods; unbind leaves the listeners in place.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_modMainMain_ViewBinding implements Unbinder {

    public Sword_modMainMain_ViewBinding(Sword_modMainMain target, View source) {
        // ButterKnife's debouncing listeners share one enabled flag that turns back on at the next
        // main-thread pass, so a quick double tap on any of the buttons starts only one screen.
        Utils.findRequiredView(source, R.id.btnList, "method 'openList'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openList();
            }
        });
        Utils.findRequiredView(source, R.id.btnFav, "method 'openFavorites'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openFavorites();
            }
        });
        Utils.findRequiredView(source, R.id.btnInfo, "method 'openInfo'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openInfo();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
