package app.email;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a lowercased media type with decoded body text, as MailParser.parsePart returns them;
 * equality and hashing cover both fields.
 */
public final class TextPart {
    public final String mime;
    public final String text;

    public TextPart(String mime, String text) {
        this.mime = mime;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextPart) && Intrinsics.areEqual(this.mime, ((TextPart) obj).mime) && Intrinsics.areEqual(this.text, ((TextPart) obj).text);
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with multiplier 31; mime and text must both be non-null.
        return this.text.hashCode() + (this.mime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PartText(mime=" + this.mime + ", text=" + this.text + ')';
    }
}
