/*
 * Keeps favourite ids as a JSON string list in shared preferences, always read and rewritten
 * whole. It also builds intents that share the app or open a store page, both formed from
 * STORE_PAGE plus a package name.
 */
package com.tools.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.gallery.StringListType;

import com.dralevo.sword_mod.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AppUtils {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static boolean isFavorite(Context c, String id) {
        return getFavorites(c).contains(id);
    }

    /**
     * Favourite ids are kept as a JSON list under "FAVORITES"; a second toggle removes the id.
     */
    public static void toggleFavorite(Context c, String id) {
        ArrayList<String> ids = getFavorites(c);
        // remove returns true only when the id was present, so ["3"] becomes [] and a second
        // toggle gives ["3"] again; only the first of any duplicates is removed.
        if (!ids.remove(id))
            ids.add(id);
        c.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("FAVORITES", new Gson().toJson(ids)).apply();
    }

    public static ArrayList<String> getFavorites(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("", Context.MODE_PRIVATE);
        // The "[]" default turns a missing value into an empty list, and each call parses a new
        // list that callers may change.
        return new Gson().fromJson(prefs.getString("FAVORITES", "[]"), new StringListType().getType());
    }

    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The text is the app name, a space and the store URL of this app's own package.
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)));
    }

    public static void openStorePage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
    }
}
