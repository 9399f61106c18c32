/*
 * Holds one shared channel from z_2.a(1, 32, 2), wrapped in an a3.c_2.
 */
package app.speaker;

import f4.y_2;
import f4.z_2;

public abstract class LocalNoticeChannel {
    public static final y_2 channel = z_2.a(1, 32, 2);
    public static final a3.c_2 mutex = new a3.c_2(channel);
}
