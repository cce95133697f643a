/*
 * Static helpers over one private preferences file. They record the child and consent flags that
 * AdActivity reads, and they parse the stored server JSON into ServerData.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class ConsentPrefs {

    public static void setChild(Context c, boolean child) {

        SharedPreferences.Editor ed = c
            .getSharedPreferences("", Context.MODE_PRIVATE)
            .edit();

        ed.putBoolean("CHILD", child);
        ed.apply();

        // A child user always has consent stored as false, which also clears GDPR_SHOW.
        if (child) setGdprResult(c, false);
    }

    public static void setGdprResult(Context c, boolean result) {

        SharedPreferences.Editor ed = c
            .getSharedPreferences("", Context.MODE_PRIVATE)
            .edit();

        ed.putBoolean("GDPR_RES", result);
        ed.apply();
        
        ed = c
            .getSharedPreferences("", Context.MODE_PRIVATE)
            .edit();
            
        // Each stored result also sets GDPR_SHOW to false.
        ed.putBoolean("GDPR_SHOW", false);
        ed.apply();
    }

    public static ServerData getServerData(Context c) {

        String text = c
            .getSharedPreferences("", Context.MODE_PRIVATE)
            .getString("SERVER_DATA", "");

        Gson gson = new Gson();

        // Gson returns null for an empty string, so this is null until SERVER_DATA has been
        // written.
        return gson.fromJson(text, ServerData.class);

    }

}
