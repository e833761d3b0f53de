/*
 * Robolectric tests of the AdManager singleton. They cover interstitial placement rotation, the
 * path showInterstitial takes after an ad closes or a load fails, banner rotation on the casino
 * screen, and native ad rendering. Each test starts with a fresh singleton from AppTest. idle()
 * moves main-looper time forward so that delayed work, such as an ad closing or the cooldown
 * ending, actually runs. completed[0] counts callback runs, so the assertions can see when the ad
 * step ended.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.lanvatra.rummyvip.Activity.VIPActivityExit;
import com.lanvatra.rummyvip.Activity.VIPCasinoGame;
import com.unity3d.ads.UnityAds;

import app.ads.manager.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class AdTest extends AppTest {
    /**
     * Held in an array so the lambda can change it; JUnit makes a new instance per test, so each
     * test counts from zero.
     */
    private final int[] completed = {0};
    private final AdManager.AdCallback callback = () -> completed[0]++;

    @Test
    public void interstitialPlacementsRotate() {
        VIPActivityExit host = Robolectric.setupActivity(VIPActivityExit.class);
        AdManager ads = AdManager.getInstance();
        // Each load moves interstitialIndex on by one from zero and wraps after 3, giving 1, 2, 3,
        // 0, 1 over five loads.
        for (int expected : new int[] {1, 2, 3, 0, 1}) {
            ads.loadInterstitial(host);
            assertEquals(expected, ads.interstitialIndex);
        }
    }

    @Test
    public void afterAClosedInterstitialTheUnityPathSkipsUntilItsThreshold() {
        VIPActivityExit host = Robolectric.setupActivity(VIPActivityExit.class);
        AdManager ads = AdManager.getInstance();
        // An inner listener bound to this manager, registered so that Unity ad events reach its
        // counter and callback.
        UnityAds.addListener(ads.new UnityAdListener());
        UnityAds.initialize(host, "game", false);
        ads.setup(host);
        // idle(0) runs the tasks that setup and initialize posted, without moving the clock.
        idle(0);

        ads.showInterstitial(host, callback);
        assertEquals(0, completed[0]);
        // Two seconds of looper time let the shown interstitial close, so the callback fires once;
        // interstitialAllowed then turns false, which sends later requests down the Unity path.
        idle(2000);
        assertEquals("completed when the interstitial closes", 1, completed[0]);
        assertFalse(ads.interstitialAllowed);

        // Threshold 3: two requests skip the ad and complete at once, the third shows it.
        ads.showInterstitial(host, callback);
        ads.showInterstitial(host, callback);
        assertEquals(3, completed[0]);
        // Counter trace: each skip adds one (0 to 1 to 2), and after the third request shows the
        // Unity ad it reads 4.
        assertEquals(2, ads.unityAdsCounter);
        ads.showInterstitial(host, callback);
        assertEquals("completed when the Unity ad finishes", 4, completed[0]);
        assertEquals(4, ads.unityAdsCounter);

        // Thirty seconds of looper time lift the block on interstitials again.
        idle(30000);
        assertTrue(ads.interstitialAllowed);
    }

    @Test
    public void aFailedLoadSendsRequestsAndFallbacksToUnity() {
        VIPActivityExit host = Robolectric.setupActivity(VIPActivityExit.class);
        AdManager ads = AdManager.getInstance();
        UnityAds.initialize(host, "game", false);
        idle(0);
        ads.loadInterstitial(host);
        // Fetches the interstitial's private listener by reflection, so the test can report a load
        // failure directly.
        ATInterstitialExListener listener = ReflectionHelpers.getField(ads.interstitialAd, "listener");
        listener.onInterstitialAdLoadFail(new AdError());
        assertTrue(ads.interstitialFailed);
        // With the load failed and interstitials blocked, the callback runs at once and the Unity
        // path counts one skip.
        ads.showInterstitial(host, callback);
        assertEquals(1, completed[0]);
        assertEquals("blocked: the Unity path counts a skip", 1, ads.unityAdsCounter);
        idle(30000);
        assertTrue(ads.interstitialAllowed);

        // An interstitial that is still loading takes the fallback: Unity only after a failure.
        ads.interstitialAd = new ATInterstitial(host, "loading");
        ads.interstitialLoading = true;
        ads.interstitialFailed = true;
        ads.showInterstitial(host, callback);
        assertEquals(2, completed[0]);
        assertEquals(2, ads.unityAdsCounter);
        ads.interstitialFailed = false;
        ads.showInterstitial(host, callback);
        assertEquals(3, completed[0]);
        assertEquals(2, ads.unityAdsCounter);
    }

    @Test
    public void bannerPlacementsRotateAcrossScreens() {
        VIPCasinoGame screen = Robolectric.setupActivity(VIPCasinoGame.class);
        LinearLayout container = screen.findViewById(R.id.llBanner);
        // The screen creates its first banner on banner1; each later loadBanner takes the next of
        // four placements and wraps back to banner1.
        assertEquals("banner1", ReflectionHelpers.getField(screen.bannerView, "placementId"));
        for (String expected : new String[] {"banner2", "banner3", "banner4", "banner1"}) {
            screen.loadBanner(screen, container);
            assertEquals(expected, ReflectionHelpers.getField(screen.bannerView, "placementId"));
        }
        // loadBanner adds a banner each time without removing the old ones: one from creation plus
        // four here gives five children.
        assertEquals(5, container.getChildCount());
    }

    @Test
    public void nativeAdsRenderInTurnUnlessDisabled() {
        VIPActivityExit host = Robolectric.setupActivity(VIPActivityExit.class);
        AdManager ads = AdManager.getInstance();
        // Five loads go through the four native titles and wrap. Each title is clickable because
        // renderAdView puts it into clickViews.
        for (String expected : new String[] {"Native1", "Native2", "Native3", "Native4", "Native1"}) {
            LinearLayout container = new LinearLayout(host);
            ads.loadNativeAd(host, container);
            idle(0);
            assertEquals(View.VISIBLE, container.getVisibility());
            TextView title = container.findViewById(R.id.tvAdTitle);
            assertEquals(expected, title.getText().toString());
            assertTrue(title.isClickable());
        }
        // With native ads off, loadNativeAd hides the container and adds no child.
        ads.nativeEnabled = false;
        LinearLayout container = new LinearLayout(host);
        ads.loadNativeAd(host, container);
        idle(0);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
