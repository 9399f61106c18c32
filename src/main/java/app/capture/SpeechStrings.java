/*
 * Holds the templates for spoken notices. NoticeParser.formatNotice passes provider, whole amount
 * and payer to paymentFromName; provider and amount to paymentFrom; and only the amount, through
 * formatAmount, to paymentReceived. A null paymentFromName or paymentFrom makes formatNotice fall
 * back to the next simpler template. Equality compares all six fields in declaration order.
 */
package app.capture;

import app.util.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechStrings {
    public final String currency;
    public final String notice;
    public final String noticeFrom;
    public final String paymentFrom;
    public final String paymentFromName;
    public final String paymentReceived;

    /**
     * Only the first four parameters go through Intrinsics.checkNotNullParameter; paymentFrom and paymentFromName are
     * stored as given, null included.
     */
    public SpeechStrings(String noticeFrom, String notice, String paymentReceived, String currency, String paymentFrom, String paymentFromName) {
        Intrinsics.checkNotNullParameter(noticeFrom, "noticeFrom");
        Intrinsics.checkNotNullParameter(notice, "notice");
        Intrinsics.checkNotNullParameter(paymentReceived, "paymentReceived");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.noticeFrom = noticeFrom;
        this.notice = notice;
        this.paymentReceived = paymentReceived;
        this.currency = currency;
        this.paymentFrom = paymentFrom;
        this.paymentFromName = paymentFromName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechStrings)) {
            return false;
        }
        SpeechStrings speechStrings = (SpeechStrings) other;
        if (!Intrinsics.areEqual(this.noticeFrom, speechStrings.noticeFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, speechStrings.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentReceived, speechStrings.paymentReceived)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, speechStrings.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentFrom, speechStrings.paymentFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentFromName, speechStrings.paymentFromName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four required fields with multiplier 31, then adds paymentFrom and
        // paymentFromName, each counting as 0 when null.
        int result = DataClassSupport.combineHash(DataClassSupport.combineHash(DataClassSupport.combineHash(this.noticeFrom.hashCode() * 31, 31, this.notice), 31, this.paymentReceived), 31, this.currency);
        String from = this.paymentFrom;
        int nameHash = 0;
        int partial = (result + (from != null ? from.hashCode() : 0)) * 31;
        String fromName = this.paymentFromName;
        if (fromName != null) {
            nameHash = fromName.hashCode();
        }
        return partial + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeechStrings(noticeFrom=");
        sb.append(this.noticeFrom);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", paymentReceived=");
        sb.append(this.paymentReceived);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", paymentFrom=");
        sb.append(this.paymentFrom);
        sb.append(", paymentFromName=");
        return r.a_2.g(sb, this.paymentFromName, ")");
    }
}
