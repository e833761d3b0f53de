/*
 * Drives both game-player activities under Robolectric, each launched with the game URL in its
 * "url" extra. A shared helper checks the same behaviour for both: the WebView loads that URL with
 * JavaScript on, a connect error raises an "Error" alert, and followed links load in the same
 * view. It also checks that a finished page hides the progress layout and that back presses go
 * through the stay/exit dialog. The portrait test adds a native ad check and a ten-second delay
 * before progress hides.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer;
import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class PlayerTest extends AppTest {
    private static final String URL = "http://localhost:8765/game/rummy";
    private static final String LINK = "http://localhost:8765/game/poker";

    /**
     * setup() takes the activity through its create-to-resume lifecycle, so the WebView has
     * already been given the URL when a test starts.
     */
    private static <T extends Activity> T player(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", URL);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Loads, errors, links and the stay/exit dialog, common to both players. */
    private static void assertPlays(Activity player, WebView webview, Runnable finishPage) {
        ShadowWebView web = shadowOf(webview);
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(webview.getSettings().getJavaScriptEnabled());
        WebViewClient client = web.getWebViewClient();
        client.onReceivedError(webview, WebViewClient.ERROR_CONNECT, "unreachable", URL);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("Error", shadowOf(error).getTitle());
        // Returning true means the activity handles the link itself, and the next assertion shows
        // it does so by loading the link in this same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webview, LINK));
        assertEquals(LINK, web.getLastLoadedUrl());
        // Passed in because the landscape player hides progress as soon as the page finishes,
        // while the portrait one hides it only after a delay.
        finishPage.run();
        assertEquals(View.GONE, player.findViewById(R.id.Llprogress).getVisibility());

        // The first back press only opens the exit dialog; choosing stay closes it and leaves the
        // activity running.
        player.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnstay).performClick();
        assertFalse(exit.isShowing());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        // A second back press opens a fresh dialog, whose back button destroys the WebView and
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnback).performClick();
        assertTrue(web.wasDestroyCalled());
        assertTrue(player.isFinishing());
    }

    @Test
    public void landscapePlayerPlaysAndExits() {
        VIPActivityUnityPlayer player = player(VIPActivityUnityPlayer.class);
        WebViewClient client = shadowOf(player.webview).getWebViewClient();
        assertPlays(player, player.webview, () -> client.onPageFinished(player.webview, URL));
    }

    @Test
    public void portraitPlayerShowsANativeAdAndHidesProgressTenSecondsAfterAPage() {
        VIPActivityPotrightUnityPlayer player = player(VIPActivityPotrightUnityPlayer.class);
        // Lets the native ad request's callback, which is posted to the main looper, run before
        // the ad layout is read.
        idle(0);
        LinearLayout nativeAd = player.findViewById(R.id.Llnative);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        TextView title = nativeAd.findViewById(R.id.tvAdTitle);
        // Expects the placement id that ATNative uses as the ad title, which shows the app
        // requests placement Native1.
        assertEquals(player.getString(R.string.Native1), title.getText().toString());
        WebViewClient client = shadowOf(player.webview).getWebViewClient();
        assertPlays(player, player.webview, () -> {
            client.onPageFinished(player.webview, URL);
            // Progress is still visible 1 ms before the ten-second mark and gone right at it,
            // which pins the delay to exactly 10000 ms.
            idle(9999);
            assertEquals(View.VISIBLE, player.findViewById(R.id.Llprogress).getVisibility());
            idle(1);
        });
    }
}
