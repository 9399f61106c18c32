/*
 * Immutable set of five notification texts (title, connected, searching, announcingLocal,
 * forwarding). Value equality and hashing cover all five fields, and toString lists them in
 * declaration order.
 */
package app.speaker;

import app.task.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakerNotificationStrings {
    public final String announcingLocal;
    public final String connected;
    public final String forwarding;
    public final String searching;
    public final String title;

    public SpeakerNotificationStrings(String title, String connected, String searching, String announcingLocal, String forwarding) {
        this.title = title;
        this.connected = connected;
        this.searching = searching;
        this.announcingLocal = announcingLocal;
        this.forwarding = forwarding;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerNotificationStrings)) {
            return false;
        }
        SpeakerNotificationStrings speakerNotificationStrings = (SpeakerNotificationStrings) obj;
        // Equal only when all five strings match.
        if (Intrinsics.areEqual(this.title, speakerNotificationStrings.title) && Intrinsics.areEqual(this.connected, speakerNotificationStrings.connected) && Intrinsics.areEqual(this.searching, speakerNotificationStrings.searching) && Intrinsics.areEqual(this.announcingLocal, speakerNotificationStrings.announcingLocal) && Intrinsics.areEqual(this.forwarding, speakerNotificationStrings.forwarding)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each field is mixed in order with multiplier 31, starting from title's hash times 31,
        // with forwarding added last. Reordering the fields changes the hash. Any null field
        // throws here, since hashCode is called on title and forwarding directly.
        int hash = StringFormat.accumulateHash(StringFormat.accumulateHash(StringFormat.accumulateHash(this.title.hashCode() * 31, 31, this.connected), 31, this.searching), 31, this.announcingLocal);
        return this.forwarding.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SpeakerNotificationStrings(title=");
        sb.append(this.title);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", searching=");
        sb.append(this.searching);
        sb.append(", announcingLocal=");
        sb.append(this.announcingLocal);
        sb.append(", forwarding=");
        return r.a_2.g(sb, this.forwarding, ")");
    }
}
