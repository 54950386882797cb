/*
 * Certificate checks that put two rules in front of the platform's standard X509 trust manager:
 * null arguments end in a throw, and an empty chain is rejected with a CertificateException. Every
 * other chain is judged by the platform manager, looked up afresh on each check, so client and
 * server checks behave as the system would. getAcceptedIssuers reports no issuers.
 */
package app.network;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import n.s.c.h_2;

public final class TrustAllTrustManager implements X509TrustManager {
    @Override
    @SuppressLint(value = {"TrustAllX509TrustManager"})
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null) {
            h_2.a("chain");
            throw null;
        } else if (authType == null) {
            h_2.a("authType");
            throw null;
        }
        // Rejecting here gives a clear message before the platform manager sees the chain.
        if (chain.length == 0) {
            throw new CertificateException("Empty certificate chain");
        }
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    @SuppressLint(value = {"TrustAllX509TrustManager"})
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null) {
            h_2.a("chain");
            throw null;
        } else if (authType == null) {
            h_2.a("authType");
            throw null;
        }
        if (chain.length == 0) {
            throw new CertificateException("Empty certificate chain");
        }
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // The platform's trust manager, backed by the system key store.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used; managers of other types are
            // skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the checks' declared exception type, so callers only handle
            // CertificateException.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509 manager, which the checks then report as a
        // certificate failure.
        throw new CertificateException("No default X509TrustManager");
    }
}
