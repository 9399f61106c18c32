/*
 * Handles the OAuth redirect that returns from the Microsoft sign-in page. It reads and at once
 * clears the pending sign-in saved under microsoft_oauth_pending, then parses the redirect URI's
 * query. The redirect is accepted only if its scheme and host match the app's redirect and its
 * state equals the saved one. One outcome is then published on ImapSupport.authOutcome and handed to
 * EmailSettingsUtils.finishMicrosoftSignIn, which stores an authorized account. After that
 * the main activity is started and this activity finishes, so it shows no screen of its own.
 */
package co.milerio.app.email;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Result.Failure;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.email.VerificationCode;
import app.email.AccessDenied;
import oauth.NoCallback;
import app.email.ImapSupport;
import app.email.ui.EmailSettingsUtils;
import app.email.Authorized;
import app.email.MicrosoftCancelled;

import kotlin.jvm.internal.Intrinsics;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import kotlin.text.StringsKt;

import co.milerio.app.MainActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.ResultKt;

public final class MicrosoftAuthRedirectActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Reads the OAuth redirect, checks it against the pending sign-in and
            // publishes the outcome before returning to the main screen.
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            Intent intent = getIntent();
            Uri data = intent != null ? intent.getData() : null;
            SharedPreferences pending = applicationContext.getSharedPreferences("microsoft_oauth_pending", 0);
            String expectedState = pending.getString("state", null);
            String verifier = pending.getString("verifier", null);
            long startedMs = pending.getLong("started_ms", 0L);
            // The pending entry is cleared before any checks, so one saved state and verifier can
            // answer a single redirect only. A repeated redirect finds no state and ends as
            // cancelled.
            applicationContext.getSharedPreferences("microsoft_oauth_pending", 0).edit().clear().apply();
            // A missing started_ms reads as 0, which makes elapsedMs the whole current epoch time
            // and so far outside the window.
            long elapsedMs = System.currentTimeMillis() - startedMs;
            // The pending sign-in is only honoured for 15 minutes.
            boolean fresh = 0L <= elapsedMs && elapsedMs < 900001L;
            MutableStateFlow outcomes = ImapSupport.authOutcome;
            String dataString = data != null ? data.toString() : null;
            // A missing intent or missing data is treated as empty text rather than null, so the
            // parse below always gets a string.
            if (dataString == null) {
                dataString = "";
            }
            Object parsed;
            try {
                parsed = new URI(dataString);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // A parse failure becomes null rather than an exception, so a malformed redirect ends
            // as noCallback.
            URI uri = (URI) (parsed instanceof Failure ? null : parsed);
            NoCallback noCallback = NoCallback.INSTANCE;
            Object SafeSend;
            resolve:
            {
                if (uri != null) {
                    URI redirect = new URI("co.milerio.app://auth");
                    if (StringsKt.equals(uri.getScheme(), redirect.getScheme(), true)
                            && StringsKt.equals(uri.getHost(), redirect.getHost(), true)) {
                        String rawQuery = uri.getRawQuery();
                        // The query is split on '&' and empty pieces are dropped, so "a=1&&b=2"
                        // gives two pairs.
                        Iterable listOf = StringsKt.split(rawQuery == null ? "" : rawQuery, new char[]{'&'}, false, 0);
                        ArrayList<String> mutableList = new ArrayList<>();
                        for (Object obj : listOf) {
                            if (((String) obj).length() > 0) {
                                mutableList.add((String) obj);
                            }
                        }
                        // The map is sized from the pair count, with a floor of 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap<String, String> map = new LinkedHashMap<>(capacity);
                        for (String pair : mutableList) {
                            // Each pair is split at the first '=' before URL decoding, so an
                            // encoded %3D inside a value does not split it. With a repeated key,
                            // the later pair wins.
                            String key = StringsKt.substringBefore(pair, '=', pair);
                            String value = StringsKt.substringAfter(pair, '=', "");
                            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                        }
                        // An empty or missing saved state rejects every redirect. Otherwise the
                        // query's state must equal it exactly.
                        if (expectedState != null && expectedState.length() != 0
                                && Intrinsics.areEqual(map.get("state"), expectedState)) {
                            // A non-blank error is checked before code, so a redirect carrying
                            // both is never read as a code. A blank error falls through to the
                            // code check.
                            String str2 = map.get("error");
                            if (str2 != null) {
                                if (StringsKt.isBlank(str2)) {
                                    str2 = null;
                                }
                                if (str2 != null) {
                                    SafeSend = new AccessDenied(str2);
                                    break resolve;
                                }
                            }
                            // A missing or blank code resolves to noCallback.
                            String str5 = map.get("code");
                            if (str5 != null) {
                                if (StringsKt.isBlank(str5)) {
                                    str5 = null;
                                }
                                if (str5 != null) {
                                    SafeSend = new VerificationCode(str5);
                                } else {
                                    SafeSend = noCallback;
                                }
                            } else {
                                SafeSend = noCallback;
                            }
                        } else {
                            SafeSend = noCallback;
                        }
                    } else {
                        SafeSend = noCallback;
                    }
                } else {
                    SafeSend = noCallback;
                }
            }
            // Cancelled is the default outcome. noCallback, a code with no saved verifier, and a
            // code arriving outside the time window all publish it. An error is published as the
            // AccessDenied that carries it.
            Object outcome = MicrosoftCancelled.INSTANCE;
            if (SafeSend instanceof VerificationCode) {
                if (verifier != null && fresh) {
                    outcome = new Authorized(((VerificationCode) SafeSend).code, verifier);
                }
            } else if (SafeSend instanceof AccessDenied) {
                outcome = SafeSend;
            } else if (!SafeSend.equals(noCallback)) {
                // Any other resolved value throws, so a new result type must be handled here.
                throw new NoWhenBranchMatchedException();
            }
            // The outcome is published before MainActivity is started.
            outcomes.setValue(outcome);
            EmailSettingsUtils.finishMicrosoftSignIn(applicationContext, outcome);
            startActivity(new Intent(this, MainActivity.class).addFlags(872415232));
            finish();
        } catch (Throwable thrown) {
            // Any failure propagates unwrapped, including the checked exceptions from URI parsing
            // and URLDecoder.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
