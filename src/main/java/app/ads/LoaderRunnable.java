/*
 * Runnable that calls runProgress on the loader passed to its constructor each time it runs.
 */
package app.ads;

import com.dralevo.sword_mod.Sword_modallAct.Sword_modLoaderOne;

public class LoaderRunnable implements Runnable {
    public final Sword_modLoaderOne loader;

    public LoaderRunnable(Sword_modLoaderOne loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.runProgress();
    }
}
