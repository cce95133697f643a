/*
 * Overrides nothing; both constructors forward to ViewPager's, and the second is the one layout
 * inflation calls with XML attributes.
 */
package com.dralevo.sword_mod.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that the detail and loader layouts show the item's image in.
 */
public class Sword_modImageViewPager extends ViewPager {

    public Sword_modImageViewPager(Context context) {
        super(context);
    }

    public Sword_modImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
