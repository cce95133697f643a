/*
 * Binds Sword_modGPDR_privacy's tvText and sends debounced clicks from the yes, no and close views
 * to next(v), passing each clicked view so the handler can branch on its id.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevo.sword_mod.R;

public class Sword_modGPDR_privacy_ViewBinding implements Unbinder {

    public Sword_modGPDR_privacy_ViewBinding(Sword_modGPDR_privacy target, View source) {
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        // Passing v rather than a fixed value is what lets next tell the buttons apart.
        Utils.findRequiredView(source, R.id.tvBtnYes, "method 'next'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next(v);
            }
        });
        Utils.findRequiredView(source, R.id.tvBtnNo, "method 'next'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next(v);
            }
        });
        // The close icon goes through the same handler, and since its id is not tvBtnNo it records
        // consent as true.
        Utils.findRequiredView(source, R.id.ivClose, "method 'next'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
