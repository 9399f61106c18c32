/*
 * Stands in for Compose UI's Density under a second obfuscated name.
 */
package S0;

public interface d_2 extends b_2 {
}
