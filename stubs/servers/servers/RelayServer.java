/*
 * Stands in for the group relay that RelaySender posts to (its address is the milerio.relay.urls
 * setting): a JDK HttpServer on loopback that takes POST {"topic", "ttl", "p"} on /relay and hands
 * the payload to the push stand-in as data {"p": payload} for that topic. It keeps the packets so a
 * test can see what was relayed.
 */
package servers;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class RelayServer implements AutoCloseable {
    public final HttpServer server;
    public final List<JSONObject> packets = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1 at an unused port; url is the address to set as the relay. */
    public RelayServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/relay", exchange -> {
            int status = 400;
            try (InputStream body = exchange.getRequestBody()) {
                JSONObject packet = new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8));
                if ("POST".equals(exchange.getRequestMethod()) && packet.has("topic") && packet.has("p")) {
                    packets.add(packet);
                    FirebaseMessaging.sendToTopic(packet.getString("topic"), Collections.singletonMap("p", packet.getString("p")));
                    status = 200;
                }
            } catch (Exception e) {
                status = 400;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/relay";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
