/*
 * Stands in for Compose foundation's LazyListState under its obfuscated name (nothing scrolls).
 */
package y;

public final class w_2 {
}
