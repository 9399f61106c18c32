/*
 * Fixed color palette for the app theme, built once in the static initializer. Each value is made
 * by Compose's Color function from a packed long and stored as the returned long. Several roles
 * share one value: onPrimary and onSecondary, onSurface and onSurfaceVariant, and outline and
 * accent. The class is abstract with only static fields, so it cannot be instantiated directly.
 */
package app.main;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
    public static final long accent;
    public static final long background;
    public static final long error;
    public static final long inverseSurface;
    public static final long onBackground;
    public static final long onError;
    public static final long onPrimary;
    public static final long onPrimaryContainer;
    public static final long onSecondary;
    public static final long onSecondaryContainer;
    public static final long onSurface;
    public static final long onSurfaceVariant;
    public static final long outline;
    public static final long primary;
    public static final long primaryContainer;
    public static final long secondary;
    public static final long secondaryContainer;
    public static final long surface;
    public static final long surfaceVariant;
    public static final long tertiary;
    public static final long unspecified = 16L;

    static {
        // Every value is assigned once at class load, so changing one number changes every screen
        // that reads that field.
        long jColorLong = ColorKt.Color(4294178814L);
        primary = jColorLong;
        onPrimary = ColorKt.Color(4294967295L);
        primaryContainer = ColorKt.Color(4293587452L);
        onPrimaryContainer = ColorKt.Color(4292667127L);
        secondary = ColorKt.Color(4279522009L);
        onSecondary = ColorKt.Color(4294967295L);
        secondaryContainer = ColorKt.Color(4278859414L);
        onSecondaryContainer = ColorKt.Color(4278857344L);
        error = ColorKt.Color(4294937088L);
        onError = ColorKt.Color(4294951526L);
        long jColorLong2 = ColorKt.Color(4280252989L);
        tertiary = jColorLong2;
        long jColorLong3 = ColorKt.Color(4287257088L);
        surface = jColorLong3;
        long jColorLong4 = ColorKt.Color(4291176488L);
        onSurface = jColorLong4;
        onSurfaceVariant = ColorKt.Color(4291176488L);
        outline = ColorKt.Color(4278917951L);
        long jColorLong5 = ColorKt.Color(4283851386L);
        background = jColorLong5;
        onBackground = ColorKt.Color(4292206316L);
        surfaceVariant = ColorKt.Color(4281219666L);
        inverseSurface = ColorKt.Color(4293127679L);
        // This result is computed and dropped; no field receives it.
        ColorKt.Color(4294967295L);
        accent = ColorKt.Color(4278917951L);
    }
}
