/*
 * Stands in for the type of Composer.Empty under its invented name.
 */
package app.runtime;

public interface EmptySlot {
}
