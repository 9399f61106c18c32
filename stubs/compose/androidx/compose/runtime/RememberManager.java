/*
 * Stands in for the Compose runtime's RememberManager (passed to change-list
 * operations; none here calls it).
 */
package androidx.compose.runtime;

public interface RememberManager {
}
