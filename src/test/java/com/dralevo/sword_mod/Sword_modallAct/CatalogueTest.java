/*
 * Stores the catalogue file before each test and drives the list and favourites screens. The
 * assertions rely on its three items, with the one at index 2 being "Fire Sword" with id "3".
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Screens;
import com.dralevo.sword_mod.Sword_modApp;
import com.tools.common.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CatalogueTest extends Screens {

    @Before
    public void catalogue() throws Exception {
        storeCatalogue();
    }

    private static String rowTitle(RecyclerView rv, int row) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; start
        // makes the list visible and idle, so all three rows exist.
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static void tapRow(RecyclerView rv, int row) {
        click(rv.findViewHolderForAdapterPosition(row).itemView);
    }

    @Test
    public void listShowsEveryItemAndOpensTheTappedOne() {
        Sword_Swordmod_modSwordmodMainActivity list = start(Sword_Swordmod_modSwordmodMainActivity.class);
        assertEquals(3, list.rv.getAdapter().getItemCount());
        assertEquals("Fire Sword", rowTitle(list.rv, 2));
        // With no interstitial loaded, the tap stores selection 1 and opens the detail at once.
        tapRow(list.rv, 1);
        assertEquals(1, Sword_modApp.getSelection(list));
        assertOpened(list, Sword_modModActivity.class);

        click(list, R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());
        list.onBackPressed();
        assertOpened(list, Sword_modMainMain.class);
    }

    @Test
    public void favouritesShowOnlyFavouritesFreshOnResume() {
        // Marking id "3" before the screen exists makes Fire Sword the only row, and tapping it
        // stores catalogue index 2, not row 0.
        AppUtils.toggleFavorite(context(), "3");
        ActivityController<Sword_Swordmod_modFav> controller = Robolectric.buildActivity(Sword_Swordmod_modFav.class).setup().visible();
        Sword_Swordmod_modFav fav = controller.get();
        idle();
        assertEquals(1, fav.rv.getAdapter().getItemCount());
        assertEquals("Fire Sword", rowTitle(fav.rv, 0));
        tapRow(fav.rv, 0);
        assertEquals(2, Sword_modApp.getSelection(fav));
        assertOpened(fav, Sword_modModActivity.class);

        // Pause and stop model leaving for the detail. The three heart taps go from favourite to
        // not favourite, back again, then not favourite once more, so after resume getRows is
        // counted afresh and finds no rows.
        controller.pause().stop();
        Sword_modModActivity detail = start(Sword_modModActivity.class);
        click(detail.ivModHeat);
        assertFalse(AppUtils.isFavorite(context(), "3"));
        click(detail.ivModHeat);
        assertTrue(AppUtils.isFavorite(context(), "3"));
        click(detail.ivModHeat);
        controller.restart().resume();
        idle();
        assertEquals(0, fav.rv.getAdapter().getItemCount());

        click(fav, R.id.ivBack);
        assertTrue(fav.isFinishing());
    }

    @Test
    public void tapWithLoadedInterstitialOpensDetailWhenItCloses() {
        // With an interstitial loaded, the tap opens nothing until the test fires
        // onInterstitialClosed through Appodeal's stored callbacks.
        Appodeal.interstitialLoaded = true;
        Sword_Swordmod_modSwordmodMainActivity list = start(Sword_Swordmod_modSwordmodMainActivity.class);
        tapRow(list.rv, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertOpened(list, Sword_modModActivity.class);
    }

    @Test
    public void noStoredCatalogueGivesEmptyLists() {
        // Removing what the @Before stored makes getMods return an empty list, so both adapters
        // count 0 without error.
        prefs().edit().remove("SERVER_DATA").commit();
        assertEquals(0, start(Sword_Swordmod_modSwordmodMainActivity.class).rv.getAdapter().getItemCount());
        assertEquals(0, start(Sword_Swordmod_modFav.class).rv.getAdapter().getItemCount());
    }
}
