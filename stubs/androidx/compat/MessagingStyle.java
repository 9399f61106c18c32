/*
 * Stands in for androidx.core.app.NotificationCompat.MessagingStyle under an R8 name: the messaging style
 * read back from a posted notification's extras. A notification that is not of that style gives null;
 * its messages are read with the framework's Notification.MessagingStyle.Message.
 */
package compat;

import android.app.Notification;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MessagingStyle {
    public final List<MessagingStyleMessage> mMessages = new ArrayList<>();

    public static MessagingStyle extractMessagingStyleFromNotification(Notification notification) {
        Bundle extras = notification.extras;
        if (extras == null || !(Notification.MessagingStyle.class.getName().equals(extras.getString(Notification.EXTRA_TEMPLATE))
                || extras.containsKey(Notification.EXTRA_MESSAGING_PERSON) || extras.containsKey(Notification.EXTRA_SELF_DISPLAY_NAME))) {
            return null;
        }
        MessagingStyle style = new MessagingStyle();
        for (Notification.MessagingStyle.Message message
                : Notification.MessagingStyle.Message.getMessagesFromBundleArray(extras.getParcelableArray(Notification.EXTRA_MESSAGES))) {
            style.mMessages.add(new MessagingStyleMessage(message));
        }
        return style;
    }
}
