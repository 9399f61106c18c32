/*
 * An R8 outline of a data class's toString: appends two strings and builds the result.
 */
package composition;

public final class ComposeCompositionSetter {
    private ComposeCompositionSetter() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
