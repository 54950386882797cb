/*
 * Runs SchwansteinProcessorJobIntentService's ping and pingHttp actions against a MockWebServer
 * that also serves as the push URL. The measured download and the results post therefore both land
 * on one server. setUp stores the server URL in SchwansteinConfig, drops the PushManager instance
 * and initializes a new one on that URL. post passes over the GET requests the measurement makes
 * and returns the first other request, checking its path. firstPrimary parses that body down to
 * schwanstein.results and its first primary measurement. The last test removes the active network
 * and shows that neither the pinger nor the push client reaches the server.
 */
package gameplay.casinomobile.pushlibrary.push.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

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

import app.network.PushManager;
import app.push.model.PingData;
import app.push.model.PingResults;
import app.push.model.ping.PingResponse;
import gameplay.casinomobile.pushlibrary.push.data.local.SchwansteinConfig;
import ping.network.NoConnectivityException;
import ping.network.Pinger;

/** Job 11: the probes post their results to the push server (a local stand-in at the push URL). */
@RunWith(RobolectricTestRunner.class)
public class SchwansteinProcessorTest {
    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        // GETs get 20,000 zero bytes, the body whose size pingHttp reports. Every other method
        // gets an empty response with the default 200.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the download the measurement makes, and the posts
                return request.getMethod().equals("GET")
                        ? new MockResponse().setBody(new Buffer().write(new byte[20_000]))
                        : new MockResponse();
            }
        });
        server.start();
        // Stored before initialize, which builds the client on this URL.
        SchwansteinConfig.INSTANCE.setPushUrl(server.url("/").toString());
        PushManager.Companion.setInstance(null);
        // Rebuilt on the stored URL; the version name stays the app's own, from its start.
        PushManager.Companion.initialize(context, null, "");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Task JSON for device d1 and one ping, with one primary host at the given address with count
     * 1 and no secondary hosts.
     */
    private static Intent task(String action, String host) {
        return new Intent(action).putExtra("task", "{\"device\":\"d1\",\"pings\":1,\"group\":{\"primary\":"
                + "[{\"host\":{\"address\":\"" + host + "\",\"count\":1}}],\"secondary\":[]}}");
    }

    /** Runs the intent in the service and gives the post to the push server, checked for its path. */
    private RecordedRequest post(Intent intent, String path) throws Exception {
        // onHandleWork runs directly. The loop below allows 20 s per request and skips GETs until
        // the results post arrives.
        Robolectric.setupService(SchwansteinProcessorJobIntentService.class).onHandleWork(intent);
        RecordedRequest request;
        do {
            request = server.takeRequest(20, TimeUnit.SECONDS);
            // takeRequest gives null after 20 s with no request.
            assertNotNull("nothing posted", request);
        } while (request.getMethod().equals("GET"));
        assertEquals(path, request.getPath());
        return request;
    }

    private static JsonObject firstPrimary(RecordedRequest request) {
        JsonObject results = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject()
                .getAsJsonObject("schwanstein").getAsJsonObject("results");
        // d1 comes from the task JSON, so this shows the results carry the task's device.
        assertEquals("d1", results.get("device").getAsString());
        return results.getAsJsonObject("measurements").getAsJsonArray("primary").get(0).getAsJsonObject();
    }

    @Test
    public void pingPostsTcpTimeOfLocalPortWithUserAgent() throws Exception {
        // What the push client writes to the log: no request or response bodies.
        StringBuilder logged = new StringBuilder();
        // Collects every message logged under OkHttpClient's class name while the post is made.
        Logger log = Logger.getLogger(OkHttpClient.class.getName());
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.append(record.getMessage()).append('\n'); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        log.addHandler(handler);
        // ServerSocket(0) binds a free local port that accepts TCP connections, giving the ping a
        // reachable target that speaks no HTTP.
        try (ServerSocket port = new ServerSocket(0)) {
            RecordedRequest request = post(task("ping", "http://localhost:" + port.getLocalPort() + "/"),
                    "/v1/schwanstein/ping");
            log.removeHandler(handler);
            // The device id appears only in the posted body, so its absence from the log shows no
            // body was logged.
            assertFalse(logged.toString(), logged.toString().contains("\"d1\""));
            JsonObject entry = firstPrimary(request);
            // The connection to the open port succeeds, so tcpPing must be a time of zero or more.
            assertTrue(entry.get("tcpPing").getAsInt() >= 0);
            // The host was given as a URL with scheme and port, but the address comes back as
            // localhost alone.
            assertEquals("localhost", entry.get("host").getAsJsonObject().get("address").getAsString());
            String agent = request.getHeader("User-Agent");
            // Only the Android- prefix and the -1.0 suffix are fixed. The middle of the agent is
            // not checked.
            assertTrue(agent, agent.startsWith("Android-") && agent.endsWith("-1.0"));
        }
    }

    @Test
    public void pingHttpPostsDownloadMeasurement() throws Exception {
        // The host is the server's own /file, so the measured GET gets the 20,000-byte body.
        RecordedRequest request = post(task("pingHttp", server.url("/file").toString()), "/v1/schwanstein/pingHttp");
        JsonObject entry = firstPrimary(request);
        // The rate depends on timing, so only its unit is checked.
        assertTrue(entry.toString(), entry.get("rate").getAsString().endsWith(" bytes/s"));
        // The average over the host's one run: the whole download.
        assertEquals("20000 bytes", entry.get("size").getAsString());
        // A successful download carries no error field.
        assertNull(entry.get("error"));
    }

    @Test
    public void offlineRequestIsRefusedBeforeItLeaves() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the device reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // The pinger reports not connected and no tcpPing instead of trying the port.
        PingData.Group.Entry offline = Pinger.INSTANCE.pingUrls(context, Collections.singletonList("http://localhost:1/"))[0];
        assertEquals("not connected", offline.getNetworkType());
        assertNull(offline.getTcpPing());
        try {
            // execute must throw NoConnectivityException before sending. A request count of 0 then
            // shows nothing reached the server.
            PushManager.Companion.getInstance(context).getPushNotifService().postPing(new PingResponse(new PingResults())).execute();
            fail("posted while offline");
        } catch (NoConnectivityException expected) {
        }
        assertEquals(0, server.getRequestCount());
    }
}
