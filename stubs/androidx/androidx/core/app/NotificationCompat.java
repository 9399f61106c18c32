/*
 * Stands in for androidx.core.app.NotificationCompat (androidx.core, not served): a Builder over the
 * framework Notification.Builder for the members the app sets, and the MessagingStyle read back from a
 * posted notification's extras (null for a notification not of that style; its messages are read with
 * the framework's Notification.MessagingStyle.Message).
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class NotificationCompat {
    public static final String CATEGORY_SERVICE = Notification.CATEGORY_SERVICE;
    public static final String GROUP_KEY_SILENT = "silent";

    private NotificationCompat() {
    }

    public static class MessagingStyle {
        private final List<Message> mMessages = new ArrayList<>();

        public static MessagingStyle extractMessagingStyleFromNotification(Notification notification) {
            Bundle extras = notification.extras;
            if (extras == null || !(Notification.MessagingStyle.class.getName().equals(extras.getString(Notification.EXTRA_TEMPLATE))
                    || extras.containsKey(Notification.EXTRA_MESSAGING_PERSON) || extras.containsKey(Notification.EXTRA_SELF_DISPLAY_NAME))) {
                return null;
            }
            MessagingStyle style = new MessagingStyle();
            for (Notification.MessagingStyle.Message message
                    : Notification.MessagingStyle.Message.getMessagesFromBundleArray(extras.getParcelableArray(Notification.EXTRA_MESSAGES))) {
                style.mMessages.add(new Message(message));
            }
            return style;
        }

        public List<Message> getMessages() {
            return mMessages;
        }

        public static final class Message {
            private final CharSequence mText;
            private final Person mPerson;

            Message(Notification.MessagingStyle.Message message) {
                this.mText = message.getText();
                android.app.Person sender = message.getSenderPerson();
                this.mPerson = sender != null ? new Person(sender) : null;
            }

            public CharSequence getText() {
                return mText;
            }

            public Person getPerson() {
                return mPerson;
            }
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context mContext;
        private final String mChannelId;
        private final Notification mNotification = new Notification();
        private CharSequence mContentTitle;
        private CharSequence mContentText;
        private PendingIntent mContentIntent;
        private String mCategory;
        private boolean mSilent;
        private boolean mShowWhen = true;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        protected static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mContentIntent = intent;
            return this;
        }

        public Builder setCategory(String category) {
            mCategory = category;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            setFlag(Notification.FLAG_ONLY_ALERT_ONCE, onlyAlertOnce);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setSilent(boolean silent) {
            mSilent = silent;
            return this;
        }

        public Builder setShowWhen(boolean show) {
            mShowWhen = show;
            return this;
        }

        private void setFlag(int mask, boolean value) {
            mNotification.flags = value ? mNotification.flags | mask : mNotification.flags & ~mask;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setWhen(mNotification.when)
                    .setShowWhen(mShowWhen)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setCategory(mCategory)
                    .setOngoing((mNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((mNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            if (mNotification.icon != 0) {
                builder.setSmallIcon(mNotification.icon);
            }
            if (mSilent) {
                builder.setGroup(GROUP_KEY_SILENT).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
            return builder.build();
        }
    }
}
