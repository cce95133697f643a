/*
 * Sets btnRetry with findRequiredView, which throws if the id is missing, so startRequest can hide
 * it safely; unbind clears nothing.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_modMainSplash_ViewBinding implements Unbinder {

    /**
     * Only the retry control is bound; the splash sets its listener itself.
     */
    public Sword_modMainSplash_ViewBinding(Sword_modMainSplash target, View source) {
        target.btnRetry = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry'");
    }

    @Override
    public void unbind() {
    }
}
