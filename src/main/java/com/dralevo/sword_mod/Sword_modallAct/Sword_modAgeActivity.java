/*
 * Age gate: parses the day, month and year typed by the user, decides whether they are under 13,
 * and stores the result with ConsentPrefs.setChild. Children go straight to Sword_modMainSplash,
 * and everyone else goes to Sword_modGPDR_privacy to give consent. onCreate skips the gate and
 * goes to the splash when the "GDPR_SHOW" preference is false; otherwise it binds the views and
 * renders the privacy text with tappable links.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.gallery.ConsentPrefs;

import com.dralevo.sword_mod.R;

import java.util.Calendar;

public class Sword_modAgeActivity extends AppCompatActivity {

    public TextView tvPp;

    public TextView tvDay;

    public TextView tvMonth;

    public TextView tvYear;

    public void next(){
        try
        {
            // Empty or non-numeric input throws NumberFormatException, which the catch turns into
            // a toast while the screen stays open.
            int day = Integer.parseInt(tvDay.getText().toString());
            int month = Integer.parseInt(tvMonth.getText().toString());
            int year = Integer.parseInt(tvYear.getText().toString());


            Calendar calendar = Calendar.getInstance();
            // Adding 13 to the birth year gives the 13th birthday, so birth year Y is compared as
            // Y+13. Calendar counts months from 0, the user from 1. A date after now means the
            // user is under 13.
            calendar.set(year+13, month - 1, day);
            // Calendar is lenient by default, so out-of-range values roll over instead of
            // throwing; for example, month 13 becomes January of the following year.
            if (calendar.after(Calendar.getInstance()))
            {
                ConsentPrefs.setChild(this, true);
                startActivity(new Intent(this, Sword_modMainSplash.class));
            }
            else
            {
                ConsentPrefs.setChild(this, false);
                startActivity(new Intent(this, Sword_modGPDR_privacy.class));
            }
            // Both branches finish this activity, so back does not return to the gate.
            finish();
        }
        catch (Exception e)
        {
            Toast.makeText(this, getString(R.string.hgv), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sword_modgpdr_ageee);
        // GDPR_SHOW defaults to true, so the gate appears until something stores false.
        if (!getSharedPreferences("", MODE_PRIVATE).getBoolean("GDPR_SHOW", true))
        {
            startActivity(new Intent(this, Sword_modMainSplash.class));
            finish();
        }
        else
        {
            ButterKnife.bind(this);
            // The privacy string is a format template. The policy address is substituted into it
            // and the result is rendered as HTML; LinkMovementMethod makes its links tappable.
            tvPp.setText(Html.fromHtml
                    (String.format(getString(R.string.dialog_age_privacy), "https://apps.example/privacy-policy.html")));
            tvPp.setMovementMethod(LinkMovementMethod.getInstance());
            tvPp.setLinkTextColor(Color.WHITE);
        }
    }
}
