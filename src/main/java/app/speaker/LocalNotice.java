/*
 * Pairs a captured message with the package it came from. equals and hashCode cover both fields,
 * so two notices from the same package with the same message are equal.
 */
package app.speaker;

import app.ble.status.CaptureMessage;
import kotlin.jvm.internal.Intrinsics;

public final class LocalNotice {
    public final CaptureMessage message;
    public final String packageName;

    public LocalNotice(String packageName, CaptureMessage captureMessage) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.message = captureMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalNotice)) {
            return false;
        }
        LocalNotice localNotice = (LocalNotice) obj;
        if (Intrinsics.areEqual(this.packageName, localNotice.packageName) && Intrinsics.areEqual(this.message, localNotice.message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The package hash is multiplied by 31 before the message hash is added, so the order of
        // the fields affects the result.
        return this.message.hashCode() + (this.packageName.hashCode() * 31);
    }

    public String toString() {
        return "LocalNotice(packageName=" + this.packageName + ", message=" + this.message + ")";
    }
}
