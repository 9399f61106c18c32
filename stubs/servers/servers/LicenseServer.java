/*
 * Stands in for the licence server that LicenseManager.fetchToken posts to
 * (https://acmeapp.example/api/license.php): a JDK HttpsServer on loopback. No licence can be
 * issued here, so it refuses every request with 403 and no token; it keeps the request bodies so
 * a test can see what the app sent. The fixed host name reaches it through the JVM's hosts file
 * setting and the TLS certificate through the trust store setting, both in surefire's argLine.
 */
package servers;

import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LicenseServer implements AutoCloseable {
    public final HttpsServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port with the certificate in the PKCS12 key store at keyStore. */
    public LicenseServer(int port, String keyStore, char[] password) throws Exception {
        server = LoopbackHttps.create(port, keyStore, password);
        server.createContext("/api/license.php", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                requests.add(exchange.getRequestMethod() + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
