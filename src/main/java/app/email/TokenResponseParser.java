/*
 * Turns a token endpoint's HTTP status and JSON body into ParseOk with tokens, ParseRejected with
 * an error code, or the shared ResponseFailure. A 2xx body must carry a non-blank access_token,
 * refresh_token and id_token are optional, and the id token's payload is read only to find an
 * address. A body that is not a JSON object yields ResponseFailure whatever the status.
 */
package app.email;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.task.StringFormat;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

/** Maps Microsoft identity endpoint JSON bodies to [ParseResult]. No I/O. */
public abstract class TokenResponseParser {

    public static final Base64.Encoder urlEncoder = Base64.getUrlEncoder().withoutPadding();

    /**
     * Parse body string and HTTP status into a ParseResult.
     */
    public static final ParseResult parse(String bodyString, int status) {
        JSONObject jsonBody;
        try {
            jsonBody = new JSONObject(bodyString);

        } catch (JSONException __unusedEx) {
            return ResponseFailure.INSTANCE;
        }

        if (status >= 200 && status < 300) {
            String accessToken = jsonBody.optString("access_token");

            // optString returns an empty string for a missing key, so a missing or blank access
            // token is a failure, not a rejection.
            if (StringsKt.isBlank(accessToken)) return ResponseFailure.INSTANCE;

            String rtCandidate = jsonBody.optString("refresh_token");

            String refreshCleaned;

            // Blank optional tokens become null, so MicrosoftTokens holds null rather than an
            // empty string.
            if (StringsKt.isBlank(rtCandidate)) {
                refreshCleaned = null;
            } else {
                refreshCleaned = rtCandidate;
            }

            String idCandidate = jsonBody.optString("id_token");

            String cId = null;
            String idCleaned;

            if (StringsKt.isBlank(idCandidate)) {
                idCleaned = null;
            } else {
                idCleaned = idCandidate;
            }

            if (idCleaned != null) {
                // The id token is split on dots and its second segment is taken as the payload, so
                // a token with fewer than two segments skips the address lookup.
                List<String> parts = StringsKt.split(
                        idCleaned, new char[]{'.'}, false, 0);

                // p = payload

                String p = CollectionsKt.getOrNull(parts, 1);

                if (p != null) {
                    try {
                        // The URL-safe decoder throws IllegalArgumentException on malformed input,
                        // which is caught below, so a bad payload only leaves cId null.
                        byte[] bytes = Base64.getUrlDecoder().decode(p);

                        String decodedStr = new String(bytes, Charsets.UTF_8);

                        JSONObject json = new JSONObject(decodedStr);

                        Iterable<String> claimKeys = CollectionsKt.listOf(new String[]{
                                "email", "preferred_username", "upn"});

                        int size = CollectionsKt.collectionSizeOrDefault(claimKeys, 10);
                        ArrayList<String> values = new ArrayList(size);

                        // Claims are tried in the order email, preferred_username, upn, and the
                        // first one containing '@' wins, so an email claim without '@' falls
                        // through to the next.
                        for (String key : claimKeys) {
                            values.add(json.optString(key));
                        }

                        // first claim that looks like an address
                        for (String v : values) {
                            if (StringsKt.contains(v, '@', false)) {
                                cId = GmailAddresses.normalizeEmail(v);
                                break;
                            }
                        }
                    } catch (IllegalArgumentException ignored) {

                    } catch (JSONException ignored) {
                        // fall through: email stays null
                    }
                }
            }

            MicrosoftTokens tokens = new MicrosoftTokens(
                    accessToken, refreshCleaned, cId);
            return new ParseOk(tokens);
        } else {
            String rawError = jsonBody.optString("error");
            String error = rawError;

            if (StringsKt.isBlank(rawError)) {
                error = StringFormat.format("http_", status);
            }

            // Server errors and 429 return ResponseFailure, as a bad body does, and other non-2xx
            // codes return ParseRejected; for example, 400 with no error field gives ParseRejected
            // carrying StringFormat.format("http_", 400).
            if (status >= 500 || status == 429) {
                return ResponseFailure.INSTANCE;
            } else {
                return new ParseRejected(error);
            }
        }
    }


}
