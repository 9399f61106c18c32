/*
 * Decides whether a package is an accepted source by comparing SHA-256 digests of its installed
 * signing certificates with a fixed allow-list keyed by package name. isTrusted looks up the
 * allowed set, and getSignatureHashes reads the signers from the PackageManager and hashes each
 * one through sha256Hex. The first digest that equals any allowed entry means acceptance.
 * Unlisted, uninstalled and unsigned packages are rejected.
 */
package app.sms;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ParsingLambdas;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import kotlin.text.StringsKt;

import co.milerio.app.notifications.MileRioNotificationListener;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TrustedApps {
    // Package names mapped to the accepted SHA-256 digests of their signing certificates.
    public static final Object TRUSTED_SIGNATURES = MapsKt.mapOf(new Pair[] {
            new Pair("com.nequi.MobileApp", Collections.singleton("55e0dddef5f5c90d949cf88f79d39023a97f19ab884142929ce169af70f93db4")),
            new Pair("com.nu.production", Collections.singleton("8265616bcce367464483e8d088b833ee4247b960b46fb743ae21f20ff24be953"))});

    /** Messaging apps whose notifications are read as SMS, besides the default SMS app. */
    public static final Set<String> SMS_PACKAGES = new java.util.HashSet<>(java.util.Arrays.asList(
            "com.google.android.apps.messaging", "com.samsung.android.messaging", "com.android.mms", "com.android.messaging"));

    /** Drops invisible format characters (zero-width and direction marks) from the text. */
    public static String stripFormatChars(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            if (Character.getType(text.charAt(i)) != Character.FORMAT) out.append(text.charAt(i));
        }
        return out.toString();
    }

    /**
     * An SMS notification is believed only from the default SMS app, which the user chose, or from
     * a known messaging app that came with the system; any other app could post a fake bank SMS.
     */
    public static boolean isTrustedApp(android.content.Context context, String pkg, String defaultSmsPackage) {
        if (pkg.equals(defaultSmsPackage)) return true;
        if (!SMS_PACKAGES.contains(pkg)) return false;
        try {
            int flags = context.getPackageManager().getApplicationInfo(pkg, 0).flags;
            return (flags & (android.content.pm.ApplicationInfo.FLAG_SYSTEM | android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return false;
        }
    }

    public static boolean isTrusted(MileRioNotificationListener mileRioNotificationListener, String str) throws IOException, NoSuchAlgorithmException {
        // A package missing from the map returns false before the PackageManager is queried.
        Set set = (Set) ((Map) TRUSTED_SIGNATURES).get(str);
        if (set == null) {
            return false;
        }
        PackageManager packageManager = mileRioNotificationListener.getPackageManager();
        try {
            Intrinsics.checkNotNull(packageManager);
            List<String> signatureHashes = getSignatureHashes(packageManager, str);
            // One matching certificate is enough, so a package with several signers passes if any
            // one of them is listed. An empty hash list falls through to false.
            if (!signatureHashes.isEmpty()) {
                for (String str2 : signatureHashes) {
                    Iterable<String> iterable = (Iterable) set;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (StringsKt.equals(str2, (String) it.next(), true)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static String sha256Hex(byte[] input) throws IOException, NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
        Intrinsics.checkNotNull(digest);
        // The digest bytes are joined into one string by the supplied lambda. That string is what
        // gets compared with the allow-list entries, so its format must match theirs: 64 lowercase
        // hex characters.
        return ArraysKt.joinToString(digest, "", "", "", -1, "...", new ParsingLambdas(20));
    }

    public static List getSignatureHashes(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        Signature[] apkContentsSigners;
        // From API level 28, flag 134217728 (GET_SIGNING_CERTIFICATES) is used and only the
        // current APK content signers are hashed. Older levels use flag 64 (GET_SIGNATURES). A
        // null signing info or null signer array gives an empty list.
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageManager.getPackageInfo(str, 134217728).signingInfo;
            if (signingInfo == null || (apkContentsSigners = signingInfo.getApkContentsSigners()) == null) {
                return CollectionsKt.emptyList();
            }
            ArrayList arrayList = new ArrayList(apkContentsSigners.length);
            for (Signature signature : apkContentsSigners) {
                byte[] input = signature.toByteArray();
                Intrinsics.checkNotNullExpressionValue(input, "toByteArray(...)");
                arrayList.add(sha256Hex(input));
            }
            return arrayList;
        }
        Signature[] signatureArr = packageManager.getPackageInfo(str, 64).signatures;
        // A null signature array is replaced by an empty one, giving an empty list instead of a
        // failure.
        if (signatureArr == null) {
            signatureArr = new Signature[0];
        }
        ArrayList arrayList2 = new ArrayList(signatureArr.length);
        for (Signature signature2 : signatureArr) {
            byte[] input2 = signature2.toByteArray();
            Intrinsics.checkNotNullExpressionValue(input2, "toByteArray(...)");
            arrayList2.add(sha256Hex(input2));
        }
        return arrayList2;
    }
}
