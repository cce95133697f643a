/*
 * Robolectric tests that drive the app's start-up path and check its results through stored
 * preferences and the static fields of the Appodeal stub. A birthday typed on the age screen sends
 * the user either to the consent screen or, as a child, straight to the splash, and each answer is
 * saved under keys such as CHILD, GDPR_RES and GDPR_SHOW. The splash fetches the catalogue from
 * CatalogueServer into SERVER_DATA and then opens the menu, either after a timed delay or when an
 * interstitial closes. Appodeal fields and AdActivity.adsInitialized stay set between starts
 * within a test, and the ads test relies on that.
 */
package com.dralevo.sword_mod.Sword_modallAct;

import android.view.View;

import app.ads.AdActivity;
import app.gallery.ConsentPrefs;
import app.stubs.CatalogueServer;

import com.appodeal.ads.Appodeal;
import com.dralevo.sword_mod.R;
import com.dralevo.sword_mod.Screens;
import com.dralevo.sword_mod.Sword_modApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartUpFlowTest extends Screens {

    /**
     * Fills the three fields with raw strings, so a blank or malformed part can be tested, then
     * presses Next and returns the screen so the caller can see what it opened or whether it
     * stayed.
     */
    private static Sword_modAgeActivity enterBirthday(String day, String month, String year) {
        Sword_modAgeActivity age = start(Sword_modAgeActivity.class);
        age.tvDay.setText(day);
        age.tvMonth.setText(month);
        age.tvYear.setText(year);
        click(age, R.id.btnNext);
        return age;
    }

    private static Sword_modAgeActivity enterBirthday(Calendar birth) {
        // Calendar.MONTH counts from zero, so one is added to give the usual month number: a March
        // birthday has MONTH 2 and is typed as "3".
        return enterBirthday("" + birth.get(Calendar.DAY_OF_MONTH), "" + (birth.get(Calendar.MONTH) + 1),
                "" + birth.get(Calendar.YEAR));
    }

    @Test
    public void thirteenTodayGoesToConsentWhoseAnswerIsStored() {
        Calendar birth = Calendar.getInstance();
        // Exactly thirteen years ago today is the boundary case that must count as old enough for
        // the consent screen.
        birth.add(Calendar.YEAR, -13);
        assertOpened(enterBirthday(birth), Sword_modGPDR_privacy.class);
        // The default of true means a false result proves CHILD was written as false, not just
        // left unset.
        assertFalse(prefs().getBoolean("CHILD", true));

        // The consent screen is started directly here, not reached through the age flow.
        Sword_modGPDR_privacy consent = start(Sword_modGPDR_privacy.class);
        click(consent, R.id.tvBtnNo);
        // Defaults of true again make each false result prove that a value was actually stored.
        assertFalse(prefs().getBoolean("GDPR_RES", true));
        assertFalse(prefs().getBoolean("GDPR_SHOW", true));
        assertOpened(consent, Sword_modMainSplash.class);
        // Closing the consent screen counts as acceptance, which the next assertion shows by
        // finding GDPR_RES turned to true.
        click(start(Sword_modGPDR_privacy.class), R.id.ivClose);
        assertTrue(prefs().getBoolean("GDPR_RES", false));

        // With answers already stored, a fresh age screen asks for nothing, opens the splash and
        // finishes itself.
        Sword_modAgeActivity again = start(Sword_modAgeActivity.class);
        assertOpened(again, Sword_modMainSplash.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void underThirteenIsAChildAndSkipsConsent() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -13);
        // One day added to the birth date leaves the user one day short of thirteen. If today is
        // the 10th, the birthday is the 11th thirteen years back, so the user counts as a child.
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertOpened(enterBirthday(birth), Sword_modMainSplash.class);
        assertTrue(prefs().getBoolean("CHILD", false));
        // A child never sees the consent screen, yet GDPR_RES is stored as false, since the
        // default of true would otherwise be returned.
        assertFalse(prefs().getBoolean("GDPR_RES", true));
    }

    @Test
    public void badBirthdayShowsToastAndStays() {
        // The empty month makes the birthday invalid.
        Sword_modAgeActivity age = enterBirthday("1", "", "2000");
        assertEquals(age.getString(R.string.hgv), ShadowToast.getTextOfLatestToast());
        // Nothing is started and the screen is not finishing, so the user stays to correct the
        // input.
        assertNull(shadowOf(age).getNextStartedActivity());
        assertFalse(age.isFinishing());
    }

    @Test
    public void splashStoresCatalogueThenOpensMenu() throws Exception {
        Sword_modMainSplash splash = start(Sword_modMainSplash.class);
        // The catalogue is not stored by the time start returns, so the test polls until
        // SERVER_DATA appears.
        waitFor(() -> prefs().contains("SERVER_DATA"));
        // getMod reads the stored catalogue, so this title has to match the data CatalogueServer
        // served.
        assertEquals("Iron Sword", Sword_modApp.getMod(splash, 1).getTitle());
        // Loading alone does not open the menu, because the move waits on a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the main looper by five seconds runs the delayed menu start without real
        // waiting.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertOpened(splash, Sword_modMainMain.class);
    }

    @Test
    public void failedRequestShowsRetryThatRequestsAgain() throws Exception {
        // With the server stopped the request fails, which is what brings up the retry button.
        CatalogueServer.stop();
        Sword_modMainSplash splash = start(Sword_modMainSplash.class);
        waitFor(() -> splash.btnRetry.getVisibility() == View.VISIBLE);
        // A failed request stores nothing.
        assertFalse(prefs().contains("SERVER_DATA"));
        // The server is restarted before the retry so the second request succeeds, and it is also
        // left running for the other tests.
        CatalogueServer.start();
        click(splash.btnRetry);
        waitFor(() -> prefs().contains("SERVER_DATA"));
        // After a successful retry the button is hidden again.
        assertEquals(View.GONE, splash.btnRetry.getVisibility());
    }

    @Test
    public void splashShowsLoadedInterstitialAndOpensMenuWhenItCloses() throws Exception {
        // The stub reports an interstitial as loaded only while this flag is set, so the splash
        // takes its ad path.
        Appodeal.interstitialLoaded = true;
        Sword_modMainSplash splash = start(Sword_modMainSplash.class);
        // Registered callbacks show that the splash has reached the ad step.
        waitFor(() -> Appodeal.interstitialCallbacks != null);
        // The menu is held back while the ad is up.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The stub never fires callbacks itself, so the test simulates the close that lets the
        // splash move on.
        Appodeal.interstitialCallbacks.onInterstitialClosed();
        assertOpened(splash, Sword_modMainMain.class);
    }

    @Test
    public void menuOpensListFavouritesAndInfo() {
        Sword_modMainMain menu = start(Sword_modMainMain.class);
        click(menu, R.id.btnList);
        assertOpened(menu, Sword_Swordmod_modSwordmodMainActivity.class);
        click(menu, R.id.btnFav);
        assertOpened(menu, Sword_Swordmod_modFav.class);
        click(menu, R.id.btnInfo);
        assertOpened(menu, SwordmodMainInfo.class);
    }

    @Test
    public void infoBackReturns() {
        SwordmodMainInfo info = start(SwordmodMainInfo.class);
        click(info, R.id.ivBack);
        // Back finishes the info screen rather than starting another.
        assertTrue(info.isFinishing());
    }

    @Test
    public void adsAreSetUpOncePerProcessFromStoredChoices() {
        // With no stored choices, the first screen that sets up ads marks them child-directed,
        // binds the banner view and gives no consent.
        start(SwordmodMainInfo.class);
        assertTrue(Appodeal.childDirected);
        assertEquals(R.id.appodealBannerView, Appodeal.bannerViewId);
        assertFalse(Appodeal.consent);

        // Changed choices have no effect yet, because ads are set up only once per process and
        // Appodeal.consent stays false.
        ConsentPrefs.setChild(context(), false);
        ConsentPrefs.setGdprResult(context(), true);
        start(SwordmodMainInfo.class);
        assertFalse(Appodeal.consent);

        // Clearing adsInitialized forces setup to run again, and childDirected is cleared first so
        // that a fresh write can be detected. The new stored choices, not a child and consent
        // given, are then applied.
        AdActivity.adsInitialized = false;
        Appodeal.childDirected = false;
        start(SwordmodMainInfo.class);
        assertFalse(Appodeal.childDirected);
        assertTrue(Appodeal.consent);
    }
}
