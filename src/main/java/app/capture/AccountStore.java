/*
 * Client of the e-mail validation server, which pairs this phone by a code sent to the owner's
 * e-mail and keeps the paired devices. baseUrl is the server's address, one setting (the first
 * commit named none; tests reach the stand-in through the JVM's hosts file). request sends one call, with the
 * device token as a bearer header and a JSON body when given, and answers the status and the body
 * text; a call that cannot be made answers status -1. request$default and sendRequest are that call
 * with the token (mask 4) or the body (mask 8) left out.
 */
package app.capture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountStore {
    public static final String baseUrl = "https://acmeapp.example";
    public static final Regex deviceIdFormat = new Regex("[A-Za-z0-9_-]{1,64}");

    public final Response request(String method, String path, String token, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = "";
            if (stream != null) {
                try (InputStream in = stream) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            connection.disconnect();
            return new Response(text, code);
        } catch (IOException e) {
            return new Response("", -1);
        }
    }

    public static Response request$default(AccountStore store, String method, String path, String token, String body, int mask) {
        return store.request(method, path, (mask & 4) != 0 ? null : token, (mask & 8) != 0 ? null : body);
    }

    public static Response sendRequest(AccountStore store, String method, String path, String token, String body, int mask) {
        return request$default(store, method, path, token, body, mask);
    }

    /**
     * The 201 answer of /v1/pair/verify: the device the server made for this phone. An answer
     * without a token or with a device id that fails deviceIdFormat is FAILED.
     */
    public static AuthResult parseAuthResult(String body) {
        try {
            JSONObject json = new JSONObject(body);
            String token = json.optString("token");
            String deviceId = json.optString("device_id");
            if (token.isEmpty() || !deviceIdFormat.matches(deviceId)) {
                return AuthStatus.FAILED;
            }
            return new StoredDevice(token, deviceId, json.optString("merchant_id"), json.optString("device_label"));
        } catch (JSONException e) {
            return AuthStatus.FAILED;
        }
    }
}
