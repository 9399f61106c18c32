/*
 * Stands in for the server that publishes the release document app.data.UpdatePreferences
 * fetches: a JDK HttpsServer on loopback that answers GET on its one path with the document it was
 * last given (200), or 404 while it has none. The release address's host reaches it through the
 * JVM's hosts file setting and its certificate through the trust store setting (surefire's argLine).
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class UpdateServer implements AutoCloseable {
    private final HttpsServer server;
    private final String path;
    private volatile String release;

    /** Listens on the loopback port with the certificate in the PKCS12 key store at keyStore. */
    public UpdateServer(int port, String path, String keyStore, char[] password) throws Exception {
        this.path = path;
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(path, this::serve);
        server.start();
    }

    public void publish(String json) {
        release = json;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String json = release;
        boolean found = json != null && exchange.getRequestMethod().equals("GET")
                && exchange.getRequestURI().getPath().equals(path);
        byte[] bytes = found ? json.getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
