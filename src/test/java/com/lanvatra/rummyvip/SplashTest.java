/*
 * Checks the splash screen's routing. It is the launcher activity, and after about seven seconds
 * it opens the disclaimer or the home screen, depending on the "accept" flag in the "Privacy"
 * preferences. With no active network it starts nothing and shows a toast instead.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;
import com.lanvatra.rummyvip.Activity.VIPSplashScreen;

import app.ads.manager.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTest {

    @Test
    public void withoutPrivacyTheDisclaimerFollowsTheSplashAndTheInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the package's launch intent to prove the splash screen is the entry point.
        assertEquals(VIPSplashScreen.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        VIPSplashScreen splash = Robolectric.setupActivity(VIPSplashScreen.class);
        // At five seconds the interstitial's loader dialog is up and nothing has been started; two
        // more seconds, seven in all, bring the disclaimer.
        idle(5000);
        assertTrue("the interstitial's loader shows", AdManager.dialog.isShowing());
        assertNull(started(splash));
        idle(2000);
        assertEquals(VIPAppDisclaimer.class.getName(), started(splash));
    }

    @Test
    public void acceptedPrivacyGoesHome() {
        // commit() writes synchronously, so the flag is in place before the splash screen reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("accept", true).commit();
        VIPSplashScreen splash = Robolectric.setupActivity(VIPSplashScreen.class);
        idle(7000);
        assertEquals(VIPHomeScreen.class.getName(), started(splash));
    }

    @Test
    public void noNetworkSchedulesNothingAndTellsTheUser() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        VIPSplashScreen splash = Robolectric.setupActivity(VIPSplashScreen.class);
        // Sixty seconds is well past the seven-second route, so a null result means nothing was
        // scheduled at all.
        idle(60000);
        assertNull(started(splash));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
