/*
 * Posts relay packets to the group relay, which publishes each payload as push data {"p": payload}
 * to the packet's topic. The relay addresses are a setting: the system property milerio.relay.urls
 * (comma-separated), by default the relay on this machine. A packet counts as sent when one relay
 * accepts it; done hears whether every packet was.
 */
package app.ble2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class RelaySender {
    public static List<String> relayUrls = Arrays.asList(System.getProperty("milerio.relay.urls", "http://localhost:8931/relay").split(","));

    private RelaySender() {
    }

    public static void sendToRelays(List<RelayPacket> packets, Function1<Boolean, Unit> done) {
        boolean all = true;
        for (RelayPacket packet : packets) {
            boolean sent = false;
            for (String url : relayUrls) {
                if (post(url, packet)) {
                    sent = true;
                    break;
                }
            }
            all &= sent;
        }
        done.invoke(all);
    }

    static boolean post(String url, RelayPacket packet) {
        try {
            byte[] body = new JSONObject().put("topic", packet.topic).put("ttl", packet.ttlSeconds).put("p", packet.payload)
                    .toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code / 100 == 2;
        } catch (Exception e) {
            return false;
        }
    }
}
