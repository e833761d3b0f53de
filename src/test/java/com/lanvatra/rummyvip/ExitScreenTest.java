/*
 * Tests the exit screen. It checks the more-apps grid built from GameCache.categories and what a
 * tap on each entry opens. It also checks the result code that the yes and no buttons each finish
 * with.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.rummyvip.Activity.VIPActivityExit;

import app.model.CategoryItem;
import app.model.GameCache;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExitScreenTest extends AppTest {
    private static CategoryItem app(String name, String url) {
        CategoryItem item = new CategoryItem();
        item.setName(name);
        item.setUrl(url);
        return item;
    }

    @Test
    public void moreAppsOpenTheirUrlsWithAnAdLabel() {
        // Filled before the activity is set up, so the screen finds both entries when it builds
        // its grid.
        GameCache.categories.add(app("Ludo Star", "market://details?id=com.example.ludostar"));
        GameCache.categories.add(app("No link", ""));
        VIPActivityExit exit = Robolectric.setupActivity(VIPActivityExit.class);
        RecyclerView grid = exit.findViewById(R.id.rvMore);
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.tvAdsLabale).getVisibility());
        }
        // A tap on an entry with a link starts an ACTION_VIEW intent that carries that URL as its
        // data.
        grid.getChildAt(0).findViewById(R.id.cvMainClick).performClick();
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.example.ludostar", view.getDataString());
        // The entry with an empty URL starts nothing.
        grid.getChildAt(1).findViewById(R.id.cvMainClick).performClick();
        assertNull(started(exit));
        // With no app for the link, the tap opens nothing and the screen stays.
        shadowOf(exit.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric fails any start whose intent no activity resolves.
        // This passes only if the click handles that failure itself.
        grid.getChildAt(0).findViewById(R.id.cvMainClick).performClick();
        assertNull(started(exit));
    }

    @Test
    public void yesAndNoFinishWithTheirResults() {
        VIPActivityExit yes = Robolectric.setupActivity(VIPActivityExit.class);
        // Yes finishes with RESULT_OK and No with RESULT_CANCELED, so the caller can tell the
        // choice from the result code.
        yes.findViewById(R.id.tvYes).performClick();
        assertTrue(yes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());

        VIPActivityExit no = Robolectric.setupActivity(VIPActivityExit.class);
        no.findViewById(R.id.tvNo).performClick();
        assertTrue(no.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
    }
}
