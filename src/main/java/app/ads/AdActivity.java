/*
 * Activity base that sets up the Appodeal ad SDK once per process when it is created. It reads the
 * child and consent flags that ConsentPrefs writes to the same preferences file.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.os.Bundle;

import com.appodeal.ads.Appodeal;
import com.dralevo.sword_mod.R;

public class AdActivity extends AppCompatActivity {

    /**
     * Static, so once it is set, every later instance in the same process skips setup.
     */
    public static boolean adsInitialized;

    public void initAds() {

        if (!adsInitialized) {

            // Defaults to true when nothing is stored, so child-directed treatment applies until
            // setChild records false.
            if (getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("CHILD", true)) {
                Appodeal.setChildDirectedTreatment(true);
            }

            Appodeal.setBannerViewId(R.id.appodealBannerView);

            Appodeal.initialize
                    (
                            this,
                            "YOUR_APPODEAL_APP_KEY",
                            7,
                            getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("GDPR_RES", false)
                    );

            // Set only after initialize returns, so an exception there leaves the flag false and
            // the next onCreate tries again.
            adsInitialized = true;

        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        initAds();
    }

}
