/*
 * Calls DownloaderJobIntentService.onHandleWork directly with a urls map from cache-relative paths
 * to server urls. It then checks the files under the app's cache directory and the server's
 * request count. A second call with only the good entries shows that nothing is fetched again.
 */
package gameplay.casinomobile.localcachingwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/** Job 10: urls are cached with the served bytes once; "../x" is refused; a dead or cut-off url leaves no file. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    @Test
    public void cachesEachUrlOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String path = request.getPath();
                    // /cut sends 64 KiB of zeros in 1024-byte chunks and drops the connection
                    // mid-body, and /dead answers 404. Any other path is echoed back, so /one
                    // gives body/one.
                    if (path.equals("/cut")) {
                        return new MockResponse().setChunkedBody(new Buffer().write(new byte[64 * 1024]), 1024)
                                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
                    }
                    return path.equals("/dead") ? new MockResponse().setResponseCode(404) : new MockResponse().setBody("body" + path);
                }
            });
            HashMap<String, String> urls = new HashMap<>();
            urls.put("one.js", server.url("/one").toString());
            urls.put("css/two.css", server.url("/two").toString());
            // If it were written, ../x would land in the cache directory's parent, beside the
            // cache directory.
            urls.put("../x", server.url("/x").toString());
            urls.put("dead.js", server.url("/dead").toString());
            urls.put("cut.js", server.url("/cut").toString());
            Intent intent = new Intent().putExtra("urls", urls);
            DownloaderJobIntentService service = Robolectric.setupService(DownloaderJobIntentService.class);

            // onHandleWork runs on this thread, so the files are written by the time it returns.
            service.onHandleWork(intent);
            File cache = context.getCacheDir();
            assertEquals("body/one", new String(Files.readAllBytes(new File(cache, "one.js").toPath())));
            assertEquals("body/two", new String(Files.readAllBytes(new File(cache, "css/two.css").toPath())));
            assertFalse(new File(cache.getParentFile(), "x").exists());
            assertFalse(new File(cache, "dead.js").exists());
            assertFalse(new File(cache, "cut.js").exists());
            // Five entries yield four requests, for one, two, dead and cut; ../x is never fetched.
            assertEquals(4, server.getRequestCount());

            urls.remove("dead.js");
            urls.remove("cut.js");
            // one.js and css/two.css are already cached and ../x is still refused, so the count
            // stays at 4.
            service.onHandleWork(intent.putExtra("urls", urls));
            assertEquals(4, server.getRequestCount());
        }
    }
}
