/*
 * Main menu whose three buttons, wired by its ViewBinding, call openList, openFavorites and
 * openInfo; each starts its screen without finishing this one, so back returns here.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import app.ads.AdActivity;

import com.appodeal.ads.Appodeal;
import com.dralevo.sword_mod.R;

/**
 * Main menu: the catalogue list, the favourites and the info screen.
 */
public class Sword_modMainMain extends AdActivity {

    public void openList() {
        startActivity(new Intent(this, Sword_Swordmod_modSwordmodMainActivity.class));
    }

    public void openFavorites() {
        startActivity(new Intent(this, Sword_Swordmod_modFav.class));
    }

    public void openInfo() {
        startActivity(new Intent(this, SwordmodMainInfo.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modmenu);
        ButterKnife.bind(this);
        // The banner is shown and resumed only once AdActivity's adsInitialized flag is set;
        // otherwise no Appodeal call is made.
        if (adsInitialized)
            Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adsInitialized)
            Appodeal.onResume(this, Appodeal.BANNER_VIEW);
    }
}
