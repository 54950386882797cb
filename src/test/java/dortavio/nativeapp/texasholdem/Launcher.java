/*
 * Lobby runs as a JUnit test so that Robolectric can host it, and main hands it to JUnitCore.
 * Lobby starts a MockWebServer that serves images and a JSON config, points the api.url property
 * and the remote values at it, and builds MainActivity. Once enough requests have arrived, it
 * prints the state of each lobby image view. Any failure prints its trace and sets exit code 1.
 */
package dortavio.nativeapp.texasholdem;

import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ResourceIds;
import dortavio.nativeapp.texasholdem.activities.MainActivity;

/**
 * Starts the app in Robolectric, the Android host here: the Application, then the lobby, with a
 * local config server and image host, and prints what the lobby shows.
 * Run: mvn -q test-compile exec:java
 */
public final class Launcher {
    /**
     * Bytes served as the body for any request path ending in .png.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public static void main(String[] args) {
        // Lobby is run through JUnitCore so that its RobolectricTestRunner sets up the Android
        // environment before start runs.
        Result result = JUnitCore.runClasses(Lobby.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 when every test passed and 1 otherwise, so a calling script can read the
        // outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Lobby {
        @Test
        public void start() throws Exception {
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Every request is logged. Paths ending in .png get the image bytes, and every
                    // other path gets a config body with language en.
                    System.out.println("server: " + request.getMethod() + " " + request.getPath());
                    return request.getPath().endsWith(".png") ? new MockResponse().setBody(new Buffer().write(PNG))
                            : new MockResponse().setBody("{\"language\":\"en\"}");
                }
            });
            server.start();
            // The server's base URL goes into api.url before the activity is built.
            System.setProperty("api.url", server.url("/").toString());
            Map<String, String> remote = FirebaseRemoteConfig.getInstance().values;
            remote.put("banner", server.url("/banner.png").toString());
            remote.put("lobbyBackground", server.url("/lobby.png").toString());
            remote.put("giftLink", "https://gift.example/");
            remote.put("item_facebook", "https://facebook.example/");
            remote.put("item_ranking", "https://ranking.example/");

            MainActivity lobby = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits up to 100 rounds of 30 ms, about 3 s, for at least three requests. The sleep
            // gives background threads real time, while idle runs what they posted to the main
            // looper.
            for (int i = 0; i < 100 && server.getRequestCount() < 3; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A last 300 ms pause and idle let callbacks that arrive after the third request reach
            // the views.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("lobby: " + lobby.getClass().getName() + " of " + lobby.getApplication().getClass().getName());
            show(lobby, "background", ResourceIds.lobbyBg);
            show(lobby, "banner", ResourceIds.banner);
            show(lobby, "gift", ResourceIds.gift);
            // LINK_KEYS and LINK_IDS are read as parallel arrays: key i names the view with id i,
            // so LINK_IDS must be at least as long as LINK_KEYS.
            for (int i = 0; i < MainActivity.LINK_KEYS.length; i++) {
                show(lobby, MainActivity.LINK_KEYS[i], MainActivity.LINK_IDS[i]);
            }
            server.shutdown();
        }

        private static void show(MainActivity lobby, String name, int id) {
            // Prints one line per view, for example "banner: shown, with image". If findViewById
            // does not find the id, the visibility call throws.
            ImageView view = lobby.findViewById(id);
            System.out.println(name + ": " + (view.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                    + (view.getDrawable() != null ? ", with image" : ", no image"));
        }
    }
}
