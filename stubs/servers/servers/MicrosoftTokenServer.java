/*
 * Stands in for Microsoft's sign-in service (https://login.microsoftonline.com/common/oauth2/v2.0):
 * a JDK HttpsServer on loopback. authorize plays the sign-in page for the authorize address the app
 * opened and answers the redirect address with a new code and the state. POST .../token trades a code
 * it gave for an access token, a refresh token and an unsigned id token carrying the address, when
 * the client id and redirect URI are those of the authorize request and the verifier matches the
 * S256 challenge; it answers the refresh grant for a refresh token it issued to the same client id,
 * and refuses anything else with 400 invalid_grant. onIssue hears each access token it issues, so a
 * test's mail server can accept it. The fixed host name reaches it through the JVM's hosts file
 * setting and the TLS certificate through the trust store setting, both in surefire's argLine.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;


import org.json.JSONObject;

public final class MicrosoftTokenServer implements AutoCloseable {
    private static final Base64.Encoder BASE64URL = Base64.getUrlEncoder().withoutPadding();
    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    /** code -> {client_id, redirect_uri, code_challenge, address} of its authorize request. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** refresh token -> {client_id, address}. */
    private final Map<String, String[]> refreshTokens = new ConcurrentHashMap<>();
    private final BiConsumer<String, String> onIssue;

    /** Listens on 127.0.0.1:port with the certificate in the PKCS12 key store at keyStore. */
    public MicrosoftTokenServer(int port, String keyStore, char[] password, BiConsumer<String, String> onIssue) throws Exception {
        this.onIssue = onIssue;
        server = LoopbackHttps.create(port, keyStore, password);
        server.createContext("/common/oauth2/v2.0/token", this::token);
        server.start();
    }

    /** The user signs in as address at the authorize address; returns the address the browser is sent back to. */
    public String authorize(String authorizeUrl, String address) {
        Map<String, String> query = decodeForm(URI.create(authorizeUrl).getRawQuery());
        if (!"code".equals(query.get("response_type")) || !"S256".equals(query.get("code_challenge_method"))) {
            throw new IllegalArgumentException("unsupported authorize request: " + authorizeUrl);
        }
        String code = newToken();
        codes.put(code, new String[]{query.get("client_id"), query.get("redirect_uri"), query.get("code_challenge"), address});
        return query.get("redirect_uri") + "?code=" + code + "&state=" + query.get("state");
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form;
        try (InputStream body = exchange.getRequestBody()) {
            form = decodeForm(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        }
        String clientId = form.get("client_id");
        String address = null;
        if ("authorization_code".equals(form.get("grant_type"))) {
            String[] grant = codes.remove(String.valueOf(form.get("code")));
            if (grant != null && grant[0].equals(clientId) && grant[1].equals(form.get("redirect_uri"))
                    && grant[2].equals(challenge(form.get("code_verifier")))) {
                address = grant[3];
            }
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            String[] grant = refreshTokens.get(String.valueOf(form.get("refresh_token")));
            if (grant != null && grant[0].equals(clientId)) {
                address = grant[1];
            }
        }
        if (address == null) {
            send(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String accessToken = newToken();
        String refreshToken = newToken();
        refreshTokens.put(refreshToken, new String[]{clientId, address});
        onIssue.accept(address, accessToken);
        String idToken = encode("{\"alg\":\"none\"}") + "." + encode("{\"email\":" + JSONObject.quote(address) + "}") + ".";
        send(exchange, 200, "{\"token_type\":\"Bearer\",\"expires_in\":3600,\"access_token\":\"" + accessToken
                + "\",\"refresh_token\":\"" + refreshToken + "\",\"id_token\":\"" + idToken + "\"}");
    }

    private static Map<String, String> decodeForm(String form) {
        Map<String, String> values = new HashMap<>();
        for (String pair : (form == null ? "" : form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String challenge(String verifier) {
        try {
            return verifier == null ? null
                    : BASE64URL.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String json) {
        return BASE64URL.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return BASE64URL.encodeToString(bytes);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
