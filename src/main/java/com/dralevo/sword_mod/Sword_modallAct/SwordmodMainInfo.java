/*
 * Shows a static info layout and logs one analytics event, ignoring any exception from the
 * reporter. It starts ads and shows a banner only if initialization succeeded, then resumes that
 * banner in onResume. The back control bound by its view binding calls back.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.os.Bundle;

import app.ads.AdActivity;

import butterknife.ButterKnife;

import com.appodeal.ads.Appodeal;
import com.dralevo.sword_mod.R;
import com.yandex.metrica.YandexMetrica;

public class SwordmodMainInfo extends AdActivity {

    public void back() {
        onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modinfo01);
        ButterKnife.bind(this);
        try {
            YandexMetrica.reportEvent("SwordmodMainInfo");
        } catch (Exception e) {
        }
        initAds();
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    public void onResume() {
        super.onResume();
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }
}
