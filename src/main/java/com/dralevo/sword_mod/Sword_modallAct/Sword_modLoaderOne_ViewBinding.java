/*
 * Sets pb from R.id.pb through ButterKnife's findRequiredViewAsType, which throws if the view is
 * missing or is not a ProgressBar, so runProgress never sees it unset; unbind releases nothing.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_modLoaderOne_ViewBinding implements Unbinder {

    public Sword_modLoaderOne_ViewBinding(Sword_modLoaderOne target, View source) {
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
