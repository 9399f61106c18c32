/*
 * Stands in for androidx.compose.runtime.MovableContentStateReference under its obfuscated name:
 * a = the movable content, b = its parameter.
 */
package M;

public final class Q_2 {
    public final Object a;
    public final Object b;

    public Q_2(Object content, Object parameter) {
        this.a = content;
        this.b = parameter;
    }
}
