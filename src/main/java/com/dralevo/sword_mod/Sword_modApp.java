/*
 * Reads the catalogue through ConsentPrefs.getServerData and keeps the selected catalogue index as
 * an int under "SELECTION". It uses the same preferences file the splash and AppUtils write, and
 * getSelection gives 0 until setSelection has run.
 */
package com.dralevo.sword_mod;

import android.content.Context;

import app.gallery.ConsentPrefs;
import app.gallery.Item;
import app.gallery.ServerData;

import java.util.Collections;
import java.util.List;

/**
 * The catalogue the splash stored, and the item the user selected in a list.
 */
public class Sword_modApp {

    /**
     * Empty while no catalogue is stored.
     */
    public static List<Item> getMods(Context context) {
        ServerData data = ConsentPrefs.getServerData(context);
        if (data == null || data.getItems() == null)
            return Collections.emptyList();
        return data.getItems();
    }

    public static Item getMod(Context context, int index) {
        // There is no bounds check: an index past the stored list throws
        // IndexOutOfBoundsException, and so does any index when no catalogue is stored.
        return getMods(context).get(index);
    }

    public static int getSelection(Context context) {
        return context.getSharedPreferences("", Context.MODE_PRIVATE).getInt("SELECTION", 0);
    }

    public static void setSelection(Context context, int index) {
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit().putInt("SELECTION", index).apply();
    }
}
