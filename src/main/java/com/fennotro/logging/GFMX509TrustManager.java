/*
 * Each call builds a fresh TrustManagerFactory of the platform's default algorithm. It initializes
 * the factory with a null KeyStore, which makes it use the system's default trust store, and
 * returns the first X509TrustManager it produces. Failures surface as unchecked
 * IllegalStateException, apart from a missing algorithm.
 */
package com.FennoTro.logging;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Hands out the platform's default X509 trust manager, the one OkHttp pairs with a custom socket
 * factory.
 */
public class GFMX509TrustManager {

    public X509TrustManager getX509TrustManager() throws NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // Wrapped so the method declares only NoSuchAlgorithmException.
            throw new IllegalStateException(e);
        }
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        // Reached only when none of the factory's trust managers is an X509TrustManager.
        throw new IllegalStateException("no X509TrustManager");
    }
}
