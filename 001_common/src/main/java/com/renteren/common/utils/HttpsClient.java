/*
 * Sends GET and POST requests over HTTPS and returns the response body as a UTF-8 string. Spring
 * injects the trust manager, and then init builds one shared pooled client from it. doGet and
 * doPost both use that client and add the same headers, including chain and session values taken
 * from ContextHelper. They hand the body stream to convertStreamToString. Every failure is logged
 * and turned into a null return instead of being thrown.
 */
package com.renteren.common.utils;

import com.renteren.common.filter.ContextHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.annotation.PostConstruct;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HttpsClient {

    @Autowired
    private MyX509TrustManager tm;
    private static Logger logger = LoggerFactory.getLogger(HttpsClient.class);
    /**
     * Built once in init and shared across threads through the thread-safe connection manager. If
     * init fails it stays null, so each request ends in its catch block and returns null.
     */
    private HttpClient httpClient;

    @PostConstruct
    public void init() {
        try {
            HttpParams params = new BasicHttpParams();
            // Caps the pool at 100 connections in total. The timeout of 300000 ms (five minutes)
            // bounds how long a request waits to get a connection from that pool.
            ConnManagerParams.setMaxTotalConnections(params, 100);
            ConnManagerParams.setTimeout(params, 300000L);
            SSLContext ctx = SSLContext.getInstance("TLS");
            // Server certificates are checked by the injected trust manager instead of the
            // platform default.
            ctx.init(null, new TrustManager[]{tm}, new SecureRandom());
            SSLSocketFactory factory = new SSLSocketFactory(ctx);
            factory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            // Only the https scheme on port 443 is registered, so a plain http URL cannot be
            // executed and the call returns null.
            schemeRegistry.register(new Scheme("https", factory, 443));
            ClientConnectionManager connectionManager = new ThreadSafeClientConnManager(params, schemeRegistry);
            httpClient = new DefaultHttpClient(connectionManager, params);
        } catch (Exception e) {
            logger.error("HttpsClient init", e);
        }
    }

    public String doGet(String url, String contentType, String language) {
        try {
            HttpGet httpGet = new HttpGet(url);
            httpGet.addHeader("Content-Type", contentType);
            httpGet.addHeader("charset", "UTF-8");
            httpGet.addHeader("Accept-Language", language);
            // nullSafe turns a missing chain or session value into an empty header value, so
            // addHeader never receives null.
            httpGet.addHeader("JJE-Chain-Info", nullSafe(ContextHelper.get().makeChainInfo()));
            httpGet.addHeader("JJE-SessionID", nullSafe(ContextHelper.get().getSessionId()));
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity responseEntity = httpResponse.getEntity();
            return convertStreamToString(responseEntity.getContent());
        } catch (Exception e) {
            logger.error("doGet_url" + url, e);
            return null;
        }
    }

    public String doPost(String url, String reqStr, String contentType, String language) {
        try {
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Content-Type", contentType);
            httpPost.addHeader("charset", "UTF-8");
            httpPost.addHeader("Accept-Language", language);
            httpPost.addHeader("JJE-Chain-Info", nullSafe(ContextHelper.get().makeChainInfo()));
            httpPost.addHeader("JJE-SessionID", nullSafe(ContextHelper.get().getSessionId()));
            //string 发送
            StringEntity entity = new StringEntity(reqStr, "UTF-8");
            httpPost.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity responseEntity = httpResponse.getEntity();
            return convertStreamToString(responseEntity.getContent());
        } catch (Exception e) {
            logger.error("doPost_url" + url, e);
            return null;
        }
    }

    /**
     * readLine strips line terminators and the lines are appended with no separators, so a body of
     * "a\nb" comes back as "ab". A read error is logged and whatever text was read so far is
     * returned. The stream is always closed in finally.
     */
    public static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            logger.error("convertStreamToString_error", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                logger.error("convertStreamToString_error", e);
            }
        }
        return sb.toString();
    }

    private String nullSafe(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }
}
