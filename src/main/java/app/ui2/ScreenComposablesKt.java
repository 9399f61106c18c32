/*
 * Jetpack Compose screens for device pairing, licensing and voice settings, plus the small
 * platform, byte and text helpers they rely on. PairingScreen keeps role, peer and permission
 * state, derives a DeviceState through pairingState and passes it to CaptureSection, which draws a
 * QR code, or to SpeakerSection, which handles scanning and connection status; both reuse
 * StatusTitle, ResetButton, PermissionCard and PeerNameText. LicenseScreen and LicenseBanner read
 * the license status again whenever LicenseManager.revision changes, and licenseStatus turns
 * parsed token claims, or their absence, into an allowed or blocked state. Every composable here
 * follows the same shape: build per-parameter change bits, then either skip or emit, then store an
 * object holding its arguments in scope.d. The class keeps four public static fields, and
 * isTraceEnabled fills the two that cache a reflective trace lookup.
 */
package app.ui2;

import co.milerio.app.R;
import kotlin.NoWhenBranchMatchedException;

import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import D.U_2;
import D.W_2;
import D.o0_2;

import E0.v_2;

import kotlin.Result.Failure;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import G0.I_2;
import androidx.compose.ui.text.TextStyle;

import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

import J.C0_2;
import J.ColorScheme;
import J.D1_2;
import J.J1_2;
import J.K0_2;
import J.L0_2;
import J.O_2;
import J.Typography;
import J.d1_2;

import L0.A_2;
import L0.B_2;
import L0.K_2;
import L0.d_2;
import L0.q_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import M.S_2;
import androidx.compose.runtime.CompositionLocalMap;
import M.p_2;
import M.q0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.internal.Intrinsics;

import V0.r_2;
import V0.t_2;

import Y2.g_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

import androidx.activity.OnBackPressedDispatcherOwner;
import b.G_2;

import co.milerio.app.group.GroupBleService;
import co.milerio.app.speaker.SpeakerService;

import f0.L_2;
import f0.u_2;

import app.ble2.GroupRole;
import app.ble2.GroupStore;

import handlers.CheckLicenseAction;
import handlers.LoadingLabel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.Collection;

import app.license.AllowedState;
import app.license.BlockedState;
import app.license.LicenseClaims;
import app.license.LicenseManager;
import app.license.LicensePlan;
import app.license.LicensePlans;
import app.license.PairingStatus;
import license.LicenseStatus;

import org.json.JSONObject;

import app.compose.util.c_2;

import app.capture.AccountConstants;
import app.capture.AudioRoute;
import app.capture.PairedPeer;
import app.capture.PairingStore;
import app.capture.VoiceSettings;

import ui.ScreenRecomposer;
import screens.BadgeRestart;
import app.main.CaptureSectionRestart;
import app.main.ScreenContentLambda;
import app.main.PairingContentLambda;
import screens.DeviceKindMappings;
import screens.LaunchAction;
import screens.LaunchPermissionsAction;
import app.main.LetterStyle;
import screens.LicenseComposables;
import app.main.CacheInitCoroutine;
import screens.PairingComposables;
import screens.Palette;
import screens.PermissionCardContent;
import screens.PermissionCardRestart;
import ui.ContextStateUpdater;
import screens.PlanCardRestart;
import screens.ResetPairingAction;
import screens.RoleOptionContent;
import screens.RoleOptionRestart;
import screens.RoleSelectAction;
import screens.ScanResultCallback;
import app.main.Screen;
import screens.SliderRestart;
import screens.SpeakerPollTask;
import screens.SpeakerSectionRestart;
import screens.SpeakerStatusContent;
import screens.StatusRestart;
import screens.TextRestart;
import screens.VoiceActions;
import screens.VoiceComposables;
import screens.VoiceInitTask;
import screens.VoiceSlidersContent;

import app.ble.status.ButtonState;
import session.DeviceState;
import app.ble.status.PairingPayload;
import session.PairingMode;
import session.QrCodes;
import app.ble.status.CaptureFrame;
import app.ble.status.CaptureStatus;

import app.speaker.NotificationPermissionsKt;
import speech.SpeechPlayer;
import speech.SpeechRequest;
import speech.SpeechTask;

import androidx.compose.ui.layout.MeasurePolicy;

import x.X_2;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import x.d0_2;

import y0.e0_2;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.LifecycleOwner;
import com.google.zxing.common.BitMatrix;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

/**
 * Holds only static members, and being abstract it is never instantiated directly. The composables
 * share one protocol: the caller's changed bits are widened into a local dirty value by asking the
 * composer about each parameter that has no caller state yet, in argument order, with three bits
 * per parameter. The object stored in scope.d at the end always receives the original changed
 * value, never dirty, so the widening is redone on every run.
 */
public abstract class ScreenComposablesKt {
    public static Context appContext;
    public static Boolean cachedEnabled;
    /**
     * Written once by the reflective branch of isTraceEnabled together with isTagEnabledMethod,
     * and read only when that method is invoked.
     */
    public static long traceTagApp;
    /**
     * Stays null until Trace.isEnabled is unavailable. Once it is set, isTraceEnabled skips the
     * direct Trace.isEnabled attempt on every later call and goes straight to reflection.
     */
    public static Method isTagEnabledMethod;

    /**
     * Reports whether every permission name in the list is granted, comparing checkSelfPermission
     * against 0, the granted result. An empty list returns true, which is how callers treat
     * platform versions that need no runtime grant. The loop stops at the first denied entry, and
     * each element is cast to String, so a non-String entry throws ClassCastException.
     */
    public static final boolean hasAllPermissions(Context context, List permissions) {
        boolean empty = permissions.isEmpty();
        boolean granted = true;
        if (empty) {
            return true;
        }
        if (!permissions.isEmpty()) {
            Iterator iterator = permissions.iterator();
            while (iterator.hasNext()) {
                if (context.checkSelfPermission((String) iterator.next()) != 0) {
                    return false;
                }
            }
        }
        return granted;
    }

