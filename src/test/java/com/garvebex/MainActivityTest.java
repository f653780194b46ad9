/*
 * Robolectric tests of MainActivity, run against the stub ad SDK, that check the game WebView, the
 * rate button, back handling and the timed interstitial ad. The stub InterstitialAd is loaded as
 * soon as loadAd is called and unloaded once shown, so isLoaded() false means the activity has
 * shown its current ad. A different object in the private interstitial field means the activity
 * has replaced the ad.
 */
package com.garvebex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String GAME = "https://play.famobi.com/candy-bubble/A-XXXXXX";
    /**
     * JUnit makes a new test instance for each test, so every test starts from a freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Reads the private field by its name through reflection, so renaming that field in
     * MainActivity breaks every test that calls this.
     */
    private InterstitialAd interstitial() throws Exception {
        Field field = MainActivity.class.getDeclaredField("gamemoInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    @Test
    public void startShowsTheGameScreen() throws Exception {
        assertTrue(activity.gamemo.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(activity.gamemo).getWebViewClient());
        assertEquals(GAME, shadowOf(activity.gamemo).getLastLoadedUrl());
        assertEquals("Rate", activity.rateButton.getText().toString());
        assertTrue(activity.findViewById(R.id.gamemobaner).getBackground() instanceof ColorDrawable);
        // With the stub, this holds only if the activity called loadAd while starting up.
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void rateOpensTheStoreAppElseItsWebPage() throws Exception {
        activity.rateButton.performClick();
        assertEquals("market://details?id=com.example.candybubble",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(interstitial().isLoaded());

        // From here startActivity throws when no registered activity resolves the intent; only the
        // web URL gets one, so the market intent fails and the activity's fallback is exercised.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.candybubble"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        activity.rateButton.performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // The second tap showed the ad, which the stub marks as used.
        assertFalse(interstitial().isLoaded());
    }

    @Test
    public void backGoesBackInTheGame() throws Exception {
        ShadowWebView web = shadowOf(activity.gamemo);
        // Two history entries let the WebView go back; with only one entry, back would take the
        // exit path tested below.
        web.pushEntryToHistory(GAME);
        web.pushEntryToHistory(GAME + "/level-2");
        activity.onBackPressed();
        assertEquals(GAME, activity.gamemo.getUrl());
        assertFalse(interstitial().isLoaded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnTheFirstPageExitsOnTheSecondPress() throws Exception {
        // With no history, the first press only shows a toast and the second finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("اضغط مرة اخري للخروج", ShadowToast.getTextOfLatestToast());
        assertFalse(interstitial().isLoaded());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsShownAfterFortySeconds() throws Exception {
        InterstitialAd first = interstitial();
        // Polls in real time, at most 500 × 100 ms = 50 s, idling the main looper so the stub's
        // posted onAdClosed can run, until the field holds a new InterstitialAd.
        for (int i = 0; i < 500 && interstitial() == first; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(first.isLoaded());
        assertTrue(interstitial().isLoaded());

        // A second activity is built and destroyed only to check that destroying it shuts
        // gamemoStart down.
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().destroy().get().gamemoStart.isShutdown());
    }
}
