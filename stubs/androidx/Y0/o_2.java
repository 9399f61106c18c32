/*
 * Stands in for androidx.core.app.NotificationCompat.Builder under its R8 name: t = mNotification,
 * e/f = content title/text, g = content intent, n = category, u = silent, b = limitCharSequenceLength,
 * c = setFlag, a = build. The fields the caller writes go into the builder when it builds.
 */
package Y0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class o_2 extends NotificationCompat.Builder {
    public final Notification t = mNotification;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String n;
    public boolean u;

    public o_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    public final void c(int mask, boolean value) {
        setFlag(mask, value);
    }

    public final Notification a() {
        return build();
    }

    @Override
    public Notification build() {
        mContentTitle = e;
        mContentText = f;
        mContentIntent = g;
        mCategory = n;
        mSilent = u;
        return super.build();
    }
}
