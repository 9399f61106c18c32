/*
 * Stands in for ComposeNode's "set the compound key hash" step under an invented name; appendAndBuild is
 * toString's last two appends.
 */
package app.composition;

public final class ComposeCompositionSetter {
    private ComposeCompositionSetter() {}

    public static void setCompositeKeyHash(int hash, app.runtime.Composer composer, int value, app.node.ComposeNodeSetter setter) {
        r.a_2.h(hash, composer, value, setter);
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) { return r.a_2.g(sb, a, b); }
}
