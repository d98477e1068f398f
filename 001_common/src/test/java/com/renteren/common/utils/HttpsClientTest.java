/*
 * Starts a local HTTPS server with a freshly generated self-signed localhost key, then drives the
 * Spring-built HttpsClient against it. The server handler copies selected request headers and the
 * body into the shared seen map, which each test reads after its call. Every reply is a fixed
 * UTF-8 body containing non-ASCII text, so response decoding is checked too. One test points the
 * client at a closed port instead.
 */
package com.renteren.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.renteren.common.filter.ContextHelper;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class HttpsClientTest {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;
    private static AnnotationConfigApplicationContext context;
    private static HttpsClient client;
    private static final Map<String, String> seen = new ConcurrentHashMap<>();

    @BeforeClass
    public static void start() throws Exception {
        // The temporary file only supplies a unique path. It is deleted so that keytool creates
        // the keystore there itself.
        File keystore = File.createTempFile("localhost", ".p12");
        keystore.delete();
        // Runs the JDK's own keytool to make a one-day RSA key pair with CN=localhost, stored
        // under the same password PASSWORD holds. A non-zero exit fails setup.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "localhost", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "1",
                "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", "changeit")
                .inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, PASSWORD);
        }
        // The key store is now held in memory, so the file is no longer needed.
        keystore.delete();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are given: the server presents its key and leaves trust managers and
        // randomness to the defaults.
        ssl.init(keys.getKeyManagers(), null, null);

        // Port 0 asks the system for a free port, which is read back through getAddress. A backlog
        // of 0 leaves the queue length to the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            seen.put("Accept-Language", exchange.getRequestHeaders().getFirst("Accept-Language"));
            seen.put("JJE-SessionID", exchange.getRequestHeaders().getFirst("JJE-SessionID"));
            seen.put("JJE-Chain-Info", exchange.getRequestHeaders().getFirst("JJE-Chain-Info"));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "pong 已收到".getBytes(StandardCharsets.UTF_8);
            // The length is given in bytes, not characters, because the reply holds multi-byte
            // UTF-8 text.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();

        context = new AnnotationConfigApplicationContext(HttpsClient.class, MyX509TrustManager.class);
        client = context.getBean(HttpsClient.class);
    }

    @AfterClass
    public static void stop() {
        context.close();
        server.stop(0);
    }

    private static String url() {
        return "https://localhost:" + server.getAddress().getPort() + "/hotel";
    }

    @Test
    public void getSendsContextHeadersAndReturnsBody() {
        // The values are set on the test thread, which is the same thread that then calls doGet.
        ContextHelper.get().setSessionId("session-7");
        ContextHelper.get().setChainInfo("chain-3");

        assertEquals("pong 已收到", client.doGet(url(), "text/plain", "zh-CN"));
        assertEquals("zh-CN", seen.get("Accept-Language"));
        assertEquals("session-7", seen.get("JJE-SessionID"));
        assertEquals("chain-3", seen.get("JJE-Chain-Info"));
    }

    @Test
    public void postSendsBodyAsUtf8() {
        assertEquals("pong 已收到", client.doPost(url(), "{\"city\":\"上海\"}", "application/json", "en"));
        assertEquals("{\"city\":\"上海\"}", seen.get("body"));
    }

    @Test
    public void unreachablePortGivesNull() throws Exception {
        // Binding port 0 and then closing the socket yields a port with no listener. The
        // connection therefore fails, and doGet is expected to return null rather than throw.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertNull(client.doGet("https://localhost:" + port + "/", "text/plain", "en"));
    }
}
