/*
 * Stands in for androidx.core.app.NotificationCompat.Builder under another R8 name: the same builder
 * with its members read under their source names. The fields the caller writes go into the builder
 * when it builds.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class UidFilter extends Y0.o_2 {
    public final Notification notification = mNotification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean silent;

    public UidFilter(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitText(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    @Override
    public Notification build() {
        e = contentTitle;
        f = contentText;
        g = contentIntent;
        u = silent;
        return super.build();
    }
}
