/*
 * Decides whether a published version is newer than the built-in "0.1.21" and turns a release JSON
 * document into a ReleaseInfo. parseRelease checks the version fields and uses isTrustedUrl to
 * choose between the published apk_url and a fixed install page. A ReleaseInfo built here
 * therefore never holds a download address that isTrustedUrl rejected.
 */
package app.capture;

import app.compose.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public abstract class UpdateChecker {
    /**
     * The address prefixes that isTrustedUrl checks, in order; the first entry that passes the l0
     * check decides the result.
     */
    /** The install page opened instead of a download address that isTrustedUrl rejects. */
    public static final String installPage = "https://updates.example/app/instalar";

    public static final List knownHosts = CollectionsKt.listOf(new String[]{"https://updates.example/", "https://mirror.example/"});

    public static final boolean isNewerVersion(String latest) {
        Intrinsics.checkNotNullParameter(latest, "latest");
        ArrayList latestParts = AppUtils.parseVersion(latest);
        ArrayList currentVersion = AppUtils.parseVersion("0.1.21");
        int length = Math.max(latestParts.size(), currentVersion.size());
        Integer num = 0;
        for (int i = 0; i < length; i++) {
            Object obj = i >= 0 && i < latestParts.size() ? latestParts.get(i) : num;
            int latestPart = ((Number) obj).intValue();
            Object obj2 = i >= 0 && i < currentVersion.size() ? currentVersion.get(i) : num;
            int currentPart = ((Number) obj2).intValue();
            if (latestPart != currentPart) {
                return latestPart > currentPart;
            }
        }
        return false;
    }

    /**
     * After the first matching host, the URL must also pass the ".apk" f0 check, contain no
     * character for which CharsKt.isWhitespace returns true, and contain no "..". Otherwise the result is
     * false.
     */
    public static final boolean isTrustedUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        for (Object value : knownHosts) {
            String host = (String) value;
            if (StringsKt.startsWith(url, host, false)) {
                if (StringsKt.endsWith(url, ".apk", false)) {
                    for (char ch : url.toCharArray()) {
                        if (CharsKt.isWhitespace(ch)) {
                            return false;
                        }
                    }
                    if (!StringsKt.contains(url, "..", false)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    public static final ReleaseInfo parseRelease(String json) {
        try {
            JSONObject payload = new JSONObject(json);
            String latestRaw = payload.optString("latest_version");
            Intrinsics.checkNotNullExpressionValue(latestRaw, "optString(...)");
            String latest = StringsKt.trim(latestRaw).toString();
            // latest must be non-empty after trimming and pass Character.isDigit on the character
            // t0 returns; otherwise the result is null.
            if (latest.length() == 0 || !Character.isDigit(StringsKt.first(latest))) {
                return null;
            }
            // optString returns "" for a missing key, so a missing apk_url fails isTrustedUrl and
            // the fixed page is used. A missing minimum_version becomes "0".
            String apkRaw = payload.optString("apk_url");
            Intrinsics.checkNotNullExpressionValue(apkRaw, "optString(...)");
            String apkUrl = StringsKt.trim(apkRaw).toString();
            String minimumRaw = payload.optString("minimum_version");
            Intrinsics.checkNotNullExpressionValue(minimumRaw, "optString(...)");
            String minimum = StringsKt.trim(minimumRaw).toString();
            if (minimum.length() == 0) {
                minimum = "0";
            }
            ReleaseInfo it = new ReleaseInfo(latest, minimum, isTrustedUrl(apkUrl) ? apkUrl : installPage, StringsKt.take(StringsKt.trim(payload.optString("notes")).toString(), 280));
            return it;
        } catch (JSONException e) {
            return null;
        }
    }
}
