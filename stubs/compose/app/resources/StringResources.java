/*
 * Stands in for Compose UI's stringResource under the project's invented name.
 */
package app.resources;

public final class StringResources {
    private StringResources() {
    }

    public static String getStringRes(int id, M.p_2 composer) {
        return s2.a_2.d0(id, composer);
    }

    public static String getFormattedString(int id, Object[] args, M.p_2 composer) {
        return s2.a_2.e0(id, args, composer);
    }
}
