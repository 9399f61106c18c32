/*
 * Calls that exist only from API 33, kept apart so that older devices never load them: the empty
 * flags for PackageManager.getApplicationInfo.
 */
package platform;

import android.content.pm.PackageManager;

public final class Api33Helper {
    private Api33Helper() {
    }

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }
}