    /**
     * Gives the screen one level up for back navigation, chosen purely by the ordinal of current.
     * The mapping follows the declaration order of Screen, so reordering or inserting a constant
     * silently moves screens between parents. Ordinal 0 returns null, meaning there is no parent,
     * and an ordinal above 10 throws NoWhenBranchMatchedException.
     */
    public static final Screen parentScreen(Screen current) {
        Intrinsics.checkNotNullParameter(current, "current");
        Screen parent;
        switch (current.ordinal()) {
            case 0:
                parent = null;
                break;
            case 1:
            case 4:
            case 6:
            case 10:
                parent = Screen.HISTORY;
                break;
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
                parent = Screen.SETTINGS;
                break;
            // Reached only if Screen gains constants beyond ordinal 10 without this switch being
            // extended.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return parent;
    }

    /**
     * Prefers the direct system dialog that asks the user to exempt this package, with the package
     * name carried in a package: URI. If no activity resolves it, for example on a device whose
     * settings app lacks that screen, resolveActivity returns null and the general battery
     * optimization list is returned instead.
     */
    public static final Intent batteryOptimizationIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                .setData(Uri.parse("package:" + context.getPackageName()));
        Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
        Object resolved;
        // The check is wrapped so that any Throwable from the package manager is captured into the
        // value from ResultKt.createFailure; when that value is a Failure the fallback flag below is used, which
        // leads to the general settings intent.
        try {
            resolved = intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Throwable e) {
            resolved = ResultKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // Falls back to the general settings list when the direct request cannot be resolved
        return !((Boolean) (resolved instanceof Failure ? fallback : resolved)).booleanValue()
                ? new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS") : intent;
    }

    /**
     * Works on a range packed as start in the high 32 bits and end in the low 32 bits, the same
     * layout textRange and packInts produce. Each half is passed with the bounds 0 and max to
     * RangesKt.coerceIn. When both come back unchanged, the original long is returned as is; otherwise the
     * pair is packed again through textRange, which throws if either value is negative.
     */
    public static final long coerceRangeIn(long range, int max) {
        int rangeCompanion = I_2.c;
        // The arithmetic shift followed by the int cast keeps exactly the upper 32 bits, and the
        // mask on the next half keeps the lower 32 without sign extension.
        int start = (int) (range >> 32);
        int coercedStart = RangesKt.coerceIn(start, 0, max);
        int end = (int) (0xffffffffL & range);
        int coercedEnd = RangesKt.coerceIn(end, 0, max);
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return textRange(coercedStart, coercedEnd);
    }

    /**
     * Joins the chunks queued by readAllBytes into one array of exactly totalLength bytes,
     * consuming the deque as it goes. Example: chunks of 128 and 512 bytes with totalLength 300
     * copy the first chunk into a 300-byte array, leave 172 to fill, then take 172 bytes from the
     * second chunk. If the deque holds fewer bytes than totalLength, remove throws
     * NoSuchElementException.
     */
    public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        // Returns the first chunk itself, not a copy, when it already holds every byte. Callers
        // that later modify the result therefore modify that chunk.
        if (first.length == totalLength) {
            return first;
        }
        // When totalLength is smaller than the first chunk, remaining is negative, Arrays.copyOf
        // truncates, and the loop below never runs. A read of zero bytes takes this path and
        // yields an empty array.
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        int count;
        // Each step writes at totalLength minus remaining, the first unfilled index, and count
        // caps the copy so only the used prefix of a partly filled last chunk is taken.
        for (; remaining > 0; remaining -= count) {
            byte[] next = (byte[]) buffers.remove();
            count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, count);
        }
        return result;
    }

    /**
     * Checks only the upper bound, and only that it does not exceed size, so toIndex equal to size
     * passes as an exclusive end. Negative values are not rejected here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Builds a G2.c_2 descriptor that provides a3.a_2 with the given name and version and declares
     * no dependencies and no published events. The sets are copied into new HashSets as they are
     * passed, so the local sets built here are not shared with the descriptor.
     */
    public static G2.c_2 libraryVersionComponent(String name, String version) {
        a3.a_2 libraryVersion = new a3.a_2(name, version);
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(Qualified.unqualified(a3.a_2.class));
        G2.a_2 factory = new G2.a_2(0, libraryVersion);
        return new G2.c_2(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory,
                publishedEvents);
    }

    /**
     * Combines a font loader for the context with an adapter that receives a weight adjustment. On
     * API 31 and above that adjustment comes from B_2.a.a(context); on older versions it is fixed
     * at 0.
     */
    public static final q_2 createFontResolver(Context context) {
        L0.b_2 loader = new L0.b_2(context, 0);
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? B_2.a.a(context) : 0;
        d_2 adapter = new d_2(weightAdjustment);
        return new q_2(loader, adapter);
    }

    /**
     * The message is formatted and written only when the prefixed tag is loggable at level 3, the
     * platform's debug level, so a bad format string or argument only throws on devices where that
     * tag is enabled.
     */
    public static void logDebug(String tag, String format, Object arg) {
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            Log.d("TRuntime.".concat(tag), String.format(format, arg));
        }
    }

    /**
     * Logs at level 6, the platform's error level, under the same TRuntime. prefix as logDebug,
     * and only when that prefixed tag is loggable, so the check and the write always use the same
     * tag.
     */
    public static void logError(String tag, String message, Exception exception) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }
    }

    public static final boolean isSameValue(int first, int second) {
        return first == second;
    }

    /**
     * Produces a packed constraints value for paragraph layout. The first width limit is unbounded
     * when there is neither soft wrapping nor an overflow value matching 2, or when S0.a_2.d
     * rejects the constraints; otherwise it comes from S0.a_2.h. If S0.a_2.j of the constraints
     * differs from that limit, the rounded intrinsic width is passed with both values to RangesKt.coerceIn.
     * The width is then capped at 262142 unless it is unbounded, and the height limit derived from
     * it is further capped by S0.a_2.g.
     */
    public static final long paragraphConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        // Because the and operator binds tighter than or, the unbounded branch is taken either
        // when both the soft-wrap and overflow tests fail, or when S0.a_2.d alone returns false.
        if (!softWrap && !D2.b_2.K(overflow, 2) || !S0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = S0.a_2.h(constraints);
        }
        // When both width values are already equal there is nothing between them to choose, so the
        // intrinsic width is ignored.
        if (S0.a_2.j(constraints) != maxWidth) {
            maxWidth = RangesKt.coerceIn(o0_2.o(maxIntrinsicWidth), S0.a_2.j(constraints), maxWidth);
        }
        int maxHeight = S0.a_2.g(constraints);
        int minWidth = Math.min(0, 262142);
        int width;
        // Integer.MAX_VALUE is carried through unchanged as the unbounded marker instead of being
        // capped like a finite width.
        if (maxWidth == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            width = Math.min(maxWidth, 262142);
        }
        // With an unbounded width, minWidth is passed to c_2.l instead, so the height limit never
        // derives from Integer.MAX_VALUE.
        int heightLimit = c_2.l(width == Integer.MAX_VALUE ? minWidth : width);
        int height = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return c_2.c(minWidth, width, Math.min(heightLimit, 0), height);
    }

    /**
     * Like libraryVersionComponent but declares a dependency on Context and hands name and
     * extractor to a g_2 factory, so the extractor is supplied when the descriptor is resolved.
     * The extra interfaces array is empty, so the loop adds nothing and the provided set stays
     * {a3.a_2}.
     */
    public static G2.c_2 contextLibraryVersionComponent(String name, LibraryVersionComponent.VersionExtractor extractor) {
        Class[] interfaces = new Class[0];
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(Qualified.unqualified(a3.a_2.class));
        // Each extra interface would be checked for null with the given message before being added
        // to the provided set.
        for (Class type : interfaces) {
            a.a_2.s(type, "Null interface");
            providedInterfaces.add(Qualified.unqualified(type));
        }
        Dependency contextDependency = Dependency.required(Context.class);
        // A descriptor may not provide the same key it depends on; the check compares the Context
        // dependency's key against everything already in the provided set and throws
        // IllegalArgumentException on a match.
        if (providedInterfaces.contains(contextDependency.getInterface())) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(contextDependency);
        g_2 factory = new g_2(name, 2, extractor);
        return new G2.c_2(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory,
                publishedEvents);
    }

    /**
     * Bluetooth scanning on API 31 and above needs both runtime permissions listed here. Below
     * that the list is empty, and PairingScreen only shows a permission card when the list
     * is non-empty.
     */
    public static final List bluetoothScanPermissions() {
        return Build.VERSION.SDK_INT >= 31
                ? CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"})
                : CollectionsKt.emptyList();
    }

    /**
     * Same split as bluetoothScanPermissions but for advertising. CaptureSection uses it through
     * PairingScreen to decide whether to show the advertise permission card.
     */
    public static final List bluetoothAdvertisePermissions() {
        return Build.VERSION.SDK_INT >= 31
                ? CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"})
                : CollectionsKt.emptyList();
    }

    /**
     * A key missing from the map field e yields null instead of throwing, so callers can test for
     * absence directly.
     */
    public static final Object semanticsValueOrNull(E0.j_2 configuration, v_2 key) {
        Object value = configuration.e.get(key);
        return value == null ? null : value;
    }

    /**
     * Delegates to hasAllPermissions, so on versions where the scan list is empty this always
     * returns true.
     */
    public static final boolean hasScanPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return hasAllPermissions(context, bluetoothScanPermissions());
    }

    public static final boolean hasAdvertisePermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return hasAllPermissions(context, bluetoothAdvertisePermissions());
    }

    /**
     * Returns false both when the PowerManager service is missing and when the query throws, so
     * callers treat an unknown answer as not exempt and keep offering the settings intent.
     */
    public static final boolean isIgnoringBatteryOptimizations(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object ignoring;
        try {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            // A null PowerManager short-circuits to false without calling into it.
            ignoring = powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        } catch (Throwable e) {
            ignoring = ResultKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (ignoring instanceof Failure ? fallback : ignoring);
    }

    /**
     * Answers whether tracing is enabled for the app. It first tries Trace.isEnabled and treats
     * NoSuchMethodError or NoClassDefFoundError as a signal to use reflection instead. The
     * reflective branch reads the TRACE_TAG_APP field and the isTagEnabled(long) method once,
     * caches both in the static fields, and invokes the method with that tag. There is no locking:
     * two threads racing on the first call both perform the lookup and store equal values.
     */
    public static boolean isTraceEnabled() {
        try {
            // Once a reflective method has been cached, this direct attempt is skipped entirely,
            // so a device that needed reflection once never retries Trace.isEnabled.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {}
        boolean enabled;
        try {
            // Reflective fallback for platforms without Trace.isEnabled()
            if (isTagEnabledMethod == null) {
                // The field is static, so getLong receives null as its target; the same holds for
                // the static method invoked below.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            // Exceptions thrown by isTagEnabled itself arrive wrapped in InvocationTargetException
            // and are unwrapped below, while lookup or access failures fall through to false.
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // A RuntimeException cause is rethrown unchanged so callers see the original type; any
            // other cause is wrapped in a new RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Reached for reflective lookup or access failures, such as a missing field or method,
            // which are reported as tracing disabled.
            enabled = false;
        }
        return enabled;
    }

    /**
     * Turns license claims, or their absence, into an AllowedState or BlockedState at time now,
     * with all times in milliseconds. Remaining days are rounded up by adding one day minus a
     * millisecond before dividing by a day. Example: installedAt 0 with no claims and now one day
     * plus 1 ms gives graceEnd minus now as 345599999, plus 86399999 gives 431999998, and dividing
     * by 86400000 yields 4 days left.
     */
    public static final LicenseStatus licenseStatus(LicenseClaims claims, long installedAt, long now) {
        int minDays = 0;
        if (claims == null) {
            // Without a license: grace period of five days from installedAt
            long graceEnd = installedAt + 432000000L;
            int days;
            // A result below zero is replaced by 0. At or after graceEnd the result is
            // BlockedState with no code and suspended false.
            return now < graceEnd ? new AllowedState(false, (days = (int) ((graceEnd - now + 86399999L) / 86400000L)) < 0 ? 0 : days, null)
                    : new BlockedState(null, false);
        }
        // Status values are compared case-sensitively with equals, so a value like Active falls
        // through to the blocked branch.
        String status = claims.status;
        boolean suspended = status.equals("suspended");
        String code = claims.code;
        LicenseStatus result;
        if (suspended) {
            result = new BlockedState(code, true);
        } else {
            // Only active or trial can be allowed, and only while now is strictly before
            // expiresAt. Example: expiresAt 1.5 days ahead gives 129600000 plus 86399999, divided
            // by 86400000, which is 2 days; the first AllowedState flag is true only for active,
            // so a trial reports false.
            if (status.equals("active") || status.equals("trial")) {
                long expiresAt = claims.expiresAt;
                if (now < expiresAt) {
                    int days;
                    return new AllowedState(status.equals("active"), (days = (int) ((expiresAt - now + 86399999L) / 86400000L)) >= 0 ? days : minDays,
                            code);
                }
            }
            // Reached for expired active or trial claims and for any unrecognised status; the code
            // is kept but suspended is false, which LicenseBanner uses to choose between its
            // message texts.
            result = new BlockedState(code, false);
        }
        return result;
    }

    /**
     * Returns color unchanged for NaN or any alpha of 1 or more, so an opaque request never builds
     * a new value. Otherwise the value from u_2.d(color) is multiplied by alpha and combined with
     * color by u_2.b; for example alpha 0.5 halves that value.
     */
    public static final long modulateAlpha(float alpha, long color) {
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? u_2.b(u_2.d(color) * alpha, color) : color;
    }

    /**
     * Derives the UI state for the pairing screen from the chosen role and the stored peer, if
     * any. Role ordinal 0 is the capture role and ordinal 1 the speaker role, each split into
     * paired and unpaired modes by whether peer is null; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final DeviceState pairingState(AudioRoute role, PairedPeer peer) {
        Intrinsics.checkNotNullParameter(role, "role");
        int paired;
        if (peer != null) {
            paired = 1;
        } else {
            paired = 0;
        }
        int ordinal = role.ordinal();
        PairingMode mode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            mode = paired != 0 ? PairingMode.SPEAKER_PAIRED : PairingMode.SPEAKER_UNPAIRED;
        } else {
            mode = paired != 0 ? PairingMode.CAPTURE_PAIRED : PairingMode.CAPTURE_UNPAIRED;
        }
        String peerName = peer != null ? peer.name : null;
        // The QR code is offered only to an unpaired capture device and the scan button only to an
        // unpaired speaker, so at most one of the two flags is ever true.
        boolean showQr = role == AudioRoute.CAPTURE && peer == null;
        AudioRoute speaker = AudioRoute.SPEAKER;
        boolean showScan = role == speaker && peer == null;
        // The final argument is true for every speaker, paired or not; the other flags already
        // depend on the peer.
        return new DeviceState(mode, role, peerName, showQr, showScan, role == speaker);
    }

    /**
     * The argument array is copied before it is passed on as varargs, so the caller's array is
     * never handed out.
     */
    public static final String quantityString(int id, int quantity, Object[] args, p_2 composer) {
        return c_2.g0(composer).getQuantityString(id, quantity, Arrays.copyOf(args, args.length));
    }

    /**
     * Starts or stops GroupBleService according to shouldRunGroupBleService, using the application
     * context so the running service is not tied to the caller's context. Exceptions from the
     * decision, the start or the stop are caught and dropped, so the caller gets no signal either
     * way.
     */
    public static void updateGroupBleService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intent intent = new Intent(applicationContext, GroupBleService.class);
        try {
            Intrinsics.checkNotNull(applicationContext);
            // startForegroundService receives the intent only when every condition in shouldRunGroupBleService
            // holds; otherwise stopService is called, which also covers a service that was never
            // running.
            if (shouldRunGroupBleService(applicationContext)) {
                ContextCompat.startForegroundService(applicationContext, intent);
            } else {
                applicationContext.stopService(intent);
            }
        } catch (Exception e) {}
    }

    /**
     * Obtains the instance through J1.d_2.m.g(context) and calls e() while holding the lock object
     * instance.d, so it never overlaps other code that synchronises on that same object. Any
     * exception is swallowed.
     */
    public static final void syncSharedInstance(Context context) {
        try {
            J1.d_2 instance = J1.d_2.m.g(context);
            synchronized (instance.d) {
                instance.e();
            }
        } catch (Exception e) {}
    }

    /**
     * Shows the paired peer's name in a formatted string resource, using the scheme's s color and
     * the typography's l style.
     */
    public static final void PeerNameText(String peerName, p_2 composer, int changed) {
        String name = peerName;
        composer.W(1705002601);
        // When (changed & 6) is 0 the caller passed no state for peerName, so composer.f(peerName)
        // picks 4 or 2. Masked with 3 the result equals 2 only when that parameter reads as
        // unchanged, and only then, if composer.B() also returns true, is composer.P() called
        // instead of drawing. Example: changed 0 with composer.f returning false gives 2, so the
        // skip test runs.
        if ((((changed & 6) == 0 ? (composer.f(peerName) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A null name is formatted as an empty string instead of passing null into the format
            // arguments.
            String text = formattedStringResource(R.string.pairing_linked_with, new Object[]{peerName == null ? "" : name}, composer);
            TextStyle style = ((Typography) composer.k(J1_2.a)).l;
            D1_2.b(text, null, ((ColorScheme) composer.k(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530);
        }
        // Runs on both the skip and the draw path, storing a TextRestart built from changed and
        // peerName in scope.d when composer.t() returns a scope.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRestart(changed, 6, peerName);
        }
    }

    /**
     * Sets every slot from fromIndex up to but not including toIndex to null. When fromIndex is at
     * or above toIndex nothing happens, and indexes outside the array throw from the array access
     * itself.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Ties onBack to a back-press dispatcher while enabled is true. A callback object is kept
     * across runs, its enabled flag is updated through a separate remembered action, and the
     * registration is remembered against the dispatcher, the lifecycle owner and the callback. The
     * owner is looked up first through a composition local, then through the view tree, then
     * through the context wrapper chain, and the function throws if all three fail.
     */
    public static final void BackHandler(boolean enabled, Function0 onBack, p_2 composer, int changed) {
        composer.W(-361453782);
        int dirty;
        // Bits 0 to 2 of dirty describe enabled and bits 3 to 5 describe onBack; the skip test
        // below uses mask 0x13 and compares against 18, meaning bit 0 clear and both parameters
        // read as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // The callback built next captures this state holder rather than onBack itself, so the
            // callback object can stay the same across runs while onBack varies.
            MutableState currentOnBack = M.d_2.Q(onBack, composer);
            composer.V(-971159753);
            Object callbackSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            // Built only when the stored slot equals the empty marker Composer.Companion.getEmpty(), so the same callback
            // instance is reused for the lifetime of this slot.
            if (callbackSlot == empty) {
                callbackSlot = new c.c_2(currentOnBack, enabled);
                composer.e0(callbackSlot);
            }
            c.c_2 callback = (c.c_2) callbackSlot;
            composer.p(false);
            composer.V(-971159481);
            // The action that updates the callback is rebuilt whenever the callback identity or
            // enabled changes, and is then handed to M.d_2.i on every run.
            boolean enabledChanged = composer.f(callback) | composer.g(enabled);
            Object enableSlot = composer.K();
            if (enabledChanged || enableSlot == empty) {
                enableSlot = new B.d_2(1, callback, enabled);
                composer.e0(enableSlot);
            }
            Function0 updateEnabled = (Function0) enableSlot;
            composer.p(false);
            M.d_2.i(updateEnabled, composer);
            ProvidableCompositionLocal ownerLocal = c.f_2.a;
            composer.V(-2068013981);
            // The local c.f_2.a is tried first because it is the owner the caller can override
            // explicitly.
            OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.k(c.f_2.a);
            composer.V(1680121597);
            // The view-tree search runs only when no owner was provided through the local,
            // starting from the current View.
            if (owner == null) {
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                Intrinsics.checkNotNullParameter(view, "<this>");
                owner = SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, G_2.g), G_2.h));
            }
            composer.p(false);
            if (owner == null) {
                // Walk the context wrappers until one provides the dispatcher
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                while (true) {
                    // Each ContextWrapper that is not itself an owner is unwrapped to its base
                    // context; the loop ends at the first context that is an owner.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof OnBackPressedDispatcherOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        // A context that is not a ContextWrapper and was not matched as an owner
                        // ends the search with null, which leads to the exception below.
                        context = null;
                    }
                    owner = (OnBackPressedDispatcherOwner) context;
                    break;
                }
            }
            composer.p(false);
            // Without an owner there is no dispatcher to register with, so the function throws
            // instead of silently ignoring back presses.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.V(-971159120);
            // The registration is rebuilt when the dispatcher, the lifecycle owner or the callback
            // changes, so a new lifecycle owner never keeps a registration tied to the old one.
            boolean registrationChanged = composer.f(dispatcher) | composer.f(lifecycleOwner) | composer.f(callback);
            Object registrationSlot = composer.K();
            if (registrationChanged || registrationSlot == empty) {
                registrationSlot = new D.l_2(dispatcher, lifecycleOwner, callback, 7);
                composer.e0(registrationSlot);
            }
            Function1 registration = (Function1) registrationSlot;
            composer.p(false);
            // Passes lifecycleOwner and dispatcher as keys alongside the remembered registration,
            // so the registration is tied to both of them.
            M.d_2.d(lifecycleOwner, dispatcher, registration, composer);
        }
        // Stores a W_2 holding enabled, onBack and changed in scope.d, as every composable in this
        // class does with its own arguments.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new W_2(enabled, onBack, changed);
        }
    }

    /**
     * Applies variable-font settings to a typeface through a Paint, returning the typeface the
     * Paint reports afterwards. A null typeface returns null and an empty settings list returns
     * the original typeface unchanged, in both cases without touching any Paint.
     */
    public static final Typeface applyFontVariations(Typeface typeface, L0.z_2 variations, Context context) {
        ThreadLocal paintCache = K_2.a;
        if (typeface == null) {
            typeface = null;
        } else {
            ArrayList settings = variations.a;
            // Skipping the Paint work when there are no settings avoids producing a new typeface
            // that would differ from the input only by identity.
            if (!settings.isEmpty()) {
                ThreadLocal localPaint = K_2.a;
                // One Paint is kept per thread in the ThreadLocal K_2.a, so concurrent calls on
                // different threads never share a Paint, and each thread allocates one only on
                // first use.
                Paint paint = (Paint) localPaint.get();
                if (paint == null) {
                    paint = new Paint();
                    localPaint.set(paint);
                }
                paint.setTypeface(typeface);
                Density density = a.a_2.e(context);
                // The settings list is joined into one settings string by joinToString, with each
                // entry converted by an L0.J_2 that holds the density from the context.
                paint.setFontVariationSettings(CollectionsKt.joinToString(settings, ", ", "", "", -1, "...", (Function1) new L0.J_2(0, density)));
                typeface = paint.getTypeface();
            }
        }
        return typeface;
    }

    /**
     * Draws a round badge with a letter and two colors chosen from the device kind id, or from the
     * name's initial when the id matches no known kind. Three known kinds each map to a fixed
     * LetterStyle; an unknown kind uses the accent palette. The badge is a box clipped to the
     * C.e_2.a shape with the style's background, holding a single centred text.
     */
    public static final void DeviceBadge(String kindId, String name, float size, p_2 composer, int changed) {
        composer.W(-188737086);
        int dirty;
        // Three parameters take bits 0 to 8; size is never asked about, instead 0x180 is ORed in
        // for its group, and the skip test then needs mask 0x93 to equal 146.
        if ((changed & 6) == 0) {
            dirty = (composer.f(kindId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((((changed & 0x30) == 0 ? dirty | (composer.f(name) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            size = 48;
            AccountConstants.Companion.getClass();
            // A null lookup result maps to -1 below, which selects the name-initial fallback
            // rather than throwing.
            AccountConstants kind = AccountConstants.Companion.fromKey(kindId);
            int mapped;
            if (kind == null) {
                mapped = -1;
            } else {
                // The switch map turns the enum's ordinal into a case number from 1 to 3, so
                // reordering DeviceKind does not change which letter a kind gets.
                mapped = DeviceKindMappings.$SwitchMap$pairing$DeviceKind[kind.ordinal()];
            }
            LetterStyle style;
            if (mapped != -1) {
                if (mapped != 1) {
                    if (mapped != 2) {
                        if (mapped != 3) {
                            // Reached when a non-null kind maps to a value other than 1 to 3,
                            // including 0 for a kind missing from the switch map.
                            throw new NoWhenBranchMatchedException();
                        }
                        style = new LetterStyle("N", L_2.d(4292668415L), L_2.d(4283045004L));
                    } else {
                        style = new LetterStyle("B", L_2.d(4279308561L), u_2.c);
                    }
                } else {
                    style = new LetterStyle("N", L_2.d(4289756415L), u_2.b);
                }
            } else {
                // Unknown kind: first letter of the name
                String initial = StringsKt.take(StringsKt.trim(name).toString(), 1).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                // A blank or empty name gives an empty initial, so a fixed placeholder letter is
                // used to keep the badge from being drawn empty. Locale.ROOT upper-casing keeps
                // the letter the same in every device locale.
                String letter = initial.length() == 0 ? "\u00b7" : initial;
                long background = Palette.accentContainer;
                long foreground = Palette.onAccentContainer;
                style = new LetterStyle(letter, background, foreground);
            }
            // The size modifier comes before the clip and the background, so the background is
            // painted only inside the clipped shape of that size.
            Y.o_2 clipped = c0.d_2.d(androidx.compose.foundation.layout.c_2.k(Y.l_2.a, size), C.e_2.a);
            Shape rectangle = L_2.a_3;
            Y.o_2 modifier = androidx.compose.foundation.a_2.b(clipped, style.background, rectangle);
            MeasurePolicy measurePolicy = x.o_2.e(Y.b_2.i, false);
            // The layout node is emitted in the same order here and in every later layout in this
            // class: read the compound key and locals, materialise the modifier, then either build
            // the node through composer.l when composer.O is set or call composer.h0, then write
            // measure policy, locals, compound key and modifier through M.d_2.U.
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, modifier);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            // The measure policy is written first and the materialised modifier last; keeping this
            // order matches every other node emitted in this class.
            M.d_2.U(composer, x0.j_2.f, measurePolicy);
            M.d_2.U(composer, x0.j_2.e, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            // The compound key is written only when composer.O is set or the stored value differs
            // from it, which avoids a write on runs where it did not change.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            M.d_2.U(composer, x0.j_2.d, materialized);
            // The letter uses the typography's g style with weight A_2.l; 196608 in the flags
            // marks the weight argument for D1_2.b.
            TextStyle textStyle = ((Typography) composer.k(J1_2.a)).g;
            A_2 weight = A_2.l;
            D1_2.b(style.letter, null, style.ink, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 196608, 0, 65498);
            // composer.p(true) closes the node opened by composer.Y(); every Y call in this class
            // has one matching p(true).
            composer.p(true);
        }
        // The stored BadgeRestart receives size after it has been overwritten with 48, along with
        // kindId, name and changed.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BadgeRestart(kindId, name, size, changed);
        }
    }

    /**
     * Decides whether the group BLE service should run: only on API 31 and above, only for a
     * device whose group role is MEMBER, only when both the bluetooth_backup and welcomed flags
     * are stored as true, and only with scan permissions granted. A missing flag counts as false.
     * Any failing condition returns false, which makes updateGroupBleService stop the service.
     */
    public static boolean shouldRunGroupBleService(Context context) {
        GroupStore store = new GroupStore(context);
        int sdk = Build.VERSION.SDK_INT;
        boolean shouldRun = false;
        if (sdk >= 31 && store.getRole() == GroupRole.MEMBER) {
            SharedPreferences prefs = store.prefs;
            // The permission check comes last, so the preference reads alone settle the answer
            // whenever either flag is false.
            if (prefs.getBoolean("bluetooth_backup", false) && prefs.getBoolean("welcomed", false) && hasScanPermissions(context)) {
                shouldRun = true;
            }
        }
        return shouldRun;
    }

    /**
     * Shows the capture side of pairing: a status title, a reset button once a peer exists, an
     * optional permission card and either the peer name or a QR code carrying the pairing info.
     * The QR bitmap is kept in a slot and rebuilt only when info changes. Each early return first
     * closes its open group and stores its own CaptureSectionRestart variant, so any new branch
     * must also keep composer.U and composer.p(false) balanced as the existing paths do.
     */
    public static final void CaptureSection(PairingPayload info, DeviceState state, Function0 onReset, boolean needsPermission,
            Function0 onRequestPermissions, p_2 composer, int changed) {
        composer.W(957687470);
        int dirty;
        // Five parameters take bits 0 to 14 in three-bit groups; in each group 4 marks changed and
        // 2 unchanged, shifted by three for each later parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.h(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onReset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(needsPermission) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRequestPermissions) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the unchanged bit of all five groups, and 9362 is that mask
        // without bit 0, so the skip path requires every parameter to read as unchanged.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            // dirty shifted right by 3 moves state's group into the first slot, which is what
            // StatusTitle expects for its state argument.
            int shifted = dirty >> 3;
            StatusTitle(state, composer, shifted & 0xe);
            composer.U(1337254216);
            String peerName = state.peerName;
            // A peer name is the signal that pairing exists, and with it the reset button appears.
            int hasPeer = peerName != null ? 1 : 0;
            Y.l_2 base = Y.l_2.a;
            if (hasPeer != 0) {
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 10));
                // dirty shifted right by 6 and masked with 0xe moves onReset's group into
                // ResetButton's first slot.
                ResetButton(onReset, composer, dirty >> 6 & 0xe);
            }
            composer.p(false);
            composer.U(1337257873);
            // The permission card is independent of the QR code and can appear above it when
            // advertise permission is missing.
            if (needsPermission) {
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
                // The shifted dirty masked with 0x1c00 places onRequestPermissions' bits in
                // PermissionCard's fourth parameter slot, the one for onRequest.
                PermissionCard(stringResource(R.string.pairing_bluetooth_title, composer), stringResource(R.string.pairing_advertise_text, composer),
                        stringResource(R.string.pairing_permission_button, composer), onRequestPermissions, composer, shifted & 0x1c00);
            }
            composer.p(false);
            composer.U(1337274675);
            // Without the QR flag, only the peer name is drawn, which is the paired capture state
            // in pairingState.
            if (!state.showQr) {
                if (peerName != null) {
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
                    PeerNameText(peerName, composer, 0);
                }
                composer.p(false);
                // Restart variant 0 is stored here for the early exit, while the normal path ends
                // with variant 2 and the missing-info path with variant 1.
                q0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CaptureSectionRestart(info, state, onReset, needsPermission, onRequestPermissions, changed, 0);
                }
                return;
            }
            composer.p(false);
            // The QR flag can be set while info is still null, for example before a PairingInfo
            // has been created; then nothing more is drawn and variant 1 is stored.
            if (info == null) {
                q0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CaptureSectionRestart(info, state, onReset, needsPermission, onRequestPermissions, changed, 1);
                }
                return;
            }
            composer.U(1337281658);
            // composer.f(info) is checked first so that a changed info always rebuilds the bitmap,
            // even when a stored painter already exists.
            boolean infoChanged = composer.f(info);
            Object painterSlot = composer.K();
            String name = info.deviceName;
            // Runs on the first composition and again after info changes, which is the only time
            // the QR matrix and bitmap are computed.
            if (infoChanged || painterSlot == Composer.Companion.getEmpty()) {
                SecureRandom random = QrCodes.random;
                // The name is turned into UTF-8 bytes through Charsets.UTF_8 before encoding, so
                // non-ASCII device names survive into the payload.
                byte[] bytes = name.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                String encodedName = QrCodes.encode(bytes);
                String encodedKey = QrCodes.encode(info.secret);
                // QR payload: milerio:<version>:<name>:<key>:<token>
                StringBuilder builder = new StringBuilder("milerio:");
                // Version and encoded name are appended with colon separators; the encoded key and
                // token follow, and the finished string is turned into a matrix by
                // QrCodes.qrMatrix.
                C1.d_2.p(builder, String.valueOf(info.version), ":", encodedName, ":");
                BitMatrix matrix = QrCodes.qrMatrix(builder.append(encodedKey).append(":").append(info.serviceUuid).toString());
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                // Pixels are filled row by row, so index equals row times width plus column.
                // Example: a 25 by 25 matrix fills 625 entries, with the entry for row 1 column 0
                // at index 25.
                int[] pixels = new int[width * height];
                int index = 0;
                for (int row = 0; row < height; row++) {
                    int rowWidth = matrix.getWidth();
                    int column = 0;
                    while (column < rowWidth) {
                        int next = index + 1;
                        // Set modules get one fixed ARGB color and clear ones another, so the
                        // bitmap needs no scaling pass.
                        pixels[index] = matrix.get(column, row) ? -16049345 : -1;
                        column++;
                        index = next;
                    }
                }
                // Width and height are passed exactly as the matrix reports them; the pixel array
                // length must equal their product or the bitmap call fails.
                Bitmap bitmap = Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                painterSlot = new f0.g_2(bitmap);
                composer.e0(painterSlot);
            }
            f0.g_2 painter = (f0.g_2) painterSlot;
            composer.p(false);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
            // The QR box is square through the 1.0 ratio, shaped by the theme's d shape, filled
            // with the QR background and padded by 20 on every side.
            Y.o_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(c0.d_2.d(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(base,
                    0.0F, 512, 1), 1.0F)), ((K0_2) composer.k(L0_2.a)).d), Palette.qrBackground, L_2.a_3), 20);
            MeasurePolicy measurePolicy = x.o_2.e(Y.b_2.i, false);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, boxModifier);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, x0.j_2.f, measurePolicy);
            M.d_2.U(composer, x0.j_2.e, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            M.d_2.U(composer, x0.j_2.d, materialized);
            // Drawn with the fill-size modifier inside the square box, so the code scales to
            // whatever size the box receives.
            e0.b_2.h(painter, stringResource(R.string.pairing_qr_description, composer), androidx.compose.foundation.layout.c_2.c, null, composer, 384, 248);
            composer.p(true);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 10));
            // The caption repeats info.name, the same value encoded into the QR payload, so the
            // text and the code refer to one device.
            String nameText = formattedStringResource(R.string.pairing_qr_device, new Object[]{name}, composer);
            CompositionLocal typographyLocal = J1_2.a;
            TextStyle nameStyle = ((Typography) composer.k(typographyLocal)).l;
            CompositionLocal colorsLocal = O_2.a;
            D1_2.b(nameText, null, ((ColorScheme) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer,
                    0, 0, 65530);
            String hint = stringResource(R.string.pairing_qr_hint, composer);
            TextStyle hintStyle = ((Typography) composer.k(typographyLocal)).l;
            long hintColor = ((ColorScheme) composer.k(colorsLocal)).s;
            D1_2.b(hint, androidx.compose.foundation.layout.a_2.l(base, 0.0F, 4, 0.0F, 0.0F, 13), hintColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CaptureSectionRestart(info, state, onReset, needsPermission, onRequestPermissions, changed, 2);
        }
    }

    /**
     * Looks the string up through the object returned by c_2.g0 for this composer, without
     * formatting arguments.
     */
    public static final String stringResource(int id, p_2 composer) {
        return c_2.g0(composer).getString(id);
    }

    /** The string helper under the name the card and button contents call (stringResource). */
    public static final String getStringRes(int id, p_2 composer) {
        return stringResource(id, composer);
    }

    /** speakPreview under the name ActionTask's speak branch calls; the states are float states. */
    public static final void speakText(Context context, String text, MutableFloatState pitch,
            MutableFloatState rate) {
        speakPreview(context, text, (M.e0_2) pitch, (M.e0_2) rate);
    }

    /** DeviceBadge under the name the group member row calls. */
    public static final void avatar(String kindId, String name, float size, p_2 composer, int changed) {
        DeviceBadge(kindId, name, size, composer, changed);
    }

    /** LabeledSlider for callers holding the renamed Kotlin function types. */
    public static final void SliderSection(String label, float value, app.callback.UnaryFunction onValueChange,
            Function0 onValueChangeFinished, Composer composer, int changed) {
        LabeledSlider(label, value, v -> onValueChange.invoke(v), () -> onValueChangeFinished.invoke(), composer, changed);
    }

    /** PlanCard for callers holding the renamed Kotlin function type. */
    public static final void FeatureRow(LicensePlan plan, Function0 onSelect, Composer composer, int changed) {
        PlanCard(plan, () -> onSelect.invoke(), composer, changed);
    }

    /** An error message in the danger colour and the body style. */
    public static final void ErrorText(String message, Composer composer, int changed) {
        D1_2.b(message, null, Palette.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((Typography) composer.k(J1_2.a)).l, composer, 0, 0, 65530);
    }

    /** The last frame a display received: its sender, time and duration (LastMessageInfo). */
    public static final void LastSeenRow(CaptureFrame frame, Composer composer, int changed) {
        LastMessageInfo(frame, composer, changed);
    }

    /** The last captured frame on the capture status card (LastMessageInfo). */
    public static final void CaptureFrameSummary(CaptureFrame frame, p_2 composer, int changed) {
        LastMessageInfo(frame, composer, changed);
    }

    /** modulateAlpha under the name the text paint calls. */
    public static final long scaleDuration(float alpha, long color) {
        return modulateAlpha(alpha, color);
    }

    /** Whether the Bluetooth advertise permissions the owner's GATT server needs are granted. */
    public static final Boolean systemPermissionState(Context context) {
        return hasAdvertisePermissions(context);
    }

    /** Whether the runtime Bluetooth scan permissions the member's group service needs are granted. */
    public static final Boolean defaultPermissionState(Context context) {
        return hasScanPermissions(context);
    }

    public static S0.c_2 defaultDensity() {
        return new S0.c_2(1.0F, 1.0F);
    }

    /**
     * The argument array is copied before it is spread into getString, so the caller's array is
     * not passed on.
     */
    public static final String formattedStringResource(int id, Object[] args, p_2 composer) {
        return c_2.g0(composer).getString(id, Arrays.copyOf(args, args.length));
    }

    /**
     * Shows content in a separate popup layout. The t_2 layout is created once per view and
     * density pair, given the parent composition context and the current content, and composed
     * immediately. A disposal action is tied to the layout through M.d_2.c, and a separate update
     * action pushes onDismiss, properties and layout direction to it whenever any of them or the
     * layout changes.
     */
    public static final void Popup(Function0 onDismiss, r_2 properties, U.a_2 content, p_2 composer, int changed) {
        composer.W(-2032877254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(properties) ? 32 : 16;
        }
        // Three parameters take bits 0 to 8; the skip test needs mask 0x93 to equal 146, meaning
        // bit 0 is clear and all three read as unchanged.
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty;
        if ((allDirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // View, density and layout direction are read from composition locals, so the popup
            // follows the host's settings rather than its own.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Density density = (Density) composer.k(e0_2.f);
            S0.k_2 layoutDirection = (S0.k_2) composer.k(e0_2.l);
            M.n_2 parentContext = M.d_2.P(composer);
            MutableState currentContent = M.d_2.Q(content, composer);
            // The popup id comes from c_2.f0 with the V0.d_2.g factory and is passed into the
            // layout when it is first built.
            UUID popupId = (UUID) c_2.f0(new Object[0], null, V0.d_2.g, composer, 3072, 6);
            boolean viewChanged = composer.f(view) | composer.f(density);
            Object layoutSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            // Only a new view or density creates a new layout; changes to onDismiss, properties or
            // direction go through the update action instead.
            if (viewChanged || layoutSlot == empty) {
                t_2 layout = new t_2(onDismiss, properties, view, layoutDirection, density, popupId);
                layoutSlot = layout;
                V0.c_2 body = new V0.c_2(currentContent, 1);
                U.a_2 bodyLambda = new U.a_2(488261145, body, true);
                V0.q_2 composeView = layout.k;
                // The parent context must be set before composing, because createComposition needs
                // either a parent reference or an attached window.
                composeView.setParentCompositionContext(parentContext);
                composeView.n.setValue(bodyLambda);
                composeView.p = true;
                // Guards the call to composeView.c() below: with no stored composition reference h
                // and no window, it throws with the message shown instead of failing inside
                // composition.
                if (composeView.h == null && !composeView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                // Composition starts here, after the content lambda is set and its flag p is
                // marked true.
                composeView.c();
                composer.e0(layoutSlot);
            }
            t_2 popupLayout = (t_2) layoutSlot;
            boolean layoutChanged = composer.h(popupLayout);
            Object disposeSlot = composer.K();
            // The disposal action is rebuilt whenever the layout object changes, so it always
            // refers to the layout that will be discarded.
            if (layoutChanged || disposeSlot == empty) {
                disposeSlot = new V0.a_2(popupLayout, 0);
                composer.e0(disposeSlot);
            }
            M.d_2.c(popupLayout, (Function1) disposeSlot, composer);
            // (allDirty & 0xe) equal to 4 means onDismiss reported changed and (allDirty & 0x70)
            // equal to 32 means properties did, which reuses bits already computed instead of
            // asking the composer again.
            boolean updateChanged = composer.h(popupLayout) | (allDirty & 0xe) == 4 | (allDirty & 0x70) == 32 | composer.f(layoutDirection);
            Object updateSlot = composer.K();
            if (updateChanged || updateSlot == empty) {
                updateSlot = new U_2(popupLayout, onDismiss, properties, layoutDirection, 1);
                composer.e0(updateSlot);
            }
            // The update action is passed to M.d_2.i on every run, whether or not it was rebuilt.
            M.d_2.i((Function0) updateSlot, composer);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new D.V_2(onDismiss, properties, content, changed, 5);
        }
    }

    /**
     * Reads input to its end into one array, growing the chunk size as it goes, and joins the
     * chunks with combineBuffers. The total is capped at 2147483639, eight below
     * Integer.MAX_VALUE. Example for 300 bytes: a 128-byte chunk fills, then a 512-byte chunk
     * receives 172 bytes before read returns -1, and combineBuffers yields exactly 300 bytes.
     */
    public static byte[] readAllBytes(Y2.d_2 input) throws IOException {
        // The deque keeps each filled chunk in order until the end, so no data is copied until the
        // final size is known.
        ArrayDeque buffers = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so this always starts at 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // totalRead only grows by bytes actually returned, so the loop ends either at end of
        // stream or when the size cap is reached.
        while (totalRead < 2147483639) {
            // The last chunk is shortened so the buffers never hold more than the cap in total.
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            buffers.add(buffer);
            int offset = 0;
            // A single read may return fewer bytes than asked, so the inner loop keeps reading
            // until this chunk is full.
            while (offset < chunkSize) {
                int read = input.read(buffer, offset, chunkSize - offset);
                // End of stream returns immediately with the exact count read, leaving any unused
                // tail of the last chunk out of the result.
                if (read == -1) {
                    return combineBuffers(buffers, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Sizes grow fourfold while below 4096 and twofold after: 128, 512, 2048, 8192, 16384
            // and so on. The multiplication is done in long so it cannot overflow before the range
            // checks.
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            // Sizes beyond the int range are pinned to Integer.MAX_VALUE; the chunk length is then
            // still limited by the remaining room under the cap.
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else {
                if (nextSize < -2147483648L) {
                    bufferSize = Integer.MIN_VALUE;
                    continue;
                }
                bufferSize = (int) nextSize;
            }
        }
        // At the cap, one more byte is requested to tell an input of exactly the maximum size from
        // one that is larger; a larger input throws OutOfMemoryError instead of being truncated.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return combineBuffers(buffers, 2147483639);
    }

    /**
     * Packs two ints into one long with high in the upper 32 bits. The mask stops a negative low
     * value from sign-extending over the high half: packInts(1, -1) gives 0x1FFFFFFFF, while
     * without the mask it would give -1.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Splits a long built by packInts back into its high and low ints and passes them, in that
     * order, to e0.b_2.i.
     */
    public static final long unpackToIntOffset(long packed) {
        return e0.b_2.i((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Shows a label above a slider whose value range is 0.6 to 1.6, forwarding value changes and
     * the end of a drag to the given callbacks. That range equals the bounds VoiceSettingsScreen
     * passes with the stored pitch and rate, so a loaded value always lies within the slider's
     * range.
     */
    public static final void LabeledSlider(String label, float value, Function1 onValueChange, Function0 onValueChangeFinished, p_2 composer,
            int changed) {
        composer.W(1381376438);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onValueChangeFinished) ? 2048 : 1024;
        }
        // Mask 0x493 covers bit 0 and the unchanged bit of the four groups; 1170 means all four
        // read as unchanged.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            Y.l_2 base = Y.l_2.a;
            // The column is aligned by Y.b_2.p and arranged by x.j_2.c, with no spacing between
            // label and slider.
            ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.c, Y.b_2.p, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, base);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, x0.j_2.f, columnPolicy);
            M.d_2.U(composer, x0.j_2.e, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            M.d_2.U(composer, x0.j_2.d, materialized);
            TextStyle labelStyle = ((Typography) composer.k(J1_2.a)).i;
            A_2 weight = A_2.k;
            // The label's own bits come from dirty & 0xe; 0x30000 marks the weight argument as a
            // static value for D1_2.b.
            D1_2.b(label, null, ((ColorScheme) composer.k(O_2.a)).q, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty & 0xe | 0x30000, 0, 65498);
            // dirty shifted right by 3 and masked with 0x7e moves value and onValueChange into
            // slider slots 0 and 1; dirty shifted left by 9 and masked with 0x380000 moves
            // onValueChangeFinished from bits 9 to 11 up to bits 18 to 20, the slot of the seventh
            // slider argument, where that callback is passed.
            d1_2.b(value, onValueChange, null, false, RangesKt.rangeTo(0.6F, 1.6F), 0, onValueChangeFinished, null, null, composer,
                    dirty >> 3 & 0x7e | dirty << 9 & 0x380000);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SliderRestart(label, value, onValueChange, onValueChangeFinished, changed);
        }
    }

    /**
     * Returns claims only for a token made of exactly two dot-separated parts whose second part
     * decodes to 64 bytes and verifies against the built-in public key. Both parts use the
     * URL-safe Base64 alphabet, while the key uses the standard one. The verified payload is read
     * as UTF-8 JSON with the short keys c, d, s, e and i mapped to code, device, status, expiresAt
     * and issuedAt.
     */
    public static LicenseClaims parseLicenseToken(String token) {
        // Token format: base64url(payload) "." base64url(64-byte signature)
        List parts = StringsKt.split(token, new char[]{'.'}, false, 0);
        // Any other number of parts, such as a token with no dot or with three parts, returns null
        // without decoding anything.
        int size = parts.size();
        LicenseClaims claims = null;
        if (size == 2) {
            try {
                // Any decoding error, verification exception, JSON error or missing key lands in
                // the empty catch below and the method returns null, so callers cannot tell a
                // malformed token from one with a bad signature.
                Base64.Decoder urlDecoder = Base64.getUrlDecoder();
                byte[] payload = urlDecoder.decode((String) parts.get(0));
                byte[] signature = urlDecoder.decode((String) parts.get(1));
                // A signature of any other length is rejected before verification is attempted.
                if (signature.length == 64) {
                    byte[] publicKey = Base64.getDecoder().decode("Rvg/UY1dsuPCKxKHOznK22qgGAcE/UnRzjoAoThbYBU=");
                    // The verifier receives the whole payload through one write call after reset,
                    // and a(verifyKey, signature) decides whether the claims are built at all.
                    f4.u_2 verifyKey = new f4.u_2(publicKey);
                    o4.a_2 verifier = new o4.a_2();
                    ((l4.c_2) l4.d_2.a.get()).getClass();
                    verifier.reset();
                    verifier.write(payload, 0, payload.length);
                    // The JSON is parsed only after verification succeeds, so fields from an
                    // unverified payload are never read.
                    if (verifier.a(verifyKey, signature)) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        String json = new String(payload, charset);
                        // getString and getLong throw for missing keys, so a verified payload
                        // lacking any of the five fields also yields null.
                        JSONObject object = new JSONObject(json);
                        String code = object.getString("c");
                        Intrinsics.checkNotNullExpressionValue(code, "getString(...)");
                        String device = object.getString("d");
                        Intrinsics.checkNotNullExpressionValue(device, "getString(...)");
                        String status = object.getString("s");
                        Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                        long expiresAt = object.getLong("e");
                        long issuedAt = object.getLong("i");
                        // Values are used as read: the status string is not checked here, and
                        // licenseStatus decides later what each status means.
                        claims = new LicenseClaims(code, device, status, expiresAt, issuedAt);
                    }
                }
            } catch (Exception e) {}
        }
        return claims;
    }

    /**
     * Shows a license banner above other content, or nothing. Both the status and the MEMBER check
     * are taken again whenever the LicenseManager.revision value changes. An allowed member sees
     * nothing; an allowed trial always sees a days-left notice; an allowed active license sees a
     * notice only at 7 days or fewer. A blocked status shows a bordered card whose message depends
     * on membership and suspension, with an open-license button only for non-members.
     */
    public static final void LicenseBanner(Function0 onOpenLicense, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onOpenLicense, "onOpenLicense");
        composer.W(1650889955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onOpenLicense) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            ExecutorService executor = LicenseManager.executor;
            // The revision is collected as state, and its integer value keys the two slots below,
            // so any bump recomputes status and membership.
            State revision = c1.c_2.j(LicenseManager.revision, composer);
            int revisionValue = ((Number) revision.getValue()).intValue();
            composer.U(1626457908);
            // LicenseManager.currentStatus is called only when the revision differs from the one
            // that produced the stored status, not on every run.
            boolean statusChanged = composer.d(revisionValue);
            Object statusSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            if (statusChanged || statusSlot == empty) {
                statusSlot = LicenseManager.currentStatus(context);
                composer.e0(statusSlot);
            }
            LicenseStatus status = (LicenseStatus) statusSlot;
            composer.p(false);
            int memberRevision = ((Number) revision.getValue()).intValue();
            composer.U(1626459914);
            boolean memberChanged = composer.d(memberRevision);
            Object memberSlot = composer.K();
            // A new GroupStore is built to read the role, so membership reflects what is stored at
            // the time of the revision change.
            if (memberChanged || memberSlot == empty) {
                memberSlot = new GroupStore(context).getRole() == GroupRole.MEMBER;
                composer.e0(memberSlot);
            }
            boolean isMember = (Boolean) memberSlot;
            composer.p(false);
            // The status is expected to be AllowedState or BlockedState; anything else throws NoWhenBranchMatchedException
            // in the else branch after closing its group.
            boolean allowed = status instanceof AllowedState;
            Shape rectangle = L_2.a_3;
            Y.l_2 base = Y.l_2.a;
            if (allowed) {
                composer.U(-1119191806);
                // Members never see an allowed banner; the early return closes the open group and
                // stores ActionRestart variant 7.
                if (isMember) {
                    composer.p(false);
                    q0_2 scope = composer.t();
                    if (scope != null) {
                        scope.d = new ScreenRecomposer(changed, 7, onOpenLicense);
                    }
                    return;
                }
                AllowedState allowedState = (AllowedState) status;
                boolean active = allowedState.paid;
                int daysLeft = allowedState.daysLeft;
                String message;
                // Trial licenses always show the countdown, whatever the number of days left.
                if (!active) {
                    composer.U(1626466787);
                    message = formattedStringResource(R.string.license_trial_days, new Object[]{daysLeft}, composer);
                    composer.p(false);
                } else {
                    // Active licenses only show a notice during their last week
                    if (daysLeft > 7) {
                        composer.U(-1118956268);
                        composer.p(false);
                        composer.p(false);
                        // Returns after closing both open groups, storing ActionRestart variant 8.
                        // Example: an active license with 8 days left exits here, while 7 days
                        // shows the notice built below.
                        q0_2 scope = composer.t();
                        if (scope != null) {
                            scope.d = new ScreenRecomposer(changed, 8, onOpenLicense);
                        }
                        return;
                    }
                    composer.U(1626469956);
                    message = formattedStringResource(R.string.license_paid_days, new Object[]{daysLeft}, composer);
                    composer.p(false);
                }
                // The whole allowed banner is clickable and calls onOpenLicense, with the message
                // taking the remaining width before the action label.
                Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                float corner = 14;
                // The clip and background share the corner value 14, and the padding of 14 by 10
                // is applied after the click modifier, so the click area includes the padding.
                Y.o_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(c0.d_2.d(fillWidth,
                        C.e_2.b(corner)), Palette.accentContainer, rectangle), false, null, null, onOpenLicense, 7), corner, 10);
                Alignment.Vertical centerVertically = Y.b_2.o;
                RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.a, centerVertically, composer, 48);
                int compoundKey = composer.P;
                CompositionLocalMap locals = composer.m();
                Y.o_2 materialized = Y.a_2.d(composer, modifier);
                x0.k_2.d.getClass();
                x0.i_2 constructor = x0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                M.d_2.U(composer, x0.j_2.f, rowPolicy);
                M.d_2.U(composer, x0.j_2.e, locals);
                x0.h_2 setCompoundKey = x0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                    r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
                }
                M.d_2.U(composer, x0.j_2.d, materialized);
                CompositionLocal typographyLocal = J1_2.a;
                TextStyle messageStyle = ((Typography) composer.k(typographyLocal)).k;
                A_2 messageWeight = A_2.k;
                long messageColor = Palette.onAccentContainer;
                D1_2.b(message, d0_2.a(1.0F), messageColor, 0L, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                        196992, 0, 65496);
                String action = stringResource(R.string.license_banner_open, composer);
                TextStyle actionStyle = ((Typography) composer.k(typographyLocal)).m;
                A_2 actionWeight = A_2.l;
                D1_2.b(action, null, Palette.secondary, 0L, null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 196992,
                        0, 65498);
                composer.p(true);
                composer.p(false);
            } else {
                if (!(status instanceof BlockedState)) {
                    composer.U(1626464958);
                    composer.p(false);
                    // Reached only if licenseStatus or LicenseManager returns a status of some
                    // other type; the group is closed first so the open and close calls stay
                    // paired.
                    throw new NoWhenBranchMatchedException();
                }
                composer.U(1626508073);
                Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                float corner = 18;
                // The blocked card clips, fills and draws a one-unit border with the same corner
                // size 18, then pads by 16.
                Y.o_2 modifier = androidx.compose.foundation.layout.a_2.h(c0.d_2.c(androidx.compose.foundation.a_2.b(c0.d_2.d(fillWidth,
                        C.e_2.b(corner)), L_2.d(4294963697L), rectangle), 1, L_2.d(4294166471L), C.e_2.b(corner)), 16);
                ColumnMeasurePolicy columnPolicy = x.s_2.a(x.j_2.g(8), Y.b_2.p, composer, 6);
                int compoundKey = composer.P;
                CompositionLocalMap locals = composer.m();
                Y.o_2 materialized = Y.a_2.d(composer, modifier);
                x0.k_2.d.getClass();
                x0.i_2 constructor = x0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                M.d_2.U(composer, x0.j_2.f, columnPolicy);
                M.d_2.U(composer, x0.j_2.e, locals);
                x0.h_2 setCompoundKey = x0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                    r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
                }
                M.d_2.U(composer, x0.j_2.d, materialized);
                // Members get one message whatever the blocked reason; non-members get different
                // messages for suspended and for expired or unknown status.
                int messageId = isMember ? R.string.license_member_blocked : ((BlockedState) status).suspended ? R.string.license_suspended : R.string.license_expired;
                // The owner name is formatted into all three messages, with a missing name
                // replaced by an empty string.
                String ownerName = new GroupStore(context).getOwnerName();
                String message = formattedStringResource(messageId, new Object[]{ownerName == null ? "" : ownerName}, composer);
                CompositionLocal typographyLocal = J1_2.a;
                TextStyle messageStyle = ((Typography) composer.k(typographyLocal)).h;
                A_2 messageWeight = A_2.l;
                D1_2.b(message, null, Palette.danger, 0L, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 196992,
                        0, 65498);
                String hint = stringResource(isMember ? R.string.license_member_hint : R.string.license_expired_hint, composer);
                TextStyle hintStyle = ((Typography) composer.k(typographyLocal)).l;
                D1_2.b(hint, null, ((ColorScheme) composer.k(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 0, 0, 65530);
                composer.U(1505818128);
                // Members get no button, which matches the membership-specific hint text chosen
                // just above.
                if (!isMember) {
                    C0_2.b(onOpenLicense, androidx.compose.foundation.layout.c_2.d(base, 1.0F), false, null, null, null, null, null,
                            null, LicenseComposables.openLicenseLabel, composer, 0xe & dirty | 0x30000030, 508);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        }
        // ActionRestart variant 9 is stored on every path that reaches the end, including the skip
        // path.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 9, onOpenLicense);
        }
    }

    /**
     * Writes text to the stream in the given charset. Strings below 16384 characters are encoded
     * in one call; longer ones pass through a fixed 8192-character buffer and a byte buffer sized
     * for the worst case, so memory use stays bounded by the chunk size rather than the text
     * length. Malformed or unmappable input is replaced rather than thrown.
     */
    public static final void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(charset, "charset");
        // The short path uses String.getBytes, which also replaces unmappable characters, so both
        // paths handle bad input the same way.
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            stream.write(bytes);
            return;
        }
        // Long strings are encoded in chunks of 8192 characters
        CharsetEncoder encoder = charset.newEncoder();
        // REPLACE on both error kinds keeps the encoder from reporting errors, so the only
        // non-underflow outcome left is a full output buffer, which the sizing below rules out.
        CodingErrorAction action = CodingErrorAction.REPLACE;
        CharsetEncoder replacingEncoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
        CharBuffer chars = CharBuffer.allocate(8192);
        Intrinsics.checkNotNull(replacingEncoder);
        // Capacity is 8192 times the encoder's worst-case bytes per character rounded up; for
        // UTF-8 that is 3, so 24576 bytes, enough for any full chunk.
        ByteBuffer bytesOut = ByteBuffer.allocate(8192 * (int) (float) Math.ceil(replacingEncoder.maxBytesPerChar()));
        Intrinsics.checkNotNullExpressionValue(bytesOut, "allocate(...)");
        // Counts characters left over from the previous chunk at the front of the buffer; it is 0
        // or 1.
        int carried = 0;
        int end;
        for (int start = 0; start < text.length(); start = end) {
            // New characters fill only the room left after the carried one. Example: 20000
            // characters with no split surrogate are taken as 8192, 8192 and 3616.
            int count = Math.min(8192 - carried, text.length() - start);
            end = start + count;
            char[] array = chars.array();
            Intrinsics.checkNotNullExpressionValue(array, "array(...)");
            // New characters are copied after the carried one, so a surrogate kept from the last
            // chunk is followed by its partner.
            text.getChars(start, end, array, carried);
            ((Buffer) chars).limit(count + carried);
            int length = text.length();
            // Assumes one character is left over until the check below proves the chunk was fully
            // consumed.
            carried = 1;
            // End of input is signalled only on the chunk that reaches the end of the text, so a
            // lone high surrogate there is replaced instead of kept.
            if (!replacingEncoder.encode(chars, bytesOut, end == length).isUnderflow()) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the bytes produced so far, up to the buffer's position, are written; both
            // buffers are cleared after each chunk.
            stream.write(bytesOut.array(), 0, bytesOut.position());
            // Keep an unencoded trailing character (e.g. a split surrogate) for the next chunk
            if (chars.position() != chars.limit()) {
                // Exactly one unread character is moved to the front, which covers a high
                // surrogate left at the end of the chunk.
                chars.put(0, chars.get());
            } else {
                // Everything was encoded, so the next chunk starts at index 0 and can take a full
                // 8192 characters.
                carried = 0;
            }
            ((Buffer) chars).clear();
            ((Buffer) bytesOut).clear();
        }
    }

    /**
     * Shows the license screen: a back header, a status card, one card per plan, a check button
     * that shows a loading label while a check runs, an optional result message and a footer.
     * Status and stored license code are read again whenever the license revision changes, and a
     * LicenseRefreshTask is handed to M.d_2.f with a constant key. The loading and message state
     * holders are created once and shared with CheckLicenseAction, which updates them.
     */
    public static final void LicenseScreen(Function0 onBack, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.W(148671395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            ExecutorService executor = LicenseManager.executor;
            // The revision value keys both the status slot and the code slot, so a new token is
            // reflected in the status card and in plan actions together.
            State revision = c1.c_2.j(LicenseManager.revision, composer);
            int revisionValue = ((Number) revision.getValue()).intValue();
            composer.U(-1224192716);
            // Status is taken from LicenseManager.currentStatus only when the revision changes,
            // not on each run.
            boolean statusChanged = composer.d(revisionValue);
            Object statusSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            if (statusChanged || statusSlot == empty) {
                statusSlot = LicenseManager.currentStatus(context);
                composer.e0(statusSlot);
            }
            LicenseStatus status = (LicenseStatus) statusSlot;
            composer.p(false);
            int codeRevision = ((Number) revision.getValue()).intValue();
            composer.U(-1224190786);
            // The stored code is read from the saved claims and is null when there are none, which
            // LicenseStatusCardContent and the plan actions receive as is.
            boolean codeChanged = composer.d(codeRevision);
            Object codeSlot = composer.K();
            if (codeChanged || codeSlot == empty) {
                // storedClaims runs only on a revision change, and a null result gives a null
                // code.
                LicenseClaims claims = LicenseManager.storedClaims(context);
                if (claims != null) {
                    codeSlot = claims.code;
                } else {
                    codeSlot = null;
                }
                composer.e0(codeSlot);
            }
            String code = (String) codeSlot;
            // Loading starts as false and keeps its value across runs because the holder is
            // created only when the slot is empty.
            Object loadingSlot = C1.d_2.c(-1224188406, composer, false);
            M.V_2 policy = M.V_2.j;
            if (loadingSlot == empty) {
                loadingSlot = M.d_2.M(Boolean.FALSE, policy);
                composer.e0(loadingSlot);
            }
            // The message holds a string resource id or null, and the text is drawn only when it
            // is non-null.
            MutableState loading = (MutableState) loadingSlot;
            Object messageSlot = C1.d_2.c(-1224186705, composer, false);
            if (messageSlot == empty) {
                messageSlot = M.d_2.M(null, policy);
                composer.e0(messageSlot);
            }
            MutableState message = (MutableState) messageSlot;
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.U(-1224182342);
            // The refresh task is rebuilt when the context or the code changes, but the key passed
            // to M.d_2.f alongside it is the constant kotlin.Unit.INSTANCE.
            boolean refreshChanged = composer.h(context) | composer.f(code);
            Object refreshSlot = composer.K();
            if (refreshChanged || refreshSlot == empty) {
                // The task receives context and code as of this run; the null third argument is
                // passed as is.
                refreshSlot = new CacheInitCoroutine(context, code, null);
                composer.e0(refreshSlot);
            }
            Function2 refreshTask = (Function2) refreshSlot;
            composer.p(false);
            // The task and the constant key are passed to M.d_2.f on every run, whether or not a
            // new task was built above.
            M.d_2.f(composer, refreshTask, unit);
            Y.l_2 base = Y.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Arrangement.Vertical top = x.j_2.c;
            Alignment.Horizontal start = Y.b_2.p;
            ColumnMeasurePolicy columnPolicy = x.s_2.a(top, start, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, fillMaxSize);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            M.d_2.U(composer, setLocals, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, materialized);
            String title = stringResource(R.string.license_title, composer);
            float horizontalPadding = 20;
            float smallPadding = 4;
            c_2.b(onBack, androidx.compose.foundation.layout.a_2.l(base, 8, smallPadding, horizontalPadding, 0.0F, 8), title, composer, dirty & 0xe, 0);
            Y.o_2 contentModifier = androidx.compose.foundation.layout.a_2.k(c0.d_2.u(fillMaxSize, c0.d_2.m(composer)), horizontalPadding, smallPadding, horizontalPadding, 32);
            ColumnMeasurePolicy contentPolicy = x.s_2.a(x.j_2.g(14), start, composer, 6);
            int contentKey = composer.P;
            CompositionLocalMap contentLocals = composer.m();
            Y.o_2 contentMaterialized = Y.a_2.d(composer, contentModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, contentPolicy);
            M.d_2.U(composer, setLocals, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), contentKey)) {
                r.a_2.h(contentKey, composer, contentKey, setCompoundKey);
            }
            M.d_2.U(composer, setModifier, contentMaterialized);
            c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0L, 0L,
                    U.f_2.b(-1254976562, new PairingContentLambda((PairingStatus) status, code, context), composer), composer, 3078, 6);
            String heading = stringResource(R.string.license_plans, composer);
            TextStyle headingStyle = ((Typography) composer.k(J1_2.a)).k;
            D1_2.b(heading, null, ((ColorScheme) composer.k(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                    composer, 0, 0, 65530);
            composer.U(-22946546);
            // One card per entry of LicensePlans.all, in list order, each inside its own group so
            // a changing list does not disturb the others' slots.
            for (LicensePlan plan : (List<LicensePlan>) LicensePlans.plans) {
                composer.U(1646103050);
                // The select action is rebuilt when the context, the plan or the code changes, so
                // it always carries the current license code.
                boolean planChanged = composer.h(context) | composer.f(plan) | composer.f(code);
                Object selectSlot = composer.K();
                if (planChanged || selectSlot == empty) {
                    selectSlot = new LaunchAction(context, plan, code, 5);
                    composer.e0(selectSlot);
                }
                Function0 onSelect = (Function0) selectSlot;
                composer.p(false);
                PlanCard(plan, onSelect, composer, 0);
            }
            composer.p(false);
            // The button is disabled while loading is true, which keeps a second check from
            // starting during a running one.
            boolean enabled = !(Boolean) loading.getValue();
            Y.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 52,
                    Float.NaN);
            composer.U(-22942158);
            boolean checkChanged = composer.h(context);
            Object checkSlot = composer.K();
            // Only a new context rebuilds the check action; the loading and message holders it
            // uses live for the whole screen.
            if (checkChanged || checkSlot == empty) {
                checkSlot = new CheckLicenseAction(context, loading, message, 4);
                composer.e0(checkSlot);
            }
            Function0 onCheck = (Function0) checkSlot;
            composer.p(false);
            // The button's label is a LoadingLabel that reads the same loading state, so label and
            // enabled flag change together.
            C0_2.b(onCheck, buttonModifier, enabled, null, null, null, null, null, null, U.f_2.b(-390350265, new LoadingLabel(loading, 3), composer), composer,
                    805306416, 504);
            Number messageId = (Integer) message.getValue();
            composer.U(-22913814);
            // A null message shows nothing, while any non-null id is looked up as a string
            // resource and drawn.
            if (messageId != null) {
                int messageRes = messageId.intValue();
                String messageText = stringResource(messageRes, composer);
                TextStyle messageStyle = ((Typography) composer.k(J1_2.a)).k;
                A_2 messageWeight = A_2.k;
                composer.U(-22906965);
                // One specific message id is drawn in the success color; every other id uses the
                // scheme's q color.
                long messageColor = messageRes == R.string.license_check_ok ? Palette.success : ((ColorScheme) composer.k(O_2.a)).q;
                composer.p(false);
                D1_2.b(messageText, null, messageColor, 0L, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 196608, 0,
                        65498);
            }
            composer.p(false);
            String footer = stringResource(R.string.license_footer, composer);
            TextStyle footerStyle = ((Typography) composer.k(J1_2.a)).l;
            D1_2.b(footer, null, ((ColorScheme) composer.k(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        // ActionRestart variant 6 with onBack and changed is stored in scope.d for this screen.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 6, onBack);
        }
    }

    /**
     * Shows the pairing screen and holds all of its state. The PairingStore, the role and peer
     * holders and the three permission flags are created once from stored values; permission
     * results, QR scan results and role choices update them through callbacks. Each run derives a
     * DeviceState from role and peer, then shows CaptureSection for role ordinal 0 or
     * SpeakerSection for ordinal 1. Service state from SpeakerService.state feeds the speaker
     * view.
     */
    public static final void PairingScreen(Function0 onBack, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.W(57370453);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-2059378767);
            Object storeSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            // The store is created once per slot, so all callbacks below share one PairingStore
            // instance.
            if (storeSlot == empty) {
                storeSlot = new PairingStore(context);
                composer.e0(storeSlot);
            }
            PairingStore store = (PairingStore) storeSlot;
            Object roleSlot = C1.d_2.c(-2059377128, composer, false);
            M.V_2 policy = M.V_2.j;
            // Role and peer are read from the store only when their slots are created; later
            // changes flow through RoleSelectAction, ResetPairingAction and ScanResultCallback
            // writing to these holders.
            if (roleSlot == empty) {
                roleSlot = M.d_2.M(store.getRole(), policy);
                composer.e0(roleSlot);
            }
            MutableState roleState = (MutableState) roleSlot;
            Object peerSlot = C1.d_2.c(-2059375272, composer, false);
            if (peerSlot == empty) {
                peerSlot = M.d_2.M(store.getPeerPairing(), policy);
                composer.e0(peerSlot);
            }
            MutableState peerState = (MutableState) peerSlot;
            composer.p(false);
            // The DeviceState is computed on every run, so it always matches the current role and
            // peer holders.
            DeviceState state = pairingState((AudioRoute) roleState.getValue(), (PairedPeer) peerState.getValue());
            composer.U(-2059367344);
            Object advertiseSlot = composer.K();
            // Permission flags are read once and afterwards changed only by the
            // PermissionToggleCallback results, so grants made outside the screen appear only
            // after the slot is recreated.
            if (advertiseSlot == empty) {
                advertiseSlot = M.d_2.M(hasAdvertisePermissions(context), policy);
                composer.e0(advertiseSlot);
            }
            MutableState advertiseGranted = (MutableState) advertiseSlot;
            Object scanSlot = C1.d_2.c(-2059364397, composer, false);
            if (scanSlot == empty) {
                scanSlot = M.d_2.M(hasScanPermissions(context), policy);
                composer.e0(scanSlot);
            }
            MutableState scanGranted = (MutableState) scanSlot;
            composer.p(false);
            // Empty permission lists mean nothing to request; the need flags below test for
            // emptiness before consulting the granted state.
            List advertisePermissions = bluetoothAdvertisePermissions();
            List scanPermissions = bluetoothScanPermissions();
            // Each launcher gets its own contract instance and callback; a
            // PermissionToggleCallback receives the context and the holder it updates.
            RequestMultiplePermissions advertiseContract = new RequestMultiplePermissions();
            composer.U(-2059354022);
            boolean advertiseChanged = composer.h(context);
            Object advertiseCallbackSlot = composer.K();
            if (advertiseChanged || advertiseCallbackSlot == empty) {
                // Rebuilt only for a new context, and bound to the advertiseGranted holder so the
                // advertise result updates that flag alone.
                advertiseCallbackSlot = new ContextStateUpdater(context, advertiseGranted, 3);
                composer.e0(advertiseCallbackSlot);
            }
            Function1 advertiseCallback = (Function1) advertiseCallbackSlot;
            composer.p(false);
            // c_2.e0 turns each contract and callback pair into a launcher, which
            // LaunchPermissionsAction later starts.
            ActivityResultLauncher advertiseLauncher = c_2.e0(advertiseContract, advertiseCallback, composer, 0);
            RequestMultiplePermissions scanContract = new RequestMultiplePermissions();
            composer.U(-2059345672);
            boolean scanChanged = composer.h(context);
            Object scanCallbackSlot = composer.K();
            if (scanChanged || scanCallbackSlot == empty) {
                scanCallbackSlot = new ContextStateUpdater(context, scanGranted, 4);
                composer.e0(scanCallbackSlot);
            }
            Function1 scanCallback = (Function1) scanCallbackSlot;
            composer.p(false);
            ActivityResultLauncher scanLauncher = c_2.e0(scanContract, scanCallback, composer, 0);
            // The notification list and its flag follow the same pattern as the bluetooth ones,
            // but use NotificationPermissions for both the list and the initial check.
            List notificationPermissions = NotificationPermissionsKt.permissionsRequired();
            composer.U(-2059329894);
            Object notificationSlot = composer.K();
            if (notificationSlot == empty) {
                notificationSlot = M.d_2.M(NotificationPermissionsKt.hasNotificationPermission(context), policy);
                composer.e0(notificationSlot);
            }
            MutableState notificationGranted = (MutableState) notificationSlot;
            composer.p(false);
            // The notification contract is built with different arguments from the two bluetooth
            // contracts, and its result updates notificationGranted alone.
            RequestPermission notificationContract = new RequestPermission();
            composer.U(-2059323113);
            boolean notificationChanged = composer.h(context);
            Object notificationCallbackSlot = composer.K();
            if (notificationChanged || notificationCallbackSlot == empty) {
                notificationCallbackSlot = new ContextStateUpdater(context, notificationGranted, 5);
                composer.e0(notificationCallbackSlot);
            }
            Function1 notificationCallback = (Function1) notificationCallbackSlot;
            composer.p(false);
            ActivityResultLauncher notificationLauncher = c_2.e0(notificationContract, notificationCallback, composer, 0);
            composer.U(-2059315311);
            Object scanningSlot = composer.K();
            // Scanning starts false; the QR scan action and ScanResultCallback both receive this
            // holder.
            if (scanningSlot == empty) {
                scanningSlot = M.d_2.M(Boolean.FALSE, policy);
                composer.e0(scanningSlot);
            }
            State scanning = (MutableState) scanningSlot;
            composer.p(false);
            composer.U(-2059313274);
            // Scan options are rebuilt only when the context changes, keeping one configured
            // object for the QR action.
            boolean optionsChanged = composer.f(context);
            Object optionsSlot = composer.K();
            State notificationState;
            if (!optionsChanged && optionsSlot != empty) {
                notificationState = notificationGranted;
            } else {
                ScanOptions options = new ScanOptions();
                optionsSlot = options;
                // Restricting formats to QR_CODE means other barcode types are ignored by the
                // scanner.
                options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                String prompt = context.getString(R.string.pairing_scan_prompt);
                notificationState = notificationGranted;
                Map extras = options.getMoreExtras();
                // The prompt extra is added only when the resource lookup returned a string.
                if (prompt != null) {
                    extras.put("PROMPT_MESSAGE", prompt);
                }
                // Beep is turned off and orientation is not locked, both stored as Boolean extras
                // on the options.
                Boolean off = Boolean.FALSE;
                extras.put("BEEP_ENABLED", off);
                extras.put("SCAN_ORIENTATION_LOCKED", off);
                composer.e0(optionsSlot);
            }
            ScanOptions options = (ScanOptions) optionsSlot;
            composer.p(false);
            ScanContract qrContract = new ScanContract();
            composer.U(-2059302630);
            // The QR callback is rebuilt when the store or the context changes and receives the
            // scanning and peer holders, so a scan result can set the peer and end scanning.
            boolean qrChanged = composer.h(store) | composer.h(context);
            Object qrCallbackSlot = composer.K();
            if (qrChanged || qrCallbackSlot == empty) {
                ScanResultCallback callback = new ScanResultCallback(store, context, scanning, peerState, 2);
                composer.e0(callback);
                qrCallbackSlot = callback;
            }
            Function1 qrCallback = (Function1) qrCallbackSlot;
            composer.p(false);
            ActivityResultLauncher qrLauncher = c_2.e0(qrContract, qrCallback, composer, 0);
            // Speaker service state is collected through c1.c_2.j, so changes published to
            // SpeakerService.state redraw the speaker section.
            State speakerState = c1.c_2.j(SpeakerService.state, composer);
            AudioRoute role = (AudioRoute) roleState.getValue();
            Boolean advertiseValue = (Boolean) advertiseGranted.getValue();
            // The getClass calls only dereference the two values, so a null in either holder
            // throws here.
            advertiseValue.getClass();
            Boolean scanValue = (Boolean) scanGranted.getValue();
            scanValue.getClass();
            composer.U(-2059271036);
            boolean pollChanged = composer.h(context);
            Object pollSlot = composer.K();
            PairingPayload pairingInfo = null;
            if (pollChanged || pollSlot == empty) {
                pollSlot = new SpeakerPollTask(context, null);
                composer.e0(pollSlot);
            }
            Function2 pollTask = (Function2) pollSlot;
            composer.p(false);
            // The coroutine context for the polling effect is taken from composer.b.
            CoroutineContext coroutineContext = composer.b.h();
            // The polling S_2 is rebuilt whenever the role or either bluetooth permission flag
            // changes, so a new grant or role switch produces a fresh effect object around the
            // same SpeakerPollTask.
            boolean keysChanged = composer.f(role) | composer.f(advertiseValue) | composer.f(scanValue);
            Object effectSlot = composer.K();
            if (keysChanged || effectSlot == empty) {
                effectSlot = new S_2(coroutineContext, pollTask);
                composer.e0(effectSlot);
            }
            S_2 pollEffect = (S_2) effectSlot;
            AudioRoute currentRole = (AudioRoute) roleState.getValue();
            composer.U(-2059261498);
            // Pairing info depends only on the role, and the slot is rebuilt each time the role
            // value changes.
            boolean roleChanged = composer.f(currentRole);
            Object infoSlot = composer.K();
            AudioRoute capture = AudioRoute.CAPTURE;
            if (roleChanged || infoSlot == empty) {
                // Only the capture role gets pairing info, named after Build.MODEL; for the
                // speaker role the holder stores null.
                if ((AudioRoute) roleState.getValue() == capture) {
                    String model = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                    // Each time the slot is rebuilt for the capture role, the store is asked for a
                    // new PairingInfo, so switching roles away and back requests a new one.
                    pairingInfo = store.getOrCreateLocalPairing(model);
                }
                infoSlot = M.d_2.M(pairingInfo, policy);
                composer.e0(infoSlot);
            }
            MutableState infoState = (MutableState) infoSlot;
            composer.p(false);
            Y.l_2 base = Y.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Arrangement.Vertical top = x.j_2.c;
            Alignment.Horizontal start = Y.b_2.p;
            ColumnMeasurePolicy columnPolicy = x.s_2.a(top, start, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, fillMaxSize);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            M.d_2.U(composer, setLocals, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, materialized);
            String title = stringResource(R.string.pairing_title, composer);
            float smallSpacing = 8;
            float largeSpacing = 20;
            c_2.b(onBack, androidx.compose.foundation.layout.a_2.l(base, smallSpacing, smallSpacing, largeSpacing, 0.0F, 8), title, composer, dirty & 0xe, 0);
            Y.o_2 contentModifier = androidx.compose.foundation.layout.a_2.k(c0.d_2.u(fillMaxSize, c0.d_2.m(composer)), largeSpacing, smallSpacing, largeSpacing, 32);
            ColumnMeasurePolicy contentPolicy = x.s_2.a(top, start, composer, 0);
            int contentKey = composer.P;
            CompositionLocalMap contentLocals = composer.m();
            Y.o_2 contentMaterialized = Y.a_2.d(composer, contentModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, contentPolicy);
            M.d_2.U(composer, setLocals, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), contentKey)) {
                r.a_2.h(contentKey, composer, contentKey, setCompoundKey);
            }
            M.d_2.U(composer, setModifier, contentMaterialized);
            String intro = stringResource(R.string.pairing_intro, composer);
            CompositionLocal typographyLocal = J1_2.a;
            TextStyle introStyle = ((Typography) composer.k(typographyLocal)).k;
            CompositionLocal colorsLocal = O_2.a;
            D1_2.b(intro, null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introStyle, composer,
                    0, 0, 65530);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, largeSpacing));
            String question = stringResource(R.string.pairing_role_question, composer);
            TextStyle questionStyle = ((Typography) composer.k(typographyLocal)).i;
            D1_2.b(question, null, ((ColorScheme) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, questionStyle, composer,
                    0, 0, 65530);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, smallSpacing));
            String captureTitle = stringResource(R.string.pairing_role_capture, composer);
            String captureBody = stringResource(R.string.pairing_role_capture_text, composer);
            // Selection is computed from the role holder on every run, so the two options always
            // show exactly one chosen role.
            boolean captureSelected = (AudioRoute) roleState.getValue() == capture;
            composer.U(1024091304);
            boolean captureChanged = composer.h(store) | composer.h(context);
            Object captureSlot = composer.K();
            if (captureChanged || captureSlot == empty) {
                // Variant 0 selects the capture role and variant 1 the speaker role; both update
                // the store, the role holder and the peer holder.
                RoleSelectAction selectCapture = new RoleSelectAction(store, context, roleState, peerState, 0);
                composer.e0(selectCapture);
                captureSlot = selectCapture;
            }
            Function0 onSelectCapture = (Function0) captureSlot;
            composer.p(false);
            RoleOption(captureTitle, captureBody, captureSelected, onSelectCapture, composer, 0);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, smallSpacing));
            String speakerTitle = stringResource(R.string.pairing_role_speaker, composer);
            String speakerBody = stringResource(R.string.pairing_role_speaker_text, composer);
            boolean speakerSelected = (AudioRoute) roleState.getValue() == AudioRoute.SPEAKER;
            composer.U(1024115506);
            boolean speakerChanged = composer.h(store) | composer.h(context);
            Object speakerSlot = composer.K();
            if (speakerChanged || speakerSlot == empty) {
                speakerSlot = new RoleSelectAction(store, context, roleState, peerState, 1);
                composer.e0(speakerSlot);
            }
            Function0 onSelectSpeaker = (Function0) speakerSlot;
            composer.p(false);
            RoleOption(speakerTitle, speakerBody, speakerSelected, onSelectSpeaker, composer, 0);
            String roleHint = stringResource(R.string.pairing_role_hint, composer);
            TextStyle hintStyle = ((Typography) composer.k(typographyLocal)).l;
            long hintColor = ((ColorScheme) composer.k(colorsLocal)).s;
            D1_2.b(roleHint, androidx.compose.foundation.layout.a_2.l(base, 0.0F, smallSpacing, 0.0F, 0.0F, 13), hintColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, largeSpacing));
            composer.U(1024139222);
            // The reset action is rebuilt when the store, the info holder or the context changes,
            // and receives the role, info and peer holders.
            boolean resetChanged = composer.h(store) | composer.f(infoState) | composer.h(context);
            Object resetSlot = composer.K();
            if (resetChanged || resetSlot == empty) {
                resetSlot = new ResetPairingAction(store, context, roleState, infoState, peerState);
                composer.e0(resetSlot);
            }
            Function0 onReset = (Function0) resetSlot;
            composer.p(false);
            // Only two roles are handled; a third DeviceRole constant would reach the throw below
            // after its group is closed.
            int ordinal = ((AudioRoute) roleState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.U(1024159536);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.U(1024175704);
                CaptureStatus currentSpeaker = (CaptureStatus) speakerState.getValue();
                boolean isScanning = (Boolean) scanning.getValue();
                // A scan permission card is needed only when the list is non-empty and the flag is
                // false, so on versions without those permissions the card never shows.
                boolean needsScanPermission = !scanPermissions.isEmpty() && !(Boolean) scanGranted.getValue();
                composer.U(1024184606);
                boolean scanRequestChanged = composer.h(scanLauncher) | composer.h(scanPermissions);
                Object scanRequestSlot = composer.K();
                if (scanRequestChanged || scanRequestSlot == empty) {
                    scanRequestSlot = new LaunchPermissionsAction(scanLauncher, scanPermissions, 1);
                    composer.e0(scanRequestSlot);
                }
                Function0 onRequestScan = (Function0) scanRequestSlot;
                composer.p(false);
                // The same rule applies to notifications: an empty required list means no card.
                boolean needsNotificationPermission = !notificationPermissions.isEmpty() && !(Boolean) notificationState.getValue();
                composer.U(1024194243);
                boolean notificationRequestChanged = composer.h(notificationLauncher) | composer.h(notificationPermissions);
                Object notificationRequestSlot = composer.K();
                if (notificationRequestChanged || notificationRequestSlot == empty) {
                    notificationRequestSlot = new LaunchPermissionsAction(notificationLauncher, notificationPermissions, 2);
                    composer.e0(notificationRequestSlot);
                }
                Function0 onRequestNotification = (Function0) notificationRequestSlot;
                composer.p(false);
                composer.U(1024201219);
                boolean qrScanChanged = composer.h(qrLauncher) | composer.h(options);
                Object qrScanSlot = composer.K();
                if (qrScanChanged || qrScanSlot == empty) {
                    // The QR scan action gets the launcher, the options and the scanning holder;
                    // it is rebuilt when the launcher or the options change.
                    qrScanSlot = new LaunchAction(qrLauncher, options, scanning, 6);
                    composer.e0(qrScanSlot);
                }
                Function0 onScanQr = (Function0) qrScanSlot;
                composer.p(false);
                // Every changed argument is 0, so SpeakerSection asks the composer about each
                // parameter itself.
                SpeakerSection(state, currentSpeaker, isScanning, needsScanPermission, onRequestScan, needsNotificationPermission, onRequestNotification,
                        onScanQr, onReset, composer, 0);
                composer.p(false);
            } else {
                composer.U(1024159867);
                PairingPayload currentInfo = (PairingPayload) infoState.getValue();
                // On the capture side only the advertise permission matters, following the same
                // non-empty and not-granted rule.
                boolean needsAdvertisePermission = !advertisePermissions.isEmpty() && !(Boolean) advertiseGranted.getValue();
                composer.U(1024169241);
                boolean advertiseRequestChanged = composer.h(advertiseLauncher) | composer.h(advertisePermissions);
                Object advertiseRequestSlot = composer.K();
                if (advertiseRequestChanged || advertiseRequestSlot == empty) {
                    advertiseRequestSlot = new LaunchPermissionsAction(advertiseLauncher, advertisePermissions, 3);
                    composer.e0(advertiseRequestSlot);
                }
                Function0 onRequestAdvertise = (Function0) advertiseRequestSlot;
                composer.p(false);
                // The info value is read from its holder on this run, so a reset that clears or
                // replaces it is reflected here.
                CaptureSection(currentInfo, state, onReset, needsAdvertisePermission, onRequestAdvertise, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 11, onBack);
        }
    }

    /**
     * Shows the pairing status headline chosen by the mode's ordinal. Ordinals 0 and 2 use plain
     * strings; ordinals 1 and 3 format the peer name into the text; any other ordinal throws after
     * closing its group. The color is the success color whenever a peer name exists and the
     * scheme's s color otherwise.
     */
    public static final void StatusTitle(DeviceState state, p_2 composer, int changed) {
        composer.W(1338171461);
        if ((((changed & 6) == 0 ? (composer.f(state) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1455903317);
            // The text depends on the mode's ordinal while the color depends on peerName, so the
            // two are chosen separately.
            int ordinal = state.mode.ordinal();
            String peerName = state.peerName;
            String title;
            if (ordinal != 0) {
                String none = "";
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.U(-692991336);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.U(-692979372);
                        // A missing name is formatted as an empty string, keeping the format
                        // arguments non-null.
                        title = formattedStringResource(R.string.pairing_speaker_paired, new Object[]{peerName != null ? peerName : none}, composer);
                        composer.p(false);
                    } else {
                        title = C1.d_2.e(composer, -692982630, R.string.pairing_speaker_unpaired, composer, false);
                    }
                } else {
                    composer.U(-692986508);
                    title = formattedStringResource(R.string.pairing_capture_paired, new Object[]{peerName != null ? peerName : none}, composer);
                    composer.p(false);
                }
            } else {
                title = C1.d_2.e(composer, -692989766, R.string.pairing_capture_unpaired, composer, false);
            }
            composer.p(false);
            TextStyle style = ((Typography) composer.k(J1_2.a)).i;
            composer.U(334560848);
            // A color choice made from the peer name alone means any mode carrying a name is drawn
            // in the success color.
            long color = peerName != null ? Palette.success : ((ColorScheme) composer.k(O_2.a)).s;
            composer.p(false);
            D1_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRestart(changed, 2, state);
        }
    }

    /**
     * Shows a full-width card with title, body and an action button that calls onRequest. The card
     * uses the theme's c shape, the scheme's r_3 container color and a one-unit border in the
     * scheme's B color; PermissionCardContent variant 2 draws the inside.
     */
    public static final void PermissionCard(String title, String body, String action, Function0 onRequest, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onRequest, "onRequest");
        composer.W(-874475117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(body) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(action) ? 256 : 128;
        }
        // Four parameters: mask 0x493 must equal 1170, meaning every group reads as unchanged with
        // bit 0 clear, before the card is skipped.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onRequest) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The card always fills the width it is given, so its width depends only on the parent
            // layout.
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 1.0F);
            C.d_2 shape = ((K0_2) composer.k(L0_2.a)).c;
            CompositionLocal colorsLocal = O_2.a;
            C0_2.c(modifier, shape, C0_2.h(((ColorScheme) composer.k(colorsLocal)).r_3, 0L, composer, 0, 14), null, c0.j_2.e(1, ((ColorScheme) composer.k(colorsLocal)).B),
                    U.f_2.b(1238236769, new PermissionCardContent(title, body, onRequest, action, 2), composer), composer, 196614, 8);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PermissionCardRestart(title, body, action, onRequest, changed, 2);
        }
    }

    /**
     * Shows one plan in a full-width card whose body, CardBody variant 6, gets onSelect and the
     * plan.
     */
    public static final void PlanCard(LicensePlan plan, Function0 onSelect, p_2 composer, int changed) {
        composer.W(-458109251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(plan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onSelect) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            c_2.f(androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 1.0F), 0L, 0L,
                    U.f_2.b(1423003718, new ScreenContentLambda(onSelect, 6, plan), composer), composer, 3078, 6);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlanCardRestart(changed, 3, plan, onSelect);
        }
    }

    /**
     * Shows one selectable role card. The row is marked selectable with the given state and role
     * E0.g_2(3), so a tap calls onSelect. Selected cards use the scheme's r_3 container and a
     * colors) border; unselected ones use p and B, each read inside its own group.
     */
    public static final void RoleOption(String title, String description, boolean selected, Function0 onSelect, p_2 composer, int changed) {
        composer.W(-1255858778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onSelect) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The selectable modifier wraps the whole full-width card, so any tap on it counts as
            // a selection.
            Y.o_2 modifier = androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.d(Y.l_2.a,
                    1.0F), selected, new E0.g_2(3), onSelect);
            C.d_2 shape = ((K0_2) composer.k(L0_2.a)).c;
            long containerColor;
            // Each color read has its own group keyed by a different number, so switching
            // selection does not reuse the other branch's slots.
            if (selected) {
                composer.U(1017125290);
                containerColor = ((ColorScheme) composer.k(O_2.a)).r_3;
                composer.p(false);
            } else {
                composer.U(1017202449);
                containerColor = ((ColorScheme) composer.k(O_2.a)).p;
                composer.p(false);
            }
            J.t_2 colors = C0_2.h(containerColor, 0L, composer, 0, 14);
            float borderWidth = 1;
            long borderColor;
            // The border follows the same selection split, so a selected card differs from an
            // unselected one in border color as well as fill.
            if (selected) {
                composer.U(1017370097);
                borderColor = ((ColorScheme) composer.k(O_2.a)).a;
                composer.p(false);
            } else {
                composer.U(1017440746);
                borderColor = ((ColorScheme) composer.k(O_2.a)).B;
                composer.p(false);
            }
            C0_2.c(modifier, shape, colors, null, c0.j_2.e(borderWidth, borderColor), U.f_2.b(-824863848, new RoleOptionContent(title, description, selected), composer), composer, 196608, 8);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RoleOptionRestart(title, description, selected, onSelect, changed);
        }
    }

    /**
     * Shows the speaker's service state in the same card style as PermissionCard, with
     * SpeakerStatusContent variant 3 drawing the content.
     */
    public static final void SpeakerStatusCard(CaptureStatus speakerState, p_2 composer, int changed) {
        composer.W(-1536570907);
        if ((((changed & 6) == 0 ? (composer.f(speakerState) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 1.0F);
            C.d_2 shape = ((K0_2) composer.k(L0_2.a)).c;
            CompositionLocal colorsLocal = O_2.a;
            C0_2.c(modifier, shape, C0_2.h(((ColorScheme) composer.k(colorsLocal)).r_3, 0L, composer, 0, 14), null, c0.j_2.e(1, ((ColorScheme) composer.k(colorsLocal)).B),
                    U.f_2.b(-471237709, new SpeakerStatusContent(3, speakerState), composer), composer, 196614, 8);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRestart(changed, 1, speakerState);
        }
    }

    /**
     * Shows the connection state as text, chosen by ordinal for the text and by identity for the
     * color. Connected uses the success color, disconnected the danger color, idle and connecting
     * the scheme's s color. A new ConnectionState constant therefore needs both mappings extended,
     * or one of the throws is reached.
     */
    public static final void ConnectionStatusText(ButtonState connection, p_2 composer, int changed) {
        composer.W(-830348777);
        if ((((changed & 6) == 0 ? (composer.f(connection) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            int ordinal = connection.ordinal();
            String text;
            // Ordinals 0 to 3 each select one string resource; their order follows the enum's
            // declaration order.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.U(782280955);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        text = C1.d_2.e(composer, 782291458, R.string.connection_disconnected, composer, false);
                    } else {
                        text = C1.d_2.e(composer, 782288319, R.string.connection_connected, composer, false);
                    }
                } else {
                    text = C1.d_2.e(composer, 782285248, R.string.connection_connecting, composer, false);
                }
            } else {
                text = C1.d_2.e(composer, 782282330, R.string.connection_idle, composer, false);
            }
            TextStyle style = ((Typography) composer.k(J1_2.a)).i;
            composer.U(782296979);
            long color;
            // Colors are chosen by comparing constants rather than by ordinal, so reordering the
            // enum changes the text mapping but not the colors.
            if (connection == ButtonState.CONNECTED) {
                color = Palette.success;
            } else if (connection == ButtonState.DISCONNECTED) {
                color = Palette.danger;
            } else {
                // Any state other than idle or connecting reaching this point throws NoWhenBranchMatchedException.
                if (connection != ButtonState.IDLE && connection != ButtonState.CONNECTING) {
                    throw new NoWhenBranchMatchedException();
                }
                color = ((ColorScheme) composer.k(O_2.a)).s;
            }
            composer.p(false);
            D1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRestart(changed, 0, connection);
        }
    }

    /**
     * Shows the sender and receive time of the last message, and below it the duration when known.
     */
    public static final void LastMessageInfo(CaptureFrame message, p_2 composer, int changed) {
        composer.W(476224084);
        if ((((changed & 6) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Object[] args = new Object[2];
            args[0] = message.app;
            // The time is formatted as hours and minutes with the device's default locale, from
            // the receivedAt value taken as epoch milliseconds by Date.
            Intrinsics.checkNotNullExpressionValue(args[1] = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(message.epochMs)), "format(...)");
            String text = formattedStringResource(R.string.pairing_last_message, args, composer);
            CompositionLocal typographyLocal = J1_2.a;
            TextStyle textStyle = ((Typography) composer.k(typographyLocal)).l;
            CompositionLocal colorsLocal = O_2.a;
            D1_2.b(text, null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 65530);
            Number duration = null;
            Number durationMs = message.amountMinor;
            // A null or non-positive duration hides the duration line, so a zero value is never
            // shown.
            if (durationMs != null && durationMs.longValue() > 0L) {
                duration = durationMs;
            }
            if (duration != null) {
                String durationText = D2.b_2.M(duration.longValue());
                TextStyle durationStyle = ((Typography) composer.k(typographyLocal)).h;
                D1_2.b(durationText, null, ((ColorScheme) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle,
                        composer, 0, 0, 65530);
            }
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRestart(changed, 3, message);
        }
    }

    /**
     * Shows the speaker side of pairing. Status title, reset button for a paired device, scan and
     * notification permission cards, connection status and then either the scan controls, for an
     * unpaired speaker, or the peer name. A paired device also gets the service status card and a
     * message count when it is above zero. A footer is always drawn last.
     */
    public static final void SpeakerSection(DeviceState state, CaptureStatus speakerState, boolean scanning, boolean needsScanPermission,
            Function0 onRequestScan, boolean needsNotificationPermission, Function0 onRequestNotification, Function0 onScanQr,
            Function0 onReset, p_2 composer, int changed) {
        composer.W(-895607601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(speakerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scanning) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(needsScanPermission) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRequestScan) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(needsNotificationPermission) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onRequestNotification) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onScanQr) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onReset) ? 67108864 : 33554432;
        }
        // Nine parameters take bits 0 to 26; mask 0x2492493 selects bit 0 and each unchanged bit,
        // and 38347922 is that mask without bit 0.
        if ((0x2492493 & dirty) == 38347922 && composer.B()) {
            composer.P();
        } else {
            // dirty masked with 0xe is state's own group, already in the first slot that
            // StatusTitle expects.
            StatusTitle(state, composer, dirty & 0xe);
            composer.U(-811911889);
            String peerName = state.peerName;
            int hasPeer = peerName != null ? 1 : 0;
            Y.l_2 base = Y.l_2.a;
            if (hasPeer != 0) {
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 10));
                // dirty shifted right by 24 moves onReset's group, the ninth parameter at bits 24
                // to 26, into ResetButton's first slot.
                ResetButton(onReset, composer, dirty >> 24 & 0xe);
            }
            composer.p(false);
            composer.U(-811908234);
            if (needsScanPermission) {
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
                // dirty shifted right by 3 and masked with 0x1c00 moves onRequestScan's bits 13
                // and 14 down to bits 10 and 11, PermissionCard's onRequest slot.
                PermissionCard(stringResource(R.string.pairing_bluetooth_title, composer), stringResource(R.string.pairing_scan_permission_text, composer), stringResource(R.string.pairing_permission_button, composer),
                        onRequestScan, composer, dirty >> 3 & 0x1c00);
            }
            composer.p(false);
            composer.U(-811895114);
            if (needsNotificationPermission) {
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
                // Here the shift is 9, because onRequestNotification sits at bits 18 to 20;
                // masking with 0x1c00 brings its bits 19 and 20 into PermissionCard's onRequest
                // slot.
                PermissionCard(stringResource(R.string.pairing_notif_title, composer), stringResource(R.string.pairing_notif_text, composer), stringResource(R.string.pairing_notif_button, composer),
                        onRequestNotification, composer, dirty >> 9 & 0x1c00);
                String note = stringResource(R.string.pairing_notif_note, composer);
                TextStyle noteStyle = ((Typography) composer.k(J1_2.a)).l;
                long noteColor = ((ColorScheme) composer.k(O_2.a)).s;
                D1_2.b(note, androidx.compose.foundation.layout.a_2.l(base, 0.0F, 6, 0.0F, 0.0F, 13), noteColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12));
            // Connection status is always shown, whether or not the speaker is paired.
            ConnectionStatusText(speakerState.state, composer, 0);
            // The scan controls appear only for an unpaired speaker, which is what pairingState
            // encodes in showScan.
            if (state.showScan) {
                composer.U(602047585);
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 10));
                Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                U.a_2 scanLabel = PairingComposables.scanLabel;
                // dirty shifted right by 21 moves onScanQr's group, bits 21 to 23, into the
                // button's onClick slot; the button is enabled from state.scanEnabled.
                C0_2.b(onScanQr, fillWidth, state.scanEnabled, null, null, null, null, null, null, scanLabel, composer, dirty >> 21 & 0xe | 0x30000030, 504);
                String hint = stringResource(R.string.pairing_scan_hint, composer);
                CompositionLocal typographyLocal = J1_2.a;
                TextStyle hintStyle = ((Typography) composer.k(typographyLocal)).l;
                long hintColor = ((ColorScheme) composer.k(O_2.a)).s;
                float topPadding = 6;
                D1_2.b(hint, androidx.compose.foundation.layout.a_2.l(base, 0.0F, topPadding, 0.0F, 0.0F, 13), hintColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
                composer.U(-811844142);
                if (scanning) {
                    String scanningText = stringResource(R.string.pairing_scan_invalid, composer);
                    TextStyle scanningStyle = ((Typography) composer.k(typographyLocal)).l;
                    long dangerColor = Palette.danger;
                    D1_2.b(scanningText, androidx.compose.foundation.layout.a_2.l(base, 0.0F, topPadding, 0.0F, 0.0F, 13), dangerColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scanningStyle, composer, 432, 0, 65528);
                }
                composer.p(false);
                // On API levels below 31 an extra warning line is shown under the scan controls,
                // in the danger color.
                if (Build.VERSION.SDK_INT < 31) {
                    String legacyText = stringResource(R.string.pairing_legacy_warning, composer);
                    TextStyle legacyStyle = ((Typography) composer.k(typographyLocal)).l;
                    long dangerColor = Palette.danger;
                    D1_2.b(legacyText, androidx.compose.foundation.layout.a_2.l(base, 0.0F, topPadding, 0.0F, 0.0F, 13), dangerColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, legacyStyle, composer, 432, 0, 65528);
                }
                composer.p(false);
            } else if (peerName != null) {
                // A paired speaker shows the peer name in place of the scan controls.
                composer.U(603296637);
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 10));
                PeerNameText(peerName, composer, 0);
                composer.p(false);
            } else {
                composer.U(603383127);
                composer.p(false);
            }
            composer.U(-811819318);
            // The status card and message count need a peer, so an unpaired speaker never shows
            // them.
            if (peerName != null) {
                x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 16));
                // dirty shifted right by 3 moves speakerState's group into the card's first slot.
                SpeakerStatusCard(speakerState, composer, dirty >> 3 & 0xe);
                int count = speakerState.counter;
                // A count of zero shows no line, so a newly paired device starts without a
                // counter.
                if (count > 0) {
                    String countText = formattedStringResource(R.string.pairing_messages, new Object[]{count}, composer);
                    TextStyle countStyle = ((Typography) composer.k(J1_2.a)).l;
                    long countColor = ((ColorScheme) composer.k(O_2.a)).s;
                    D1_2.b(countText, androidx.compose.foundation.layout.a_2.l(base, 0.0F, 6, 0.0F, 0.0F, 13), countColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 65528);
                }
            }
            composer.p(false);
            String footer = stringResource(R.string.pairing_speaker_footer, composer);
            TextStyle footerStyle = ((Typography) composer.k(J1_2.a)).l;
            long footerColor = ((ColorScheme) composer.k(O_2.a)).s;
            D1_2.b(footer, androidx.compose.foundation.layout.a_2.l(base, 0.0F, 16, 0.0F, 0.0F, 13), footerColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0, 65528);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SpeakerSectionRestart(state, speakerState, scanning, needsScanPermission, onRequestScan, needsNotificationPermission,
                    onRequestNotification, onScanQr, onReset, changed);
        }
    }

    /**
     * Packs a text range as start in the upper and end in the lower 32 bits, rejecting negatives
     * first with an IllegalArgumentException naming both values. Example: textRange(3, 7) packs to
     * 3 times 2 to the 32 plus 7. Start greater than end is allowed here.
     */
    public static final long textRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int rangeCompanion = I_2.c;
        // Masking end avoids sign extension, matching packInts exactly; the earlier checks make
        // both values non-negative anyway.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Shows a full-width reset button with a one-unit border in the scheme's B color and its
     * content colored with the danger palette entry; onClick is passed straight to C0_2.f.
     */
    public static final void ResetButton(Function0 onClick, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.W(-1478386456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 1.0F);
            t.u_2 border = c0.j_2.e(1, ((ColorScheme) composer.k(O_2.a)).B);
            X_2 contentPadding = J.l_2.a;
            // The button's flags take onClick's own bits from dirty & 0xe and mark the label and
            // modifier arguments as static.
            C0_2.f(onClick, modifier, false, null, J.l_2.e(0L, Palette.danger, composer, 13), null, border, null, null, PairingComposables.resetLabel, composer,
                    dirty & 0xe | 0x30000030, 428);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 10, onClick);
        }
    }

    /**
     * Shows the voice settings screen: a header, two cards with the pitch and rate sliders and the
     * max-volume option, and a row with preview and save buttons. Pitch, rate and max volume start
     * from stored preferences, defaulting to 1.0, 1.0 and true, and live in state holders for the
     * screen's lifetime. A VoiceInitTask is handed to M.d_2.f with a constant key.
     */
    public static final void VoiceSettingsScreen(Function0 onBack, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.W(713884801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-746184580);
            Object settingsSlot = composer.K();
            Object empty = Composer.Companion.getEmpty();
            // One VoiceSettings is created for the screen, so the slider content and the save
            // action share the same preferences object.
            if (settingsSlot == empty) {
                settingsSlot = new VoiceSettings(context);
                composer.e0(settingsSlot);
            }
            VoiceSettings settings = (VoiceSettings) settingsSlot;
            Object pitchSlot = C1.d_2.c(-746182871, composer, false);
            if (pitchSlot == empty) {
                // The stored pitch is passed with the bounds 0.6 and 1.6 to RangesKt.coerceIn before use, the
                // same bounds as LabeledSlider's range.
                pitchSlot = M.d_2.J(RangesKt.coerceIn(settings.prefs.getFloat("pitch", 1.0F), 0.6F, 1.6F));
                composer.e0(pitchSlot);
            }
            M.e0_2 pitch = (M.e0_2) pitchSlot;
            Object rateSlot = C1.d_2.c(-746180792, composer, false);
            if (rateSlot == empty) {
                rateSlot = M.d_2.J(RangesKt.coerceIn(settings.prefs.getFloat("rate", 1.0F), 0.6F, 1.6F));
                composer.e0(rateSlot);
            }
            M.e0_2 rate = (M.e0_2) rateSlot;
            Object maxVolumeSlot = C1.d_2.c(-746178584, composer, false);
            if (maxVolumeSlot == empty) {
                // Max volume defaults to true when nothing is stored, unlike pitch and rate, which
                // default to 1.0.
                maxVolumeSlot = M.d_2.M(settings.prefs.getBoolean("max_volume", true), M.V_2.j);
                composer.e0(maxVolumeSlot);
            }
            MutableState maxVolume = (MutableState) maxVolumeSlot;
            composer.p(false);
            String sampleText = stringResource(R.string.voice_sample, composer);
            Unit unit = Unit.INSTANCE;
            composer.U(-746174477);
            boolean initChanged = composer.h(context);
            Object initSlot = composer.K();
            if (initChanged || initSlot == empty) {
                // The init task is rebuilt only for a new context and is paired with the constant
                // key kotlin.Unit.INSTANCE.
                initSlot = new VoiceInitTask(context, null);
                composer.e0(initSlot);
            }
            Function2 initTask = (Function2) initSlot;
            composer.p(false);
            M.d_2.f(composer, initTask, unit);
            Y.l_2 base = Y.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Arrangement.Vertical top = x.j_2.c;
            Alignment.Horizontal start = Y.b_2.p;
            ColumnMeasurePolicy columnPolicy = x.s_2.a(top, start, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, fillMaxSize);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            M.d_2.U(composer, setMeasurePolicy, columnPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            M.d_2.U(composer, setLocals, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            x0.h_2 setModifier = x0.j_2.d;
            M.d_2.U(composer, setModifier, materialized);
            String title = stringResource(R.string.voice_title, composer);
            float mediumSpacing = 8;
            float largeSpacing = 20;
            float smallSpacing = 4;
            // The header and the content column share the same horizontal spacing of 20, so both
            // align on the left edge.
            c_2.b(onBack, androidx.compose.foundation.layout.a_2.l(base, mediumSpacing, smallSpacing, largeSpacing, 0.0F, 8), title, composer, dirty & 0xe, 0);
            Y.o_2 contentModifier = androidx.compose.foundation.layout.a_2.k(c0.d_2.u(fillMaxSize, c0.d_2.m(composer)), largeSpacing, smallSpacing, largeSpacing, 32);
            ColumnMeasurePolicy contentPolicy = x.s_2.a(x.j_2.g(16), start, composer, 6);
            int contentKey = composer.P;
            CompositionLocalMap contentLocals = composer.m();
            Y.o_2 contentMaterialized = Y.a_2.d(composer, contentModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, contentPolicy);
            M.d_2.U(composer, setLocals, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), contentKey)) {
                r.a_2.h(contentKey, composer, contentKey, setCompoundKey);
            }
            M.d_2.U(composer, setModifier, contentMaterialized);
            String heading = stringResource(R.string.voice_heading, composer);
            TextStyle headingStyle = ((Typography) composer.k(J1_2.a)).k;
            D1_2.b(heading, null, ((ColorScheme) composer.k(O_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                    composer, 0, 0, 65530);
            c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0L, 0L,
                    U.f_2.b(1928059436, new VoiceSlidersContent(settings, context, sampleText, pitch, rate), composer), composer, 3078, 6);
            // The second card gets CardBody variant 7 with settings and the maxVolume holder.
            c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0L, 0L,
                    U.f_2.b(1735342549, new ScreenContentLambda(settings, 7, maxVolume), composer), composer, 3078, 6);
            // The buttons sit in a row with spacing of 8 and Y.b_2.n alignment.
            RowMeasurePolicy rowPolicy = x.b0_2.b(x.j_2.g(mediumSpacing), Y.b_2.n, composer, 6);
            int rowKey = composer.P;
            CompositionLocalMap rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, base);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, setMeasurePolicy, rowPolicy);
            M.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                r.a_2.h(rowKey, composer, rowKey, setCompoundKey);
            }
            M.d_2.U(composer, setModifier, rowMaterialized);
            composer.U(333826596);
            // The preview action is rebuilt when the context or the sample text changes; it reads
            // pitch and rate from the holders when it runs, so it needs no rebuild for slider
            // moves.
            boolean previewChanged = composer.h(context) | composer.f(sampleText);
            Object previewSlot = composer.K();
            if (previewChanged || previewSlot == empty) {
                previewSlot = new VoiceActions(context, sampleText, pitch, rate);
                composer.e0(previewSlot);
            }
            Function0 onPreview = (Function0) previewSlot;
            composer.p(false);
            C0_2.f(onPreview, null, false, null, null, null, null, null, null, VoiceComposables.previewLabel, composer, 805306368, 510);
            composer.U(333831730);
            // The save action is rebuilt only when settings changes and reads pitch, rate and
            // maxVolume from their holders when clicked.
            boolean saveChanged = composer.h(settings);
            Object saveSlot = composer.K();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new VoiceActions(settings, pitch, rate, maxVolume, 4);
                composer.e0(saveSlot);
            }
            Function0 onSave = (Function0) saveSlot;
            composer.p(false);
            C0_2.g(onSave, null, false, null, null, null, null, null, null, VoiceComposables.saveLabel, composer, 805306368, 510);
            // The three closings match the three nodes opened for the outer column, the content
            // column and the button row.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 14, onBack);
        }
    }

    /**
     * Speaks text with the current pitch and rate and the voice from SpeechPlayer.selectedVoice,
     * by posting a SpeechTask to SpeechPlayer.handler. Pitch and rate are read once at call time,
     * so moving a slider afterwards does not change a preview that was already posted.
     */
    public static final void speakPreview(Context context, String text, M.e0_2 pitch, M.e0_2 rate) {
        Float pitchValue = pitch.h();
        Float rateValue = rate.h();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Handler handler = SpeechPlayer.handler;
        // The final null argument is passed to SpeechRequest as is; the other four values are
        // text, voice, pitch and rate.
        SpeechRequest request = new SpeechRequest(text, SpeechPlayer.selectedVoice(context), pitchValue, rateValue, null);
        Context applicationContext = context.getApplicationContext();
        // The task receives the application context rather than context, so the posted work holds
        // the application context, not the one the caller passed in.
        SpeechPlayer.handler.post(new SpeechTask(applicationContext, request, 1));
    }

    /**
     * Emits one layout node using the V0.e_2.b measure policy and the given modifier, then calls
     * content inside it.
     */
    public static final void PopupContentLayout(Y.o_2 modifier, U.a_2 content, p_2 composer, int changed) {
        composer.W(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            V0.e_2 measurePolicy = V0.e_2.b;
            int compoundKey = composer.P;
            CompositionLocalMap locals = composer.m();
            Y.o_2 materialized = Y.a_2.d(composer, modifier);
            x0.k_2.d.getClass();
            x0.i_2 constructor = x0.j_2.b;
            // Working through the bit operations leaves the content parameter's own group only.
            // Example: content's bits are bits 4 to 6 of dirty; shifting right by 3 and masking
            // with 0xe moves them to bits 1 to 3, the left shift by 6 and mask 0x380 keep just
            // them, and the later right shift by 6 restores them, so content.invoke receives dirty >> 3
            // & 0xe.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            M.d_2.U(composer, x0.j_2.f, measurePolicy);
            M.d_2.U(composer, x0.j_2.e, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                r.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
            }
            M.d_2.U(composer, x0.j_2.d, materialized);
            // content is called after the modifier is written and before the node is closed, so
            // its children belong to this node.
            content.invoke(composer, contentChanged >> 6 & 0xe);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new H.w_2(modifier, content, changed, 2);
        }
    }

    /**
     * Compares length elements of array starting at offset with every element of other in order,
     * using Intrinsics.areEqual, which also treats two nulls as equal. A length different from the
     * list's size returns false before any element is read.
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List other) {
        int size = other.size();
        boolean equal = false;
        // Lengths must match exactly, so a prefix match is never enough.
        if (length == size) {
            for (int index = 0; index < length; index++) {
                if (!Intrinsics.areEqual(array[offset + index], other.get(index))) {
                    return equal;
                }
            }
            return true;
        }
        return equal;
    }

    /**
     * Formats a range of the array as a bracketed, comma-separated list. The capacity of three
     * characters per element plus two for the brackets is only a starting size; the builder grows
     * as needed.
     */
    public static final String rangeToString(Object[] array, int offset, int length, Collection self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // An element that is the collection itself prints as a fixed marker instead of calling
            // its toString, which would recurse into this method without end.
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /** The owner's group GATT server needs the advertise and connect permissions. */
    public static final boolean hasBlePermissions(Context context) {
        return hasAdvertisePermissions(context);
    }

    /** Whether this device's group Bluetooth backup service should run (see shouldRunGroupBleService). */
    public static final boolean isBackupEnabled(Context context) {
        return shouldRunGroupBleService(context);
    }

    public static final void startBleServiceIfNeeded(Context context) {
        updateGroupBleService(context);
    }

    public static final void syncGroupService(Context context) {
        updateGroupBleService(context);
    }
}
