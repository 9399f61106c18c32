/*
 * Value holder for one received message: its text, a sender label, a sender URI and a sender key,
 * all nullable. It provides field-by-field equality, a matching hash and a readable string form.
 */
package app.sms;

import kotlin.jvm.internal.Intrinsics;

import app.util.DataClassSupport;

public final class SmsMessage {
    public final String sender;
    public final String senderKey;
    public final String senderUri;
    public final String text;

    /**
     * Arguments arrive as text, sender, senderUri, senderKey, which is not the order the fields
     * are declared in.
     */
    public SmsMessage(String str, String str2, String str3, String str4) {
        this.text = str;
        this.sender = str2;
        this.senderUri = str3;
        this.senderKey = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsMessage)) {
            return false;
        }
        SmsMessage other = (SmsMessage) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.sender, other.sender) && Intrinsics.areEqual(this.senderUri, other.senderUri) && Intrinsics.areEqual(this.senderKey, other.senderKey);
    }

    public final int hashCode() {
        String str = this.text;
        // Standard multiply-by-31 chain in which a null field counts as 0. It agrees with equals,
        // which treats two nulls as equal.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.sender;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.senderUri;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.senderKey;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * The printed form names the class and its four fields.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmsMessage(text=");
        sb.append(this.text);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(", senderUri=");
        sb.append(this.senderUri);
        sb.append(", senderKey=");
        return DataClassSupport.appendValue(sb, this.senderKey, ")");
    }
}
