/*
 * Runs the config server from stubs/config-server as a separate Java process and checks what
 * AppConfigResponseHandler writes into GameCache and AdManager. Expected values come from the same
 * JSON file the server returns, read through dataFile(), so the tests follow that file. The server
 * starts once for the whole class, while AppTest clears the caches before each test.
 */
package com.lanvatra.rummyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.rummyvip.Activity.VIPActivityExit;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

import app.ads.manager.AdManager;
import app.model.GameCache;
import app.navigation.AppConfigResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigTest extends AppTest {
    private static Process server;

    /** Starts the config server stand-in as the README does, on its default port. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Uses the launcher of the running JVM in single-file source mode, so the server needs no
        // separate build.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/config-server/ConfigServer.java").inheritIO().start();
        // Tries the port up to 300 times at 100 ms, about thirty seconds, and returns on the first
        // connection; try-with-resources closes the probe socket.
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("localhost", 8765)) {
                return;
            } catch (ConnectException e) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("config server stand-in did not start");
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static JSONObject dataFile() throws Exception {
        // Reads the data object from the file the server serves, with the path taken relative to
        // the working directory.
        return new JSONObject(Files.readString(Path.of("stubs/config-server/com.lanvatra.rummyvip.json"))).getJSONObject("data");
    }

    @Test
    public void homeScreenFillsTheCachesFromTheServer() throws Exception {
        Robolectric.setupActivity(VIPHomeScreen.class);
        // Waits up to twenty seconds, idling the main looper each round so the response callback
        // queued there can run.
        for (int i = 0; i < 200 && GameCache.games.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject data = dataFile();
        JSONArray moreApp = data.getJSONArray("moreApp");
        JSONArray bannerAds = data.getJSONArray("bannerAds");
        assertEquals(moreApp.length(), GameCache.categories.size());
        assertEquals(moreApp.getJSONObject(2).getString("url"), GameCache.categories.get(2).getUrl());
        assertEquals(bannerAds.length(), GameCache.games.size());
        assertEquals(bannerAds.getJSONObject(0).getString("name"), GameCache.games.get(0).getName());
        assertEquals(Integer.valueOf(bannerAds.getJSONObject(0).getInt("id")), GameCache.games.get(0).getId());
        // The server's module_type becomes the Unity skip threshold.
        assertEquals(data.getInt("module_type"), AdManager.getInstance().unityAdsThreshold);
        assertFalse("version_code 1 turns native ads off", AdManager.getInstance().nativeEnabled);
        // The exit screen's more-apps grid shows one item per fetched category.
        RecyclerView moreApps = Robolectric.setupActivity(VIPActivityExit.class).findViewById(R.id.rvMore);
        assertEquals(moreApp.length(), moreApps.getAdapter().getItemCount());
    }

    @Test
    public void gameListRowShowsItsIconFromTheServer() throws Exception {
        RecyclerView grid = GameListTest.list("1").findViewById(R.id.rvCategory);
        // The first row's icon is loaded from the server's URL; assertNotNull fails if no drawable
        // arrives in time.
        assertNotNull(awaitDrawable(grid.getChildAt(0).findViewById(R.id.ivBannner)));
    }

    @Test
    public void missingVersionCodeKeepsTheFilledListsAndNativeAds() throws Exception {
        JSONObject data = dataFile();
        data.remove("version_code");
        // Calls the handler directly with the file's data, minus version_code, wrapped as the
        // response's data object.
        new AppConfigResponseHandler().onSuccess(200, new Header[0], new JSONObject().put("data", data));
        assertEquals(data.getJSONArray("moreApp").length(), GameCache.categories.size());
        assertEquals(data.getJSONArray("bannerAds").length(), GameCache.games.size());
        assertTrue(AdManager.getInstance().nativeEnabled);
    }

    @Test
    public void arrayResponseAndFailuresLeaveTheCachesAsTheyWere() throws Exception {
        AppConfigResponseHandler handler = new AppConfigResponseHandler();
        handler.onSuccess(200, new Header[0], new JSONObject().put("data", dataFile()));
        int categories = GameCache.categories.size();
        // Neither the array response nor the failure with no headers or body changes the caches.
        // The counts stay as the first call set them, with games at 2, the file's bannerAds count.
        handler.onSuccess(200, new Header[0], new JSONArray("[{\"name\":\"x\"}]"));
        // An unreachable server reports no headers and no body.
        handler.onFailure(0, null, new ConnectException(), (JSONObject) null);
        assertEquals(categories, GameCache.categories.size());
        assertEquals(2, GameCache.games.size());
    }
}
