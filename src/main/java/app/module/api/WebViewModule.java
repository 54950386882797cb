/*
 * Module base for WebView types that also requires subclasses to supply a channel, an Object
 * paired with a String.
 */
package app.module.api;

import android.webkit.WebView;

import kotlin.Pair;

public abstract class WebViewModule<T extends WebView> extends ViewModule<T> {

    public abstract Pair<Object, String> getChannel();
}
