package dortavio.nativeapp.texasholdem.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;


import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ResourceIds;

/**
 * Runs MainActivity as the lobby against a MockWebServer, whose base url is set as api.url, and
 * against remote values written by each test. The tests check the views, the screens started from
 * link and gift clicks, and how the config request's outcome changes the locale or reloads
 * content. Network work finishes off the main thread, so tests poll with await, which sleeps and
 * advances the main looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private MockWebServer server;
    private Map<String, String> remote;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // api.url must be set before launch builds the activity. tearDown clears it so the
        // property does not outlive the test.
        System.setProperty("api.url", server.url("/").toString());
        remote = FirebaseRemoteConfig.getInstance().values;
        // The remote value map is shared across tests and starts empty here, so only the keys a
        // test writes are set.
        remote.clear();
        // English is the known starting language, so a switch to th or vi can be told apart.
        Locale.setDefault(Locale.ENGLISH);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("api.url");
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s. Each round sleeps so background threads can work,
     * then advances the main looper's clock by 25 ms to run due tasks. The final assert makes a
     * timeout fail the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsBannerBackgroundAndLinkItems() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Image paths get the PNG bytes; every other request, the config request included,
                // gets 404.
                return request.getPath().endsWith(".png")
                        ? new MockResponse().setBody(new Buffer().write(PNG)) : new MockResponse().setResponseCode(404);
            }
        });
        remote.put("banner", server.url("/banner.png").toString());
        remote.put("lobbyBackground", server.url("/lobby.png").toString());
        remote.put("item_ranking", "https://ranking.example/");
        launch();
        await(() -> ((ImageView) view(ResourceIds.banner)).getDrawable() != null
                && ((ImageView) view(ResourceIds.lobbyBg)).getDrawable() != null);
        // item_ranking was set, so it shows. item_qq and giftLink were not set, so their views are
        // GONE.
        assertEquals(View.VISIBLE, view(ResourceIds.item_ranking).getVisibility());
        assertEquals(View.GONE, view(ResourceIds.item_qq).getVisibility());
        assertEquals(View.GONE, view(ResourceIds.gift).getVisibility());
    }

    @Test
    public void linkAndGiftOpenWebScreen() {
        remote.put("item_facebook", "https://facebook.example/");
        remote.put("giftLink", "https://gift.example/");
        launch();
        view(ResourceIds.item_facebook).performClick();
        // getNextStartedActivity returns started intents in order and takes each off the queue, so
        // the second read sees the gift's intent.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(InternalWebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://facebook.example/", link.getStringExtra(InternalWebActivity.Companion.getUrlKey()));
        view(ResourceIds.gift).performClick();
        assertEquals("https://gift.example/",
                shadowOf(activity).getNextStartedActivity().getStringExtra(InternalWebActivity.Companion.getUrlKey()));
    }

    @Test
    public void configServerSuccessAppliesServedConfig() throws Exception {
        // The queued body answers the config request made at launch, and the lobby's locale must
        // switch to th.
        server.enqueue(new MockResponse().setBody("{\"language\":\"th\"}"));
        launch();
        await(() -> "th".equals(activity.getResources().getConfiguration().getLocales().get(0).getLanguage()));
        assertNotNull(server.takeRequest());
    }

    @Test
    public void giftResultLoadsConfigAgain() throws Exception {
        // The 404 answers the config request at launch and the {} body answers the second request.
        // takeRequest blocks until the first request has arrived, so the gift click comes after
        // it.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setBody("{}"));
        remote.put("giftLink", "https://gift.example/");
        launch();
        server.takeRequest();
        view(ResourceIds.gift).performClick();
        // Feeding back RESULT_OK with the gift flag true must trigger one more request within 5 s.
        // takeRequest returns null on timeout, which fails assertNotNull.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(InternalWebActivity.Companion.getGiftExtraKey(), true));
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
    }

    @Test
    public void serverErrorWithoutFallbackReloadsContent() throws Exception {
        // The 500 arrives after a 500 ms header delay, so item_qq is written after launch but
        // before the error. It can only turn VISIBLE if content is read again after the failure.
        server.enqueue(new MockResponse().setResponseCode(500).setHeadersDelay(500, TimeUnit.MILLISECONDS));
        launch();
        remote.put("item_qq", "https://qq.example/");
        await(() -> view(ResourceIds.item_qq).getVisibility() == View.VISIBLE);
    }

    @Test
    public void serverDownAppliesFallbackConfig() throws Exception {
        // With the server shut down the config request cannot connect, and the fallbackConfig
        // value supplies language vi.
        server.shutdown();
        remote.put("fallbackConfig", "{\"language\":\"vi\"}");
        launch();
        await(() -> "vi".equals(activity.getResources().getConfiguration().getLocales().get(0).getLanguage()));
    }
}
