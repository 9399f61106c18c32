/*
 * Stands in for a Compose UI delegatable node under its obfuscated name: a() = its node, whose Q0() is the
 * layout node a shader-brush lambda updates.
 */
package x0;

public interface K_2 {
    Node a();

    interface Node {
        v0.E_2 Q0();
    }
}
