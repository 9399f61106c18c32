/*
 * Stands in for androidx.core.content.ContextCompat.getNoBackupFilesDir under an R8 name.
 */
package content;

import android.content.Context;

import java.io.File;

public final class ContextDirs {
    private ContextDirs() {
    }

    public static File noBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
