/*
 * Checks the exit flow and the interstitial: a first back press only toasts, a second opens a rate
 * dialog whose three buttons open the store, finish, or open the developer page, and moving the
 * pager to position 9 shows one ad and loads another.
 */
package com.lanvebex.texturepack.paralexpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class BackAndAdTest extends AppTest {
    /**
     * Store URI the positive button is expected to open while no activity check is on, so the
     * intent is recorded even with nothing to handle it.
     */
    static final String MARKET = "market://details?id=com.lanvebex.texturepack.paralexpager";

    /** Presses back twice and taps the rate dialog's button; returns the activity started, if any. */
    Intent backTwiceAndTap(int button) throws Exception {
        start();
        activity.onBackPressed();
        assertEquals("BackPress For Exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs what the click posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric returns null here when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateNowOpensTheStoreAndFinishes() throws Exception {
        Intent started = backTwiceAndTap(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MARKET, started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateNowWithoutAStoreOpensTheWebPage() throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, web);
        // With checking on, startActivity throws when no registered activity resolves the intent,
        // so the market URI fails and only the http URI, matched by the browser filter above, can
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Intent started = backTwiceAndTap(DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://play.google.com/store/apps/details?id=com.lanvebex.texturepack.paralexpager",
                started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitNowFinishes() throws Exception {
        backTwiceAndTap(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppOpensTheDeveloperPageAndStays() throws Exception {
        Intent started = backTwiceAndTap(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://developer?id=ExampleDeveloper", started.getDataString());
        // Unlike the other two buttons, the neutral one must leave the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageEndingIn9ShowsTheInterstitialAndLoadsTheNext() throws Exception {
        // Twelve entries give pages 0 to 11, so position 9 exists.
        String[] urls = new String[12];
        Arrays.fill(urls, "http://packs.example/p.zip");
        serve(CATALOG, catalog("Pack", urls));
        start();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(9);
        // show logs once per call, clears loaded and calls onAdClosed; loaded can only become true
        // again through loadAd, so a true isLoaded means another ad was requested after the one
        // shown.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }
}
