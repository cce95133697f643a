/*
 * Binds Sword_modAgeActivity's four TextViews by id and sends clicks on btnNext to next() through
 * a debouncing listener that ignores rapid repeat taps. Binding throws if any view is missing, so
 * once it returns every field is non-null; unbind clears nothing.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_modAgeActivity_ViewBinding implements Unbinder {

    public Sword_modAgeActivity_ViewBinding(Sword_modAgeActivity target, View source) {
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
        target.tvPp = Utils.findRequiredViewAsType(source, R.id.tvPp, "field 'tvPp'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
        Utils.findRequiredView(source, R.id.btnNext, "method 'next'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
