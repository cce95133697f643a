/*
 * Click handler that passes its stored splash to the static Sword_modMainSplash.startRequest, so
 * any view it is attached to triggers that request.
 */
package app.ads;

import android.view.View;

import com.dralevo.sword_mod.Sword_modallAct.Sword_modMainSplash;

public class SplashClickListener implements View.OnClickListener {
    public final Sword_modMainSplash splash;

    public SplashClickListener(Sword_modMainSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        Sword_modMainSplash.startRequest(splash);
    }
}
