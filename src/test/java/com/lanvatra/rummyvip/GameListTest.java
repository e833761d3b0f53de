/*
 * Tests the game grids. It covers VIPActivityAllGameList for each type extra, VIPCasinoGame's
 * three-column grid and its logo images, the delayed scroll reset, and which player activity a
 * tapped game starts. Expected rows come from the JSON strings the screens return themselves
 * (AllGame, Card, Casino, Slots, HomeGame), so the tests follow that data. list() builds a list
 * screen for a given type, and row() binds one row by position.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.banner.api.ATBannerView;
import com.lanvatra.rummyvip.Activity.VIPActivityAllGameList;
import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer;
import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer;
import com.lanvatra.rummyvip.Activity.VIPCasinoGame;

import app.adapter.HomeGameAdapter;
import app.model.GameItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

public class GameListTest extends AppTest {
    static VIPActivityAllGameList list(String type) {
        // The type extra picks which list the screen shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPActivityAllGameList.class).putExtra("type", type);
        return Robolectric.buildActivity(VIPActivityAllGameList.class, intent).setup().get();
    }

    /** A bound row of the grid, as the grid shows it at the given position. */
    private static RecyclerView.ViewHolder row(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // Binds a fresh holder directly, so rows beyond the visible part of the grid can be
        // checked; every row is taken as view type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void eachTypeFillsTheGridFromItsNativeList() throws Exception {
        for (String type : new String[] {"1", "2", "3", "other"}) {
            VIPActivityAllGameList screen = list(type);
            // Type 1 maps to AllGame, 2 to Card, 3 to Casino, and any other value to Slots.
            JSONArray games = new JSONArray(type.equals("1") ? screen.AllGame() : type.equals("2") ? screen.Card()
                    : type.equals("3") ? screen.Casino() : screen.Slots());
            RecyclerView grid = screen.findViewById(R.id.rvCategory);
            assertEquals(games.length(), grid.getAdapter().getItemCount());
            // Checks the last row's title against the last JSON entry, so a wrong count or order
            // shows up.
            TextView title = row(grid, games.length() - 1).itemView.findViewById(R.id.tvTitle);
            assertEquals(games.getJSONObject(games.length() - 1).getString("name"), title.getText().toString());
        }
        VIPActivityAllGameList screen = list("1");
        LinearLayout banner = screen.findViewById(R.id.llBanner);
        // The list screen puts an ATBannerView as the first child of its banner container.
        assertTrue(banner.getChildAt(0) instanceof ATBannerView);
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void casinoGridShowsEachLogoCodesImage() throws Exception {
        VIPCasinoGame casino = Robolectric.setupActivity(VIPCasinoGame.class);
        RecyclerView grid = casino.findViewById(R.id.rvHomegame);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        JSONArray games = new JSONArray(casino.HomeGame());
        assertEquals(games.length(), grid.getAdapter().getItemCount());
        // The expected image for each of the first six HomeGame entries, in grid order.
        int[] images = {R.drawable.ic_home_heart, R.drawable.ic_home_domino, R.drawable.ic_home_chinchon,
                R.drawable.ic_home_skat, R.drawable.ic_home_ludo, R.drawable.ic_home_backgammon};
        for (int i = 0; i < images.length; i++) {
            assertShows(grid.getChildAt(i).findViewById(R.id.ivBannner), images[i], "row " + i);
        }
        // A two-digit code has its own image: "12" is not read as "1".
        GameItem sueca = new GameItem();
        sueca.setLogo("12");
        grid.setAdapter(new HomeGameAdapter(casino, new ArrayList<>(Collections.singletonList(sueca))));
        // idle(0) runs the pending layout, so getChildAt(0) is the row of the new one-item
        // adapter.
        idle(0);
        assertShows(grid.getChildAt(0).findViewById(R.id.ivBannner), R.drawable.ic_home_sueca, "code 12");
        casino.findViewById(R.id.ivBack).performClick();
        assertTrue(casino.isFinishing());
    }

    private static void assertShows(ImageView image, int drawable, String message) throws InterruptedException {
        // Compares the pixel at (24, 24) of the decoded resource with the shown bitmap, since the
        // two are separate Bitmap objects; both must be at least 25 pixels on each side.
        Bitmap expected = BitmapFactory.decodeResource(image.getResources(), drawable);
        Bitmap actual = ((BitmapDrawable) awaitDrawable(image)).getBitmap();
        assertEquals(message, expected.getPixel(24, 24), actual.getPixel(24, 24));
    }

    @Test
    public void casinoScrollsBackToTopASecondAfterItOpens() {
        // A 160dp-tall screen leaves the content taller than the scroll view, so scrollTo can
        // actually reach 50.
        RuntimeEnvironment.setQualifiers("w320dp-h160dp");
        VIPCasinoGame casino = Robolectric.setupActivity(VIPCasinoGame.class);
        NestedScrollView scroll = casino.findViewById(R.id.nestedscroll);
        scroll.scrollTo(0, 50);
        assertEquals(50, scroll.getScrollY());
        // One second of looper time runs the delayed scroll back to the top.
        idle(1000);
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void aGameOpensInItsPlayerFromEitherList() throws Exception {
        VIPActivityAllGameList all = list("1");
        JSONArray allGames = new JSONArray(all.AllGame());
        RecyclerView allGrid = all.findViewById(R.id.rvCategory);
        VIPCasinoGame casino = Robolectric.setupActivity(VIPCasinoGame.class);
        JSONArray casinoGames = new JSONArray(casino.HomeGame());
        RecyclerView casinoGrid = casino.findViewById(R.id.rvHomegame);
        // AllGame()[0] and HomeGame()[1] are landscape, AllGame()[1] and HomeGame()[0] are not.
        assertOpens(all, row(allGrid, 0), allGames.getJSONObject(0), VIPActivityUnityPlayer.class);
        assertOpens(all, row(allGrid, 1), allGames.getJSONObject(1), VIPActivityPotrightUnityPlayer.class);
        assertOpens(casino, row(casinoGrid, 0), casinoGames.getJSONObject(0), VIPActivityPotrightUnityPlayer.class);
        assertOpens(casino, row(casinoGrid, 1), casinoGames.getJSONObject(1), VIPActivityUnityPlayer.class);
    }

    private static void assertOpens(Activity screen, RecyclerView.ViewHolder row, JSONObject game, Class<?> player)
            throws Exception {
        // Clicks the row's card and reads the intent it started at once.
        row.itemView.findViewById(R.id.cvMainClick).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The started class must be the expected player, and the url extra must be the game's
        // link.
        assertEquals(player.getName(), next.getComponent().getClassName());
        assertEquals(game.getString("link"), next.getStringExtra("url"));
    }
}
