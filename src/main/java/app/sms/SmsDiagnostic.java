/*
 * Immutable diagnostic entry: an epoch-millisecond time, an outcome, the app involved, a condensed
 * sender summary and a detail text. Entries compare field by field.
 */
package app.sms;

import app.task.StringFormat;

import kotlin.jvm.internal.Intrinsics;

public final class SmsDiagnostic {
    public final long atMs;
    public final String detail;
    public final DiagnosticOutcome outcome;
    public final String senders;
    public final String smsApp;

    public SmsDiagnostic(long j, DiagnosticOutcome diagnosticOutcome, String str, String str2, String str3) {
        this.atMs = j;
        this.outcome = diagnosticOutcome;
        this.smsApp = str;
        this.senders = str2;
        this.detail = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsDiagnostic)) {
            return false;
        }
        SmsDiagnostic smsDiagnostic = (SmsDiagnostic) obj;
        return this.atMs == smsDiagnostic.atMs && this.outcome == smsDiagnostic.outcome && Intrinsics.areEqual(this.smsApp, smsDiagnostic.smsApp) && Intrinsics.areEqual(this.senders, smsDiagnostic.senders) && Intrinsics.areEqual(this.detail, smsDiagnostic.detail);
    }

    public final int hashCode() {
        // Folds atMs, outcome, smsApp, senders and detail in that order with multiplier 31. The
        // detail is dereferenced directly, so it must be non-null; entries parsed by the log get
        // "" from optString when the field is missing.
        return this.detail.hashCode() + StringFormat.hashStep(StringFormat.hashStep((this.outcome.hashCode() + (Long.hashCode(this.atMs) * 31)) * 31, 31, this.smsApp), 31, this.senders);
    }

    public final String toString() {
        return "SmsDiagnostic(atMs=" + this.atMs + ", outcome=" + this.outcome + ", smsApp=" + this.smsApp + ", senders=" + this.senders + ", detail=" + this.detail + ")";
    }
}
