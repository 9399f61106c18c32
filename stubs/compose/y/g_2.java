/*
 * Stands in for Compose foundation's LazyListInterval under its obfuscated name: the key lambda (index ->
 * key, may be null), the content-type lambda and the item content (item scope, index, composer, changed).
 */
package y;

public final class g_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(Object key, Object type, Object item) {
        this.a = key;
        this.b = type;
        this.c = item;
    }
}
