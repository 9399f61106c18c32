/*
 * Stands in for Compose UI's Brush under its obfuscated name (as Compose text's paint reads it).
 */
package f0;

public interface o_2 {
}
