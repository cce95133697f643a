/*
 * Wires debounced clicks on btnNext to Sword_modInfoSecond.showAds(); a missing view throws during
 * binding, and unbind clears nothing.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_modInfoSecond_ViewBinding implements Unbinder {

    public Sword_modInfoSecond_ViewBinding(Sword_modInfoSecond target, View source) {
        Utils.findRequiredView(source, R.id.btnNext, "method 'showAds'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAds();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
