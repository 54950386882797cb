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

/** Job 10: urls are cached with the served bytes once; "../x" is refused; a dead url leaves no file. */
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
                    return path.equals("/dead") ? new MockResponse().setResponseCode(404) : new MockResponse().setBody("body" + path);
                }
            });
            HashMap<String, String> urls = new HashMap<>();
            urls.put("one.js", server.url("/one").toString());
            urls.put("css/two.css", server.url("/two").toString());
            urls.put("../x", server.url("/x").toString());
            urls.put("dead.js", server.url("/dead").toString());
            Intent intent = new Intent().putExtra("urls", urls);
            DownloaderJobIntentService service = Robolectric.setupService(DownloaderJobIntentService.class);

            service.handleWork(intent);
            File cache = context.getCacheDir();
            assertEquals("body/one", new String(Files.readAllBytes(new File(cache, "one.js").toPath())));
            assertEquals("body/two", new String(Files.readAllBytes(new File(cache, "css/two.css").toPath())));
            assertFalse(new File(cache.getParentFile(), "x").exists());
            assertFalse(new File(cache, "dead.js").exists());
            assertEquals(3, server.getRequestCount());

            urls.remove("dead.js");
            service.handleWork(intent.putExtra("urls", urls));
            assertEquals(3, server.getRequestCount());
        }
    }
}
