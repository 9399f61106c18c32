/*
 * Stands in for the Compose UI node that a shader-brush lambda updates with a size under its obfuscated
 * name (b(size)).
 */
package v0;

public interface E_2 {
    void b(long size);
}
