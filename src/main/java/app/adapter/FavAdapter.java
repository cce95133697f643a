/*
 * Narrows MainAdapter's list to favourite items by overriding getRows alone, since the count, the
 * binding and the taps all go through that method.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.CompletionListener;
import app.gallery.Item;

import com.dralevo.sword_mod.Sword_modApp;
import com.tools.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the favourite items, worked out again on each refresh.
 */
public class FavAdapter extends MainAdapter {

    public FavAdapter(Context context, RecyclerView rv, CompletionListener listener) {
        super(context, rv, listener);
    }

    @Override
    public List<Integer> getRows() {
        List<Integer> rows = new ArrayList<>();
        List<Item> mods = Sword_modApp.getMods(context);
        List<String> favorites = AppUtils.getFavorites(context);
        // Each item's id is compared as a string with the stored ids, and the rows keep catalogue
        // order and catalogue indices: with favourites ["3"] and the third item's id 3, the rows
        // are [2].
        for (int i = 0; i < mods.size(); i++)
            if (favorites.contains(mods.get(i).getId().toString()))
                rows.add(i);
        return rows;
    }
}
