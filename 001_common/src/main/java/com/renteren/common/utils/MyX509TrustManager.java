/*
 * An X509TrustManager registered as a Spring component whose two check methods return without
 * throwing for every chain and auth type.
 */
package com.renteren.common.utils;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.springframework.stereotype.Component;

/**
 * Accepts the certificate chain it is given. Host names stay checked by the verifier that
 * HttpsClient sets.
 */
@Component
public class MyX509TrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null, so callers that iterate it see no issuers.
        return new X509Certificate[0];
    }
}
