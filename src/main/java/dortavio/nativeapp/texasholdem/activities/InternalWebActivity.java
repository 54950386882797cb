package dortavio.nativeapp.texasholdem.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.activity.callbacks.GlowVisibilityListener;
import app.api.ResourceIds;
import app.poker.client.ui.animation.OverlayView;
import dortavio.nativeapp.texasholdem.R;
import app.activity.callbacks.InternalWebClickListener;

/** In-app web screen: the url extra in a WebView, under a floating menu with a glow and dim layer. */
public final class InternalWebActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    public HashMap<Integer, View> viewCache;

    public static final class Companion {
        public final String getUrlKey() {
            return "url";
        }

        public final String getGiftExtraKey() {
            return "gift";
        }
    }

    public static OverlayView getFloatingMenu(InternalWebActivity activity) {
        return (OverlayView) activity.findCachedViewById(ResourceIds.layout_menu);
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_web);
        WebView webView = (WebView) findCachedViewById(ResourceIds.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Companion.getUrlKey()));
        getFloatingMenu(this).listener = new GlowVisibilityListener(this);
        int[] controls = {ResourceIds.btn_close, ResourceIds.btn_back, ResourceIds.gift, ResourceIds.img_arrow,
                ResourceIds.layout_dim};
        for (int kind = 0; kind < controls.length; kind++) {
            findCachedViewById(controls[kind]).setOnClickListener(new InternalWebClickListener(kind, this));
        }
    }
}
