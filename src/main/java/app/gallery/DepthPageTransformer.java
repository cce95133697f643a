/*
 * ViewPager transformer that gives a depth effect. The centred page is shown at 0.8 scale.
 * Neighbours within one page width shrink toward 0.616, slide back toward the centre and sit lower
 * in z. Pages farther away are hidden.
 */
package app.gallery;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.616f;

    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();

        if (position < -1) {

            view.setAlpha(0);

        } else if (position < 0) {

            view.setAlpha(1);
            // Position is negative here, so the shift is to the right: at -0.5 on a 1000 px page,
            // the page moves 400 px back toward the centre.
            view.setTranslationX(-pageWidth * 0.8f * position);
            ViewCompat.setTranslationZ(view, position);

            // scales from MIN_SCALE at the edges up to 0.8 at the centre
            float scaleFactor = MIN_SCALE
                    + (0.8f - MIN_SCALE) * (1 - Math.abs(position));

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else if (position == 0) {

            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(0.8f);
            ViewCompat.setTranslationZ(view, 0);
            view.setScaleY(0.8f);

        } else if (position <= 1) {

            ViewCompat.setTranslationZ(view, -position);
            view.setAlpha(1);
            view.setTranslationX(pageWidth * 0.8f * -position);

            // At position 0.5 this gives 0.616 + 0.184 * 0.5 = 0.708.
            float scaleFactor = MIN_SCALE
                + (0.8f - MIN_SCALE) * (1 - Math.abs(position));

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else {

            // Pages more than one width away only have their alpha changed, and their other
            // properties stay as last set.
            view.setAlpha(0);
        }
}
}
