/*
 * Bundles five unrelated callbacks into one Function1, chosen by classId: an app-list builder, a
 * capture type change, pairing-code import, a picked-document result and a direct-SMS toggle. Each
 * case casts first through fourth to its own types, so the constructor arguments must be in the
 * order that the selected case expects. Every case returns Unit.
 */
package app.main;

import android.content.Context;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;

import app.ble.BleConnector;
import app.ble.status.ConnectionState;
import app.ble.status.PairingCodes;
import app.ble.status.PairingPayload;
import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.PairingStore;
import app.capture.PaymentHelpersKt;
import app.capture.PaymentType;
import app.draw.ConnectorCompanion;
import app.lists.AppRowKey;
import com.journeyapps.barcodescanner.ScanIntentResult;
import app.sms.DirectSmsPrefs;
import co.milerio.app.speaker.SpeakerService;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class MainScreenActions implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MainScreenActions(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any classId outside 0 to 3 falls into the default branch, which treats p0 as a Boolean.
        switch (this.classId) {
            case 0: {
                y.h_2 receiver = (y.h_2) p0;
                Intrinsics.checkNotNullParameter(receiver, "$this$LazyColumn");
                AppLabelMapper appLabelMapper = new AppLabelMapper();
                List list = (List) this.first;
                // receiver.a.a gets the list size and an AppRowKey, an AppRowContentType and an
                // AppRowContent, all built over the same list. AppLabelMapper, which returns each
                // entry's key, goes into AppRowKey, and AppRowContent also gets the selection
                // set in third and the callback in fourth.
                receiver.a.a(list.size(), new y.g_2(new AppRowKey(appLabelMapper, 21, list), new AppRowContentType(0, list), new U.a_2(-1091073711, new AppRowContent(list, (Set) this.third, list, (Function2) this.fourth), true)));
                // The apps-selection-summary call runs only when second is DisplayMode.COMPACT.
                if (((DisplayMode) this.second) == DisplayMode.COMPACT) {
                    y.h_2.a(receiver, "apps-selection-summary", new U.a_2(1486635235, new SelectionSummaryContent(0, (Set) this.third), true), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentType type = (PaymentType) p0;
                Capture existing = (Capture) this.first;
                MutableState mutableState = (MutableState) this.third;
                Capture capture = new Capture(existing.id, existing.packageName, existing.app, existing.title, existing.body, existing.epochMs, type, existing.source, existing.verified);
                // The copy keeps every field of the existing capture except its type. It goes into
                // the UI state first, and only then is RepositoryLoadLambda, given the database,
                // the original capture and the new type, launched in that scope.
                mutableState.setValue(capture);
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryLoadLambda((CaptureDatabase) this.fourth, existing, type, null));
                return Unit.INSTANCE;
            }
            case 2: {
                PairingStore pairing = (PairingStore) this.first;
                Context context = (Context) this.second;
                MutableState showErrorState = (MutableState) this.third;
                MutableState peerState = (MutableState) this.fourth;
                String raw = ((ScanIntentResult) p0).getContents();
                // A null text does nothing and leaves the error flag as it was.
                if (raw != null) {
                    SecureRandom secureRandom = PairingCodes.random;
                    PairingPayload parsed = null;
                    // Pairing code: milerio:version:name:secret:serviceUuid, as the pairing screen's QR writes it
                    if (raw.length() <= 512) {
                        List parts = StringsKt.split(raw, new char[]{':'}, false, 0);
                        if (parts.size() == 5 && Intrinsics.areEqual(parts.get(0), "milerio")) {
                            Integer intOrNull = StringsKt.toIntOrNull((String) parts.get(1));
                            if (intOrNull != null) {
                                int version = intOrNull.intValue();
                                if (version == 1) {
                                    byte[] nameBytes = null;
                                    try {
                                        // Malformed Base64 throws IllegalArgumentException, which
                                        // is swallowed, so the code is simply rejected.
                                        nameBytes = Base64.getUrlDecoder().decode((String) parts.get(2));
                                    } catch (IllegalArgumentException e) {
                                    }
                                    if (nameBytes != null) {
                                        String str = new String(nameBytes, Charsets.UTF_8);
                                        // The length counts UTF-16 chars of the decoded string, so
                                        // an empty name or a 65-char name is rejected.
                                        if (str.length() != 0 && str.length() <= 64) {
                                            byte[] secret = null;
                                            try {
                                                secret = Base64.getUrlDecoder().decode((String) parts.get(3));
                                            } catch (IllegalArgumentException e2) {
                                            }
                                            // For example, 22 unpadded Base64url characters decode
                                            // to 16 bytes and pass, while 24 unpadded characters
                                            // decode to 18 bytes and fail.
                                            if (secret != null && secret.length == 16) {
                                                String serviceUuid = (String) parts.get(4);
                                                try {
                                                    UUID.fromString(serviceUuid);
                                                    // UUID.fromString only validates here; the original
                                                    // string is what gets stored.
                                                    parsed = new PairingPayload(str, secret, serviceUuid, version);
                                                } catch (IllegalArgumentException e3) {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (parsed == null) {
                        showErrorState.setValue(true);
                    } else {
                        String name2 = parsed.deviceName;
                        String secretEncoded2 = PairingCodes.encode(parsed.secret);
                        String uuid = parsed.serviceUuid;
                        Intrinsics.checkNotNullParameter(name2, "name");
                        Intrinsics.checkNotNullParameter(uuid, "serviceUuid");
                        String encryptedSecret = PaymentHelpersKt.encryptWithPairingKey(secretEncoded2);
                        String secretEncoded = encryptedSecret != null ? encryptedSecret : secretEncoded2;
                        // Storing a new peer clears peer_address and drops last_frame_counter, so
                        // no address or counter from an earlier pairing carries over.
                        pairing.prefs.edit().putString("peer_name", name2).putString("peer_secret", secretEncoded).putString("peer_uuid", uuid).putString("peer_address", (String) null).remove("last_frame_counter").apply();
                        // The peer state is reloaded from the store after the write rather than
                        // built from parsed.
                        peerState.setValue(pairing.getPeerPairing());
                        showErrorState.setValue(false);
                        MutableStateFlow speakerState = SpeakerService.stateFlow;
                        Intrinsics.checkNotNullParameter(context, "context");
                        ConnectorCompanion factory = BleConnector.Companion;
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        BleConnector connector = factory.getInstance(applicationContext);
                        // Atomically update the connector's state
                        synchronized (connector.lock) {
                            MutableStateFlow connectorState = connector.stateFlow;
                            Object value;
                            // The loop rereads the value on every pass and ends only when
                            // compareAndSet accepts the value it read together with that value's copy.
                            while (!connectorState.compareAndSet(value = connectorState.getValue(), ConnectionState.copy$default((ConnectionState) value, null, null, 0, 1))) {
                            }
                        }
                        // Atomically update the speaker service's state
                        MutableStateFlow serviceState = SpeakerService.stateFlow;
                        Object value;
                        while (!serviceState.compareAndSet(value = serviceState.getValue(), ConnectionState.copy$default((ConnectionState) value, null, null, 0, 1))) {
                        }
                        MutableStateFlow speakerStateAfter = SpeakerService.stateFlow;
                        // The refresh runs last, after the preferences and both state flows have
                        // been updated.
                        ConnectorCompanion.refresh(context);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Uri pickedUri = (Uri) p0;
                MutableState had = (MutableState) this.second;
                // A null Uri clears the had flag and starts nothing. Otherwise FetchUserLambda
                // gets the context, the Uri and both flags, and is launched with the
                // scope from first.
                if (pickedUri == null) {
                    had.setValue(false);
                } else {
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserLambda((Context) this.third, pickedUri, had, (MutableState) this.fourth, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean checked = ((Boolean) p0).booleanValue();
                MutableState enabled = (MutableState) this.third;
                DirectSmsPrefs smsPrefs = (DirectSmsPrefs) this.first;
                // Turning the switch off always persists false and clears the flag. Turning it on
                // persists true only if the flag in fourth is already true. Otherwise it only
                // hands RECEIVE_SMS to second and leaves the prefs and the enabled flag unchanged.
                if (!checked) {
                    smsPrefs.prefs.edit().putBoolean("enabled", false).apply();
                    enabled.setValue(false);
                } else if (((Boolean) ((MutableState) this.fourth).getValue()).booleanValue()) {
                    smsPrefs.prefs.edit().putBoolean("enabled", true).apply();
                    enabled.setValue(true);
                } else {
                    ((ActivityResultLauncher) this.second).launch("android.permission.RECEIVE_SMS");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
