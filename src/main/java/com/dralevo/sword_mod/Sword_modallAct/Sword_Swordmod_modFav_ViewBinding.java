/*
 * Binds Sword_Swordmod_modFav's views: rv is looked up by id and cast to RecyclerView, and ivBack
 * calls back() through a debouncing click listener. A missing view throws during binding, and
 * unbind clears nothing.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_Swordmod_modFav_ViewBinding implements Unbinder {

    public Sword_Swordmod_modFav_ViewBinding(Sword_Swordmod_modFav target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        Utils.findRequiredView(source, R.id.ivBack, "method 'back'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
