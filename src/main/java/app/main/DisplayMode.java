/*
 * Three modes whose ordinals follow this declaration order.
 */
package app.main;

public enum DisplayMode {
    FULL,
    COMPACT,
    SEARCH_ONLY
}
