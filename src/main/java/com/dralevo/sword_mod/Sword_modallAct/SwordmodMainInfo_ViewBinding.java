/*
 * Binds the info screen's ivBack view to a debouncing listener that calls back. The lookup throws
 * if the layout lacks that id, and since no fields are kept, unbind has nothing to clear.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class SwordmodMainInfo_ViewBinding implements Unbinder {
    public SwordmodMainInfo_ViewBinding(SwordmodMainInfo target, View source) {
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
