/*
 * Shows one url in a WebView under an optional top bar. onCreate reads the url (empty when
 * missing) and the showTopBar flag (true when missing) from the fragment arguments; onViewCreated
 * then loads the url, configures the WebView and wires the back button to the host activity's back
 * handling. Child views are fetched through findCachedView, whose per-id cache is emptied in
 * onDestroyView so a recreated view never receives references into the old hierarchy.
 */
package app.module.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.core.module.R;

import n.s.c.h_2;

public final class PageFragment extends Fragment {

    public String containerUrl;
    public boolean showTopBar;
    public HashMap viewCache;

    /**
     * Looks up each id once and reuses the view until onDestroyView clears the cache.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // Without a view the call returns null and caches nothing.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // findViewById may return null; that null is stored, but the get above treats it as a
            // miss, so a missing id is looked up again on every call.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    public PageFragment() {
        super(R.layout.fragment_container);
        this.showTopBar = true;
    }

    // The view is torn down: drop the cached views.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Without clearing, the next onViewCreated would get views from the destroyed
            // hierarchy instead of the new one.
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        if (view == null) {
            h_2.a("view");
            throw null;
        }

        ((WebView) findCachedView(R.id.wv_container)).setBackgroundColor(-1);
        WebView webView = (WebView) findCachedView(R.id.wv_container);

        String str = this.containerUrl;
        // onCreate, which the fragment lifecycle runs before onViewCreated, sets containerUrl to
        // "" when the argument is missing, so the throwing branch at the end is reached only if
        // the field is null when the view is created.
        if (str != null) {
            webView.loadUrl(str);
            WebView webView2 = (WebView) findCachedView(R.id.wv_container);
            WebSettings settings = webView2.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            // Each SDK check guards a call that exists only from that API level: 17 for the media
            // gesture setting, 21 for mixed content and 26 for renderer priority; older devices
            // skip those steps.
            if (Build.VERSION.SDK_INT >= 17) {
                // false lets media on the page start playing without a tap.
                settings.setMediaPlaybackRequiresUserGesture(false);
            }
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            if (Build.VERSION.SDK_INT >= 21) {
                // Pages loaded over https may not load http subresources.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            settings.setBuiltInZoomControls(false);
            settings.setLoadWithOverviewMode(true);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            if (Build.VERSION.SDK_INT >= 26) {
                // 2 is WebView.RENDERER_PRIORITY_IMPORTANT, and false keeps that priority even
                // while the view is not visible.
                webView2.setRendererPriorityPolicy(2, false);
            }
            settings.setUseWideViewPort(true);
            settings.setSupportMultipleWindows(false);
            settings.setSupportZoom(false);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAppCacheEnabled(true);
            // -1 is WebSettings.LOAD_DEFAULT, so cached content is used according to the normal
            // HTTP cache rules.
            settings.setCacheMode(-1);
            webView2.setFocusable(true);
            webView2.setFocusableInTouchMode(true);
            // PageWebClient keeps link navigation inside this WebView.
            webView2.setWebViewClient(new PageWebClient());
            FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.top_bar);
            h_2.a((Object) frameLayout, "top_bar");
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden top bar also gives up its layout
            // space.
            frameLayout.setVisibility(this.showTopBar ? 0 : 8);
            ((AppCompatImageView) findCachedView(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ComponentActivity activity = PageFragment.this.getActivity();
                    // getActivity returns null once the fragment is detached, so a late click then
                    // does nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
            return;
        }
        h_2.c("containerUrl");
        throw null;

    }

    // Reads the page settings from the fragment arguments.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        String string = bundle2 != null ? bundle2.getString("url") : null;
        // A missing or null url argument becomes "", so containerUrl is non-null after onCreate.
        if (string == null) {
            string = "";
        }
        this.containerUrl = string;
        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            bundle3.getBoolean("showFab", false);
        }
        Bundle bundle4 = getArguments();
        if (bundle4 != null) {
            bundle4.getString("containerId");
        }
        Bundle bundle5 = getArguments();
        // The default true applies both when there are no arguments and when the key is absent,
        // matching the constructor's initial value.
        this.showTopBar = bundle5 != null ? bundle5.getBoolean("showTopBar", true) : true;
    }
}
