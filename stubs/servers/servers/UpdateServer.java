/*
 * Stands in for the server that publishes the release document app.data.UpdatePreferences
 * fetches: a JDK HttpsServer on loopback that answers GET on its one path with the document it was
 * last given (200), or 404 while it has none. The release address's host reaches it through the
 * JVM's hosts file setting and its certificate through the trust store setting (surefire's argLine).
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;


public final class UpdateServer implements AutoCloseable {
    private final HttpsServer server;
    private final String path;
    private volatile String release;

    /** Listens on the loopback port with the certificate in the PKCS12 key store at keyStore. */
    public UpdateServer(int port, String path, String keyStore, char[] password) throws Exception {
        this.path = path;
        server = LoopbackHttps.create(port, keyStore, password);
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
