/*
 * Builds InternalWebActivity with a url extra that points at a MockWebServer page, then checks its
 * controls through the Robolectric WebView and activity shadows. The checks cover the page load,
 * close, back with and without WebView history, the gift result, and the floating menu's arrow and
 * dim layer. Views are reached through findCachedViewById with ResourceIds.
 */
package dortavio.nativeapp.texasholdem.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.api.ResourceIds;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class InternalWebActivityTest {
    private MockWebServer server;
    private String url;
    private InternalWebActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // One queued response is enough for the single page load, and the server is shut down
        // after every test.
        server.enqueue(new MockResponse().setBody("<html>game</html>"));
        server.start();
        url = server.url("/game").toString();
        // The url travels under the key that InternalWebActivity exposes, so the activity reads
        // exactly what the test wrote.
        Intent intent = new Intent().putExtra(InternalWebActivity.Companion.getUrlKey(), url);
        activity = Robolectric.buildActivity(InternalWebActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private WebView webView() {
        return (WebView) activity.findCachedViewById(ResourceIds.webview);
    }

    private void click(int id) {
        activity.findCachedViewById(id).performClick();
    }

    /**
     * True only when both the glow image and the dim layer are VISIBLE; if only one of them is
     * visible, this counts as hidden.
     */
    private boolean glowShown() {
        return activity.findCachedViewById(ResourceIds.img_glow).getVisibility() == View.VISIBLE
                && activity.findCachedViewById(ResourceIds.layout_dim).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensTheGivenUrl() {
        // The shadow records the last url passed to the WebView, which must be the extra from
        // setUp.
        assertEquals(url, shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void closeFinishes() {
        click(ResourceIds.btn_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackInHistoryBeforeClosing() {
        // With history available, back calls goBack once and keeps the activity open. Once
        // canGoBack is false, the same button finishes it.
        shadowOf(webView()).setCanGoBack(true);
        click(ResourceIds.btn_back);
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView()).setCanGoBack(false);
        click(ResourceIds.btn_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftReturnsTheFlag() {
        click(ResourceIds.gift);
        ShadowActivity shadow = shadowOf(activity);
        // The result must be RESULT_OK with the gift extra set to true, and the activity must
        // finish so the caller receives it.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra(InternalWebActivity.Companion.getGiftExtraKey(), false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void arrowTogglesMenuGlowAndDim() {
        // The menu starts collapsed; two arrow clicks expand it and then collapse it.
        assertFalse(InternalWebActivity.getFloatingMenu(activity).expanded);
        click(ResourceIds.img_arrow);
        assertTrue(InternalWebActivity.getFloatingMenu(activity).expanded);
        assertTrue(glowShown());
        click(ResourceIds.img_arrow);
        assertFalse(InternalWebActivity.getFloatingMenu(activity).expanded);
        // On collapse the glow turns INVISIBLE, which keeps its layout space, while the dim layer
        // turns GONE.
        assertEquals(View.INVISIBLE, activity.findCachedViewById(ResourceIds.img_glow).getVisibility());
        assertEquals(View.GONE, activity.findCachedViewById(ResourceIds.layout_dim).getVisibility());
    }

    @Test
    public void dimLayerCollapsesTheMenuThroughTheArrow() {
        click(ResourceIds.img_arrow);
        // Clicking the dim layer while the menu is expanded must collapse the menu and hide both
        // the glow and the dim layer.
        click(ResourceIds.layout_dim);
        assertFalse(InternalWebActivity.getFloatingMenu(activity).expanded);
        assertFalse(glowShown());
    }
}
