/*
 * Consent screen: shows the privacy text with the app name filled in and tappable links. It
 * records the user's choice through ConsentPrefs.setGdprResult, then opens Sword_modMainSplash and
 * finishes.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.gallery.ConsentPrefs;

import com.dralevo.sword_mod.R;

public class Sword_modGPDR_privacy extends AppCompatActivity {

    public TextView tvText;

    public void next(View v) {
        // All three buttons share this handler, and only the id tvBtnNo stores false; tvBtnYes and
        // ivClose both store true.
        if (v.getId() == R.id.tvBtnNo)
            ConsentPrefs.setGdprResult(this, false);
        else ConsentPrefs.setGdprResult(this, true);
        startActivity(new Intent(this, Sword_modMainSplash.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modprivacyy);
        ButterKnife.bind(this);
        tvText.setText(Html.fromHtml(getString(R.string.hzehbz,getString(R.string.app_name))));
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
