/*
 * Stands in for Compose UI's DrawStyle under its obfuscated name.
 */
package h0;

public interface e_2 {
}
