/*
 * Stands in for the e-mail validation server that app.capture.AccountStore calls: a JDK HttpsServer
 * on loopback that keeps pairing codes and devices. issueCode plays the e-mail that carries a code;
 * POST /v1/pair/verify trades a matching code for a new device (201, token and ids), a wrong one
 * for 401 and an unreadable body for 400; DELETE /v1/devices/{id} with a device's bearer token
 * removes a device of the same account (204), an unknown token gets 401 and an unknown device 404.
 * AccountStore.baseUrl's host reaches it through the JVM's hosts file setting (surefire's argLine).
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;


import org.json.JSONException;
import org.json.JSONObject;

public final class AccountServer implements AutoCloseable {
    /** "METHOD path" of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> merchants = new HashMap<>();
    /** device id -> {token, merchant id, label} */
    private final Map<String, String[]> devices = new HashMap<>();
    private int issued;

    /** Listens on the loopback port with the certificate in the PKCS12 key store at keyStore. */
    public AccountServer(int port, String keyStore, char[] password) throws Exception {
        server = LoopbackHttps.create(port, keyStore, password);
        server.createContext("/v1/pair/verify", this::verify);
        server.createContext("/v1/devices/", this::device);
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Makes a six-digit code for the e-mail address, as the server's e-mail would carry it. */
    public synchronized String issueCode(String email) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email, code);
        return code;
    }

    public synchronized boolean holds(String deviceId) {
        return devices.containsKey(deviceId);
    }

    private synchronized void verify(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (!exchange.getRequestMethod().equals("POST")) {
            answer(exchange, 405, null);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            answer(exchange, 400, null);
            return;
        }
        String email = body.optString("email");
        String code = codes.get(email);
        if (code == null || !code.equals(body.optString("code"))) {
            answer(exchange, 401, null);
            return;
        }
        codes.remove(email);
        String merchantId = merchants.computeIfAbsent(email, e -> "m-" + (merchants.size() + 1));
        String deviceId = "dev-" + (++issued);
        byte[] secret = new byte[16];
        random.nextBytes(secret);
        StringBuilder token = new StringBuilder();
        for (byte b : secret) {
            token.append(String.format("%02x", b));
        }
        String label = body.optString("device_label");
        devices.put(deviceId, new String[]{token.toString(), merchantId, label});
        try {
            answer(exchange, 201, new JSONObject().put("token", token.toString()).put("device_id", deviceId)
                    .put("merchant_id", merchantId).put("device_label", label).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private synchronized void device(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        if (!exchange.getRequestMethod().equals("DELETE")) {
            answer(exchange, 405, null);
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String[] caller = null;
        for (String[] device : devices.values()) {
            if (("Bearer " + device[0]).equals(auth)) {
                caller = device;
            }
        }
        if (caller == null) {
            answer(exchange, 401, null);
            return;
        }
        String deviceId = exchange.getRequestURI().getPath().substring("/v1/devices/".length());
        String[] target = devices.get(deviceId);
        if (target == null || !target[1].equals(caller[1])) {
            answer(exchange, 404, null);
            return;
        }
        devices.remove(deviceId);
        answer(exchange, 204, null);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
