/*
 * Stands in for the Compose runtime's RememberManager under its invented name (passed to change-list
 * operations; none here calls it).
 */
package runtime;

public interface RememberManager {
}
