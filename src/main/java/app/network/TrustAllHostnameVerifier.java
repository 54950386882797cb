/*
 * Hostname check that rejects a null hostname or null session and otherwise returns what the
 * platform's default HttpsURLConnection verifier decides; INSTANCE gives a single shared object.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        // The default verifier is read on each call, so a later
        // HttpsURLConnection.setDefaultHostnameVerifier change applies here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
