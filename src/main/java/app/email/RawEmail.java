/*
 * Holds the result of MailParser.parseEmail. That is the decoded sender and subject, the send
 * time, and the body text. The send time is null when the Date header was missing or unparseable,
 * and the body text is empty when no readable part existed.
 */
package app.email;

import java.time.Instant;
import app.task.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class RawEmail {
    public final String from;
    public final String subject;
    public final Instant date;
    public final String text;

    public RawEmail(String from, String subject, Instant instant, String text) {
        this.from = from;
        this.subject = subject;
        this.date = instant;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RawEmail) && Intrinsics.areEqual(this.from, ((RawEmail) obj).from) && Intrinsics.areEqual(this.subject, ((RawEmail) obj).subject) && Intrinsics.areEqual(this.date, ((RawEmail) obj).date) && Intrinsics.areEqual(this.text, ((RawEmail) obj).text);
    }

    @Override
    public final int hashCode() {
        // date may be null and then adds 0, but from and text are dereferenced directly and must
        // be non-null.
        int iA = StringFormat.a(this.from.hashCode() * 31, 31, this.subject);
        Instant instant = this.date;
        return this.text.hashCode() + ((iA + (instant == null ? 0 : instant.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "RawEmail(from=" + this.from + ", subject=" + this.subject + ", date=" + this.date + ", text=" + this.text + ')';
    }
}
