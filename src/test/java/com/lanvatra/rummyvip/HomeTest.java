/*
 * Tests the disclaimer and home screens. Accepting the disclaimer stores accept in the Privacy
 * preferences and opens home. It also covers both choices in the warning dialog and the read-only
 * disclaimer opened with Main set. On the home screen it checks each menu entry and the activity
 * it starts, the network check before navigation, and the back-press confirmation dialog.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPActivityAllGameList;
import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer;
import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;
import com.lanvatra.rummyvip.Activity.VIPCasinoGame;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {
    /**
     * The preferences file where the disclaimer stores its accept flag; reading it with a false
     * default shows whether the flag was stored.
     */
    private static SharedPreferences privacy() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Privacy", Context.MODE_PRIVATE);
    }

    @Test
    public void disclaimerAgreeStoresAcceptanceAndGoesHome() {
        VIPAppDisclaimer disclaimer = Robolectric.setupActivity(VIPAppDisclaimer.class);
        assertEquals(View.VISIBLE, disclaimer.findViewById(R.id.llButton).getVisibility());
        // Agree stores accept as true, starts home and finishes the disclaimer.
        disclaimer.findViewById(R.id.btnAgree).performClick();
        assertTrue(privacy().getBoolean("accept", false));
        assertEquals(VIPHomeScreen.class.getName(), started(disclaimer));
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void disclaimerWarningAgreesOrCloses() {
        VIPAppDisclaimer rejecting = Robolectric.setupActivity(VIPAppDisclaimer.class);
        rejecting.findViewById(R.id.btnNot).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!!", shadowOf(warning).getTitle());
        // The negative button closes the screen without storing acceptance; idle(0) lets the work
        // posted by the dialog click run.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(rejecting.isFinishing());
        assertNull(started(rejecting));
        assertFalse(privacy().getBoolean("accept", false));

        VIPAppDisclaimer agreeing = Robolectric.setupActivity(VIPAppDisclaimer.class);
        agreeing.findViewById(R.id.btnNot).performClick();
        // The positive button on the warning does the same as Agree: it stores the flag, opens
        // home and finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(privacy().getBoolean("accept", false));
        assertEquals(VIPHomeScreen.class.getName(), started(agreeing));
        assertTrue(agreeing.isFinishing());
    }

    @Test
    public void readOnlyDisclaimerHidesItsButtons() {
        // With Main set to true the buttons are hidden but keep their space, since the view is
        // INVISIBLE rather than GONE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPAppDisclaimer.class).putExtra("Main", true);
        VIPAppDisclaimer disclaimer = Robolectric.buildActivity(VIPAppDisclaimer.class, intent).setup().get();
        assertEquals(View.INVISIBLE, disclaimer.findViewById(R.id.llButton).getVisibility());
    }

    @Test
    public void menuOpensEachScreenAfterTheInterstitialStep() {
        VIPHomeScreen home = Robolectric.setupActivity(VIPHomeScreen.class);
        // The started intent is there right after the click, with no looper idle, so the ad step
        // completes at once in this setup; rummy opens the landscape player with the Rummy() link.
        home.findViewById(R.id.LlRummy).performClick();
        Intent rummy = shadowOf(home).getNextStartedActivity();
        assertEquals(VIPActivityUnityPlayer.class.getName(), rummy.getComponent().getClassName());
        assertEquals(home.Rummy(), rummy.getStringExtra("url"));

        // Parallel arrays giving each menu view, the screen it opens and its type extra; all games
        // and cards share the list screen and differ only by type.
        int[] views = {R.id.imgallgame, R.id.Llmenucard, R.id.Llmenucasino};
        Class<?>[] screens = {VIPActivityAllGameList.class, VIPActivityAllGameList.class, VIPCasinoGame.class};
        String[] types = {"1", "2", "3"};
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }

        // The privacy link opens the disclaimer in read-only mode by passing Main as true.
        home.findViewById(R.id.tvpp).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(VIPAppDisclaimer.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getBooleanExtra("Main", false));
    }

    @Test
    public void menuOpensNothingWithoutNetwork() {
        VIPHomeScreen home = Robolectric.setupActivity(VIPHomeScreen.class);
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Connectivity.isConnected return false, so the menu click
        // starts no activity.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.findViewById(R.id.Llmenucasino).performClick();
        assertNull(started(home));
    }

    @Test
    public void backAsksBeforeMovingTheTaskToBack() {
        VIPHomeScreen home = Robolectric.setupActivity(VIPHomeScreen.class);
        // Back opens a confirmation dialog instead of leaving; negative only closes it, while
        // positive closes it and moves the task to the back.
        home.onBackPressed();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick();
        assertFalse(alert.isShowing());
        assertFalse(shadowOf(home).isTaskMovedToBack());

        home.onBackPressed();
        alert = ShadowDialog.getLatestDialog();
        alert.findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick();
        assertFalse(alert.isShowing());
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }
}
