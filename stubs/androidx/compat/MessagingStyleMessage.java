/*
 * Stands in for androidx.core.app.NotificationCompat.MessagingStyle.Message under an R8 name: a framework
 * MessagingStyle message's text and sender.
 */
package compat;

import android.app.Notification;

public final class MessagingStyleMessage {
    public final CharSequence mText;
    public final Person mPerson;

    public MessagingStyleMessage(Notification.MessagingStyle.Message message) {
        this.mText = message.getText();
        android.app.Person sender = message.getSenderPerson();
        this.mPerson = sender != null ? new Person(sender) : null;
    }
}
