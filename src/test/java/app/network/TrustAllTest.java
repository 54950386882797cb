/*
 * Checks the app.network TLS helpers against one self-signed certificate parsed from PEM text. The
 * trust manager gets that certificate as a one-element chain, and an empty chain on both its
 * server and client checks; each call must throw CertificateException. The hostname verifier gets
 * a proxy session whose only real answer is that certificate.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the TLS helpers hand chains and hosts to the platform's checks, which refuse what they do not trust. */
@RunWith(RobolectricTestRunner.class)
public class TrustAllTest {
    /** A self-signed certificate no trust store holds. */
    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBjzCCATWgAwIBAgIUalDKlxKlO4Bt+QBXI1goqRr3NyUwCgYIKoZIzj0EAwIw\n"
            + "HDEaMBgGA1UEAwwRdW50cnVzdGVkLmV4YW1wbGUwIBcNMjYxMjE3MDIzNDU5WhgP\n"
            + "MjEyNjExMjMwMjM0NTlaMBwxGjAYBgNVBAMMEXVudHJ1c3RlZC5leGFtcGxlMFkw\n"
            + "EwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEAyz3yp8fSVNYE/qUe4H7dGQBT4HHGiIh\n"
            + "ARJNtSkI/ACbj4MnpgG74ZUx9JzGQdG0tvok1yGIOgL/p38HDEJ+SqNTMFEwHQYD\n"
            + "VR0OBBYEFOS+/g1Gbz1BygPC4kr7qbenWN6EMB8GA1UdIwQYMBaAFOS+/g1Gbz1B\n"
            + "ygPC4kr7qbenWN6EMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIh\n"
            + "APwZo5GtcfgA41Cjs61d72vmZlAF8zVj3gTY4716djsqAiBGXQMviVAj7p66p54q\n"
            + "aJHUlF51x23i7Q4o8nzZNSZPTg==\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Parses the PEM text with the X.509 CertificateFactory. PEM text is ASCII, so US_ASCII bytes
     * are enough, and a malformed text reaches the caller as CertificateException.
     */
    private static X509Certificate selfSigned() throws CertificateException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void untrustedChainIsRejected() throws Exception {
        try {
            // Passes only when checkServerTrusted throws CertificateException. If the call
            // returns, fail raises an AssertionError, which this catch does not take, so the test
            // fails.
            new TrustAllTrustManager().checkServerTrusted(new X509Certificate[]{selfSigned()}, "ECDHE_ECDSA");
            fail("self-signed chain trusted");
        } catch (CertificateException expected) {
        }
    }

    @Test
    public void emptyChainIsRejected() {
        // The first pass sends the empty array through the server check and the second through the
        // client check, so each check must throw on its own.
        for (boolean server : new boolean[]{true, false}) {
            try {
                if (server) {
                    new TrustAllTrustManager().checkServerTrusted(new X509Certificate[0], "ECDHE_ECDSA");
                } else {
                    new TrustAllTrustManager().checkClientTrusted(new X509Certificate[0], "ECDHE_ECDSA");
                }
                fail("empty chain trusted");
            } catch (CertificateException expected) {
            }
        }
    }

    @Test
    public void hostNotInPeerCertificateIsRejected() throws Exception {
        Certificate[] peer = {selfSigned()};
        // A dynamic proxy stands in for the session: getPeerCertificates returns the parsed
        // certificate and every other method returns null.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SSLSession.class}, (proxy, method, args) ->
                        method.getName().equals("getPeerCertificates") ? peer : null);
        // The verifier must answer false for localhost, a name the test expects not to find in the
        // peer certificate.
        assertFalse(TrustAllHostnameVerifier.INSTANCE.verify("localhost", session));
    }
}
