package app.module.api;

import android.webkit.WebView;

import n.g;

public abstract class WebViewModule<T extends WebView> extends ViewModule<T> {

    /**
     * Subclasses pair some object with a channel name string.
     */
    public abstract g<Object, String> getChannel();
}
