/*
 * Runnable that captures a splash and a position, then calls delayThenShowAd with that same
 * position when it runs.
 */
package app.ads;

import com.dralevo.sword_mod.Sword_modallAct.Sword_modMainSplash;

public class SplashRunnable implements Runnable {
    public final Sword_modMainSplash splash;
    /**
     * Final, so the value used at run time is the one given at construction.
     */
    public final int position;

    public SplashRunnable(Sword_modMainSplash splash, int position) {
        this.splash = splash;
        this.position = position;
    }

    @Override
    public final void run() {
        this.splash.delayThenShowAd(this.position);
    }
}
