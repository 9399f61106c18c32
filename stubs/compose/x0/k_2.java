/*
 * Stands in for ComposeUiNode; d = its Companion (only null-checked by the callers).
 */
package x0;

public final class k_2 {
    public static final j_2 d = new j_2();
}
