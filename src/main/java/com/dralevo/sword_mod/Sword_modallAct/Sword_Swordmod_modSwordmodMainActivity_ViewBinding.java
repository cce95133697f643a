/*
 * Binds Sword_Swordmod_modSwordmodMainActivity's rv by id as a RecyclerView and sends debounced
 * clicks on ivShare to startShare(). A missing view throws during binding, and unbind clears
 * nothing.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_Swordmod_modSwordmodMainActivity_ViewBinding implements Unbinder {

    public Sword_Swordmod_modSwordmodMainActivity_ViewBinding(Sword_Swordmod_modSwordmodMainActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        Utils.findRequiredView(source, R.id.ivShare, "method 'startShare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startShare();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
